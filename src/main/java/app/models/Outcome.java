/*
 * Immutable value-or-error pair; the constructor accepts both or neither, so callers decide which
 * field counts.
 */
package app.models;

/**
 * The outcome of an operation: its value, or the error that ended it.
 */
public final class Outcome {
    public final Object value;
    public final Throwable error;

    public Outcome(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
