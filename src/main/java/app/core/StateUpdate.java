/*
 * An immutable pair of a state code and its cause; error is null when the change had no error.
 */
package app.core;

/**
 * One state change: the state it moved to and the error that caused it, if any.
 */
public final class StateUpdate {
    public final int state;
    public final Throwable error;

    public StateUpdate(int state, Throwable error) {
        this.state = state;
        this.error = error;
    }
}
