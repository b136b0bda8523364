/*
 * Exposes Kotlin collection helpers to Java callers with raw types, and adds a size hint that only
 * a Collection can answer exactly.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Small list helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The first element, or null when the list is empty.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The size of a collection, or defaultSize for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        // Only a Collection knows its size without being iterated, so any other Iterable gets the
        // caller's guess; a list of 5 gives 5 whatever defaultSize is.
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /**
     * Adds every element of elements to target; true when target changed.
     */
    public static boolean addAll(Collection target, Iterable elements) {
        // The result is true only if at least one element was added, so an empty elements always
        // gives false.
        return CollectionsKt.addAll(target, elements);
    }
}
