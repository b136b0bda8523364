/*
 * Wraps one replaceable value that threads can read and write without locking.
 */
package app.state;

/**
 * Holds a value that can be replaced; readers always see the latest one.
 */
public final class ValueHolder {
    /**
     * Volatile, so a write on one thread is visible to the next read on any other.
     */
    private volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
