/*
 * Lets callers read boot-relative elapsed time through one method they can replace.
 */
package clock;

public interface Clock {
    /** Milliseconds since boot, counting deep sleep. */
    long elapsedRealtime();
}
