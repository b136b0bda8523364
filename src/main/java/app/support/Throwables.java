/*
 * Guards Throwable.addSuppressed against a throwable suppressing itself.
 */
package app.support;

/**
 * Throwable helpers.
 */
public final class Throwables {
    private Throwables() {}

    /** Attaches suppressed to primary, unless they are the same throwable. */
    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        // addSuppressed throws IllegalArgumentException when handed its own receiver, so this
        // check keeps an error path from throwing anew.
        if (primary != suppressed) {
            primary.addSuppressed(suppressed);
        }
    }
}
