/*
 * Wraps Kotlin's toSet so Java code gets a copy that keeps insertion order and drops duplicates;
 * the unchecked cast only restores the element type.
 */
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Copies of collections. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A read-only set of the elements in iteration order, duplicates dropped (Kotlin's toSet). */
    public static <T> Set<T> copyToSet(Iterable<? extends T> elements) {
        return (Set<T>) CollectionsKt.toSet(elements);
    }
}
