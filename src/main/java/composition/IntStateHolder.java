/*
 * Keeps an int in a volatile field so other threads see each write; a read followed by an update
 * is still not atomic.
 */
package composition;

/** A mutable int state, safe to read and write from several threads. */
public final class IntStateHolder {
    private volatile int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public void update(int newValue) {
        value = newValue;
    }
}
