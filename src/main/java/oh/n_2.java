package oh;

import java.util.Collection;

/** Collection helpers of Kotlin's standard library under the names the task code calls. */
public final class n_2 {
    private n_2() {
    }

    /** The size of items when it is a collection, else the given default (a capacity guess). */
    public static int r(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
