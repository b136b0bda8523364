/*
 * Narrows composition.StateHolder to Object values under this package's name.
 */
package app.state;

/**
 * A value that can be read and replaced; the same as {@link composition.StateHolder}.
 */
public class StateHolder extends composition.StateHolder<Object> {
    public StateHolder(Object value) {
        super(value);
    }
}
