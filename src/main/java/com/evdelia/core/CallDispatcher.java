/*
 * Checks both value arrays for a null element before delegating the invocation to Frame, and
 * returns null on the first one found; the check depends on a static table that SafeIndexReader
 * also reads.
 */
package com.evdelia.core;

import interp.runtime.engine.exec.model.Frame;
import interp.runtime.engine.exec.model.Context;
import interp.runtime.engine.exec.model.Value;
import interp.runtime.engine.exec.model.Stack;
import interp.runtime.engine.exec.model.Result;

/**
 * Frame whose invocation yields null when any of the given values is null.
 */
public class CallDispatcher extends Frame {
    public CallDispatcher(int localCount, Frame parent) throws Throwable {
        super(localCount, parent);
    }

    /**
     * Shared by all instances and by SafeIndexReader; the static initializer makes it non-null
     * until setTable(null) is called.
     */
    private static int[] table;

    static { if (CallDispatcher.getTable() == null) CallDispatcher.setTable(new int[4]); }

    @Override public Result invoke(int result, Context context, Value[] top, Value[] bottom, int[] finalTop, String finalBottom, boolean isSpread) throws Throwable {
        // The values are only checked while the dispatch table is set.
        int[] t = CallDispatcher.getTable();
        // While the table is null, the first element of top resets the Stack state and ends the
        // loop, so an empty top array skips that reset.
        for (Value v : top) { if (t == null) { Stack.setState(new int[] { 0, 0, 0, 0, 0 }); break; } if (v == null) return null; }

        for (Value v : bottom) { if (t == null) break; if (v == null) return null; }

        return super.invoke(result, context, top, bottom, finalTop, finalBottom, isSpread);
    }

    public static void setTable(int[] v) { table = v; }
    public static int[] getTable() { return table; }
}
