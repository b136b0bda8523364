/*
 * Static helper that forwards the call to collections.CollectionUtils unchanged, with the same
 * arguments.
 */
package app.collections;

/**
 * Collection helpers; hands on to {@link collections.CollectionUtils}.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(elements, defaultSize);
    }
}
