/*
 * Shares the platform's single immutable empty list; any attempt to add to it throws
 * UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, read-only list. It equals every other empty list.
 */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
