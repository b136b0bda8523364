package collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Copies of collections. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new set of the elements in iteration order, duplicates dropped. */
    public static <T> Set<T> copyToSet(Iterable<? extends T> elements) {
        LinkedHashSet<T> set = elements instanceof Collection
                ? new LinkedHashSet<>(MapSizing.capacityFor(((Collection<?>) elements).size()))
                : new LinkedHashSet<>();
        for (T element : elements) {
            set.add(element);
        }
        return set;
    }
}
