/*
 * Keeps one current Snapshot per thread; makeCurrent installs a fresh snapshot with no read
 * observer, and restore must then be called on the same thread with the value makeCurrent
 * returned.
 */
package app.snapshot;

import app.functions.Callback;
import app.runtime.Snapshot;

/**
 * The current snapshot of each thread, and entering and leaving a snapshot in which reads are not
 * observed.
 */
public final class SchoolDao {
    /**
     * Each thread has its own slot, so current() returns null on a thread that never set one.
     */
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    private SchoolDao() {}

    public static Snapshot current() {
        return CURRENT.get();
    }

    /**
     * Makes a snapshot without a read observer current (in place of parent) and returns the
     * snapshot that was current before, to hand to {@link #restore}.
     */
    public static Snapshot makeCurrent(Snapshot parent) {
        // Saved before replacement so restore can put it back; nested pairs must restore in
        // reverse order.
        Snapshot previous = CURRENT.get();
        // A new snapshot is made on every call.
        CURRENT.set(new Snapshot(null));
        return previous;
    }

    /**
     * Makes previous current again. Snapshots keep their read observers, so parent still has
     * observer, the one it had when the child was made.
     */
    public static void restore(Snapshot parent, Snapshot previous, Callback observer) {
        // Sets exactly what makeCurrent returned, null included.
        CURRENT.set(previous);
    }
}
