/*
 * Static helper over Kotlin's list functions; minus returns a new list and leaves the input
 * unchanged.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /**
     * A new list without the first element equal to the given one (Kotlin's minus).
     */
    public static List minus(List list, Object element) {
        return CollectionsKt.minus((Iterable) list, element);
    }
}
