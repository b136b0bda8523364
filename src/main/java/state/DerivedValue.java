/*
 * Wraps a calculation without caching it, so every getValue runs it again and its cost and side
 * effects come back on each read.
 */
package state;

import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in for a derived state: its value is the calculation over the current state, worked
 * out on each read, so the values the calculation reads count as read by the caller too.
 */
public final class DerivedValue {
    public final Function0<?> calculation;

    public DerivedValue(Function0<?> calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        // Reads made inside the calculation reach ReadTracking on the caller's thread, because
        // nothing here changes the current recording.
        return calculation.invoke();
    }
}
