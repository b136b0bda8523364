/*
 * Wraps one element in an immutable one-element list from Collections.singletonList; a null
 * element is allowed.
 */
package lists;

import java.util.Collections;
import java.util.List;

/** Read-only lists of the given elements. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
