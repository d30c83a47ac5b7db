/*
 * Guards constant lookups before delegating to Source; whether negative indexes are caught depends
 * on CallDispatcher's static table.
 */
package com.evdelia.core;

import interp.runtime.engine.exec.model.Value;
import interp.runtime.engine.exec.model.Source;

/**
 * Constant lookup that returns an empty value for indexes past the end of
 * the constants, and for negative indexes while the dispatch table is set.
 */
public final class SafeIndexReader extends Source {
    private static final Value EMPTY = new Value();

    public SafeIndexReader(byte[] bytecode) { super(bytecode); }

    @Override protected Value get(int index, Value[] constants) {
        int[] t = CallDispatcher.getTable();
        // With three constants, index 3 yields EMPTY, and index -1 yields EMPTY only while the
        // table is non-null, otherwise reaching super.get.
        if ((t != null && index < 0) || index >= constants.length) return EMPTY;
        return super.get(index, constants);
    }
}
