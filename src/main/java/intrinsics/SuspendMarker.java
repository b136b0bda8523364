/*
 * Copies Kotlin's suspension marker into a static field once, at class load, so callers can
 * compare a result to it by identity.
 */
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The value a suspending call returns when it has suspended instead of finishing (Kotlin's own
 * marker, so real suspend functions and these callers agree on it).
 */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
