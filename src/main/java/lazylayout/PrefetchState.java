/*
 * Keeps scheduled prefetch indices in call order, duplicates included, guarded by the instance
 * lock.
 */
package lazylayout;

import java.util.ArrayList;
import java.util.List;

/** The item indices a lazy layout asked to compose ahead of time; cancelAll drops them. */
public final class PrefetchState {
    private final List<Integer> pending = new ArrayList<>();

    public synchronized void schedule(int index) {
        pending.add(index);
    }

    public synchronized List<Integer> pendingIndices() {
        // Returns a copy, so callers can iterate it while schedule or cancelAll run on other
        // threads.
        return new ArrayList<>(pending);
    }

    public synchronized void cancelAll() {
        pending.clear();
    }
}
