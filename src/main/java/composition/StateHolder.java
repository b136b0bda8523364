package composition;

/** A value that can be read and replaced, observed by the composition. */
public class StateHolder<T> {
    private volatile T value;

    public StateHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
