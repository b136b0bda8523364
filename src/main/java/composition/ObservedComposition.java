/*
 * Collects the state values a composition read in a synchronized, insertion-ordered set; reading
 * the same value again counts once, and matches use equals.
 */
package composition;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A composition that records which state values it read, so a change to one can recompose it. */
public final class ObservedComposition {
    private final Set<Object> reads = Collections.synchronizedSet(new LinkedHashSet<>());

    public void recordRead(Object value) {
        reads.add(value);
    }

    public boolean hasRead(Object value) {
        return reads.contains(value);
    }
}
