/*
 * Guards code that must run on the main thread by comparing the calling thread with the main
 * looper's thread.
 */
package app.util;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    /**
     * Throws IllegalStateException when called off the main thread.
     */
    public static void assertMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
