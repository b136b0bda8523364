package collections;

import java.util.ArrayDeque;

/**
 * Items taken out at either end, first in first out when added at the back.
 */
public final class ItemDeque extends ArrayDeque<Object> {
}
