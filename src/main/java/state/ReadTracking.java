/*
 * Tracks reads per thread. record installs a fresh set in a thread-local, MutableValue.getValue
 * adds itself through readOf, and record restores the previous set afterwards. Reads made outside
 * any recording are dropped.
 */
package state;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in for snapshot read observation: records which {@link MutableValue}s a block reads
 * on the current thread.
 */
public final class ReadTracking {
    private static final ThreadLocal<Set<MutableValue>> CURRENT = new ThreadLocal<>();

    private ReadTracking() {
    }

    /**
     * Runs block and returns the values it read, in the order first read. Nested recordings each
     * get their own reads and also pass them to the enclosing recording.
     */
    public static Set<MutableValue> record(Function0<?> block) {
        Set<MutableValue> outer = CURRENT.get();
        Set<MutableValue> reads = new LinkedHashSet<>();
        // The inner set replaces the outer one while block runs, so reads go only to the innermost
        // recording until it ends.
        CURRENT.set(reads);
        try {
            block.invoke();
        } finally {
            // Runs in finally, so a block that throws still restores the outer recording and
            // passes on what it read; the exception then propagates and no result is returned.
            CURRENT.set(outer);
            if (outer != null) {
                // For example, if the outer block reads A and the inner one reads B then A, the
                // inner call returns {B, A} and the outer set ends as {A, B}.
                outer.addAll(reads);
            }
        }
        return reads;
    }

    static void readOf(MutableValue value) {
        Set<MutableValue> reads = CURRENT.get();
        if (reads != null) {
            reads.add(value);
        }
    }
}
