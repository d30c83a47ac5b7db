/* Stand-in for the interpreter runtime. */
package interp.runtime.engine.exec.model;

public class Source {
    public Source(byte[] bytecode) {}

    protected Value get(int index, Value[] constants) { return constants[index]; }
}
