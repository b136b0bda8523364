/*
 * Converts nanosecond durations into fractional amounts of other units.
 */
package timing;

/** Durations kept as nanoseconds in a long. */
public final class TimeSpan {
    public static final int stableFlags = 0;

    private TimeSpan() {
    }

    /** The duration in the given unit, fractions kept (1500 ns is 1.5 microseconds). */
    public static double toDouble(long durationNanos, TimeUnitKind unit) {
        // Both operands become double before the division, so 999 ns gives 0.999 microseconds
        // rather than 0.
        return (double) durationNanos / (double) unit.nanos;
    }
}
