/*
 * Works out elapsed time by subtracting a mark from the current clock reading; the subtraction
 * stays correct even when nanoTime wraps around.
 */
package timing;

/** Time passed since a mark of {@link MonoClock}. */
public final class TimeMarks {
    private TimeMarks() {
    }

    /** The nanoseconds passed since the mark, a duration that {@link TimeSpan} converts. */
    public static long elapsedSince(long mark) {
        return MonoClock.markNow() - mark;
    }
}
