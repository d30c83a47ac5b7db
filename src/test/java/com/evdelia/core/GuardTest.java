/* One test a job: the null-guarded call, the guarded lookup and the shared table. */
package com.evdelia.core;

import static org.junit.Assert.*;

import interp.runtime.engine.exec.model.Stack;
import interp.runtime.engine.exec.model.Value;
import org.junit.After;
import org.junit.Test;

public class GuardTest {
    private final Value a = new Value(), b = new Value();
    /**
     * nulls differs from values only in its second slot, which holds null instead of b.
     */
    private final Value[] values = { a, b }, nulls = { a, null };

    /**
     * The table is static, so it is shared by every test; resetting it to a four-slot zero array
     * after each test keeps the null set by clearedTableLetsAllThrough from reaching later tests.
     */
    @After public void setTableBack() { CallDispatcher.setTable(new int[4]); }

    @Test public void nullValueYieldsNull() throws Throwable {
        CallDispatcher frame = new CallDispatcher(0, null);
        assertNotNull(frame.invoke(0, null, values, values, null, null, false));
        // Expects a null result when either the top or the bottom array holds a null element.
        assertNull(frame.invoke(0, null, nulls, values, null, null, false));
        assertNull(frame.invoke(0, null, values, nulls, null, null, false));
    }

    @Test public void outOfRangeYieldsEmpty() {
        SafeIndexReader reader = new SafeIndexReader(null);
        assertSame(b, reader.get(1, values));
        // Index 2 is one past the end of the two-element array, so the reader is expected to
        // return a Value that is neither element.
        Value empty = reader.get(2, values);
        assertTrue(empty != a && empty != b);
        // Expects the same empty instance for every out-of-range index, including -1.
        assertSame(empty, reader.get(2, values));
        assertSame(empty, reader.get(-1, values));
    }

    @Test public void clearedTableLetsAllThrough() throws Throwable {
        CallDispatcher.setTable(null);
        CallDispatcher frame = new CallDispatcher(0, null);
        int[] state = { 1 };
        Stack.setState(state);
        // With the table cleared, expects a non-null result for an empty top array and Stack's
        // state left as the same array.
        assertNotNull(frame.invoke(0, null, new Value[0], nulls, null, null, false));
        assertSame(state, Stack.getState());
        assertNotNull(frame.invoke(0, null, nulls, nulls, null, null, false));
        // Expects the call with nulls to replace Stack's state with a fresh five-slot zero array.
        assertArrayEquals(new int[5], Stack.getState());
        // Once the table is null, -1 is expected to throw ArrayIndexOutOfBoundsException instead
        // of giving the empty Value.
        try { new SafeIndexReader(null).get(-1, values); fail(); } catch (ArrayIndexOutOfBoundsException e) {}
    }
}
