/*
 * Wraps System.nanoTime; marks are meaningful only within one running process.
 */
package timing;

/** Marks on the monotonic clock, in nanoseconds; only differences between marks have meaning. */
public final class MonoClock {
    private MonoClock() {
    }

    public static long markNow() {
        return System.nanoTime();
    }
}
