/*
 * Records each value reported to onRead and ignores repeats.
 */
package snapshots;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the state values read while it observes, in the order first read. */
public final class ReadObserver {
    private final Set<Object> reads = Collections.synchronizedSet(new LinkedHashSet<>());

    public void onRead(Object value) {
        reads.add(value);
    }

    public Set<Object> readValues() {
        // Iterating over a synchronized set needs its lock, so the copy is taken inside that lock.
        // Callers get a snapshot they can keep.
        synchronized (reads) {
            return new LinkedHashSet<>(reads);
        }
    }
}
