package sets;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic giving new sets. */
public final class SetOps {
    private SetOps() {
    }

    /** A new set of set's elements followed by those of elements it lacks. */
    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }
}
