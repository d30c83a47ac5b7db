/* Stand-in for the interpreter runtime. */
package interp.runtime.engine.exec.model;

public class Stack {
    private static int[] state;

    public static void setState(int[] s) { state = s; }
    public static int[] getState() { return state; }
}
