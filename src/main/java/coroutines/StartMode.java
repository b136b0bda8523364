/*
 * Re-exports UNDISPATCHED, which runs the new coroutine in the calling thread until its first
 * suspension.
 */
package coroutines;

import kotlinx.coroutines.CoroutineStart;

/**
 * The app's names for kotlinx.coroutines' start modes of a launched coroutine.
 */
public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
