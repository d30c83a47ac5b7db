/* The library's start: calls both guards as the runtime would, with the table set, then cleared. */
package com.evdelia.core;

import java.util.Arrays;
import interp.runtime.engine.exec.model.Value;

public class Example {
    public static void main(String[] args) throws Throwable {
        // values holds two fresh Values, while nulls is a one-element array holding only null,
        // passed as both top and bottom to exercise the null case.
        Value[] values = { new Value(), new Value() }, nulls = { null };
        CallDispatcher frame = new CallDispatcher(0, null);
        SafeIndexReader reader = new SafeIndexReader(null);
        for (String table : new String[] { "set", "cleared" }) {
            System.out.println("table " + table + ": invoke " + frame.invoke(0, null, values, values, null, null, false)
                + ", with a null " + frame.invoke(0, null, nulls, nulls, null, null, false));
            // With a two-element array, index 1 is the last valid slot, 2 is one past the end and
            // -1 is before the start.
            for (int i : new int[] { 1, 2, -1 }) {
                String got;
                // A returned element of values prints "constant", any other returned Value prints
                // "empty", and a thrown RuntimeException prints its own text.
                try { got = Arrays.asList(values).contains(reader.get(i, values)) ? "constant" : "empty"; } catch (RuntimeException e) { got = e.toString(); }
                System.out.println("  get(" + i + "): " + got);
            }
            // Calling the static setTable with null here makes the second pass run with the table
            // cleared.
            CallDispatcher.setTable(null);
        }
    }
}
