/*
 * Each synchronized setValue raises version by one, so two writes of the same value still add 2.
 */
package scrolling;

/** A state whose every write counts as a change, so readers are told even when the value is equal. */
public final class InvalidationState {
    private volatile Object value;
    private volatile int version;

    public synchronized void setValue(Object newValue) {
        value = newValue;
        version++;
    }
}
