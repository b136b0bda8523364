/*
 * Returns a raw list, so callers must cast its elements themselves.
 */
package layout;

import java.util.List;

/**
 * Gives the nodes that make up the item at an index, each to be measured.
 */
public interface ItemProvider {
    List getItems(int index);
}
