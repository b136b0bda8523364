package collections;

import java.util.Collection;
import java.util.List;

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
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The size of a collection, or defaultSize for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /**
     * Adds every element of elements to target; true when target changed.
     */
    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
