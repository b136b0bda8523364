/*
 * A single observable value. getValue reports the read to ReadTracking, and setValue stores the
 * new value only when the policy sees a difference, then runs every registered observer. Observers
 * are keyed by owner and kept in registration order.
 */
package state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for a mutable snapshot state: one value, read and written directly. Reads are
 * recorded for {@link ReadTracking}; a write that the policy counts as a change tells every
 * observer once.
 */
public class MutableValue {
    private Object value;
    public final MutationPolicy policy;
    /**
     * Keyed by owner, so each owner has at most one callback; guarded by this object's monitor.
     */
    private final Map<Object, Runnable> observers = new LinkedHashMap<>();

    public MutableValue(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        // Reported on every read; when no recording is active on this thread, readOf does nothing.
        ReadTracking.readOf(this);
        return value;
    }

    public void setValue(Object newValue) {
        List<Runnable> toTell;
        synchronized (this) {
            // An equal value returns early without telling any observer; for example, storing 3
            // over 3 under the equals policy.
            if (policy.equivalent(value, newValue)) {
                return;
            }
            value = newValue;
            // Observers are copied under the lock and run after it is released. A callback can
            // therefore observe, stop observing or set the value again without deadlock or
            // ConcurrentModificationException.
            toTell = new ArrayList<>(observers.values());
        }
        for (Runnable observer : toTell) {
            observer.run();
        }
    }

    /**
     * Registers onChange for owner, replacing the one owner had before.
     */
    public synchronized void observe(Object owner, Runnable onChange) {
        observers.put(owner, onChange);
    }

    public synchronized void stopObserving(Object owner) {
        observers.remove(owner);
    }
}
