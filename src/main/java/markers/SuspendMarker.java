/*
 * A single-constant enum that serves as a sentinel return value.
 */
package markers;

/**
 * What a suspending block returns when it has suspended instead of finishing. SuspendingBlock also
 * takes Kotlin's own marker as the same answer.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
