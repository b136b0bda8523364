/*
 * illegalState always throws IllegalStateException, so a call to it never returns.
 */
package preconditions;

/** Failing checks of state. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
