/*
 * Wraps one value fixed at construction, and getValue always returns that same reference.
 */
package composition;

/** A value observed by the composition. */
public class StateHolder<T> {
    private final T value;

    public StateHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
