/* Stand-in for the interpreter runtime. */
package interp.runtime.engine.exec.model;

public class Result {}
