/*
 * Builds new sets from existing ones by handing the work to the Kotlin standard library, which
 * leaves its inputs unchanged.
 */
package sets;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set arithmetic giving new sets. */
public final class SetOps {
    private SetOps() {
    }

    /** A new set of set's elements followed by those of elements it lacks (Kotlin's Set.plus). */
    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
