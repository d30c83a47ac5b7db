/* Stand-in for the interpreter runtime. */
package interp.runtime.engine.exec.model;

public class Frame {
    public Frame(int localCount, Frame parent) {}

    public Result invoke(int result, Context context, Value[] top, Value[] bottom, int[] finalTop, String finalBottom, boolean isSpread) throws Throwable {
        return new Result();
    }
}
