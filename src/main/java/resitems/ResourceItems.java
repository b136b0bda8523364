/*
 * Wraps one resource location, a path with an offset and size, in the one-element set a resource
 * entry takes; both ResourceReader classes delegate here.
 */
package resitems;

import java.util.Collections;
import java.util.Set;

import org.jetbrains.compose.resources.ResourceItem;

/** Builds the item set of a resource entry: one packaged file, or one record of it. */
public final class ResourceItems {
    private ResourceItems() {
    }

    /**
     * The single item at path, with no qualifiers; offset and size locate the record in the file,
     * or are both -1 for the whole file.
     */
    public static Set<ResourceItem> setOf(String path, long offset, long size) {
        // Collections.singleton gives an immutable set, so callers cannot add items to it.
        return Collections.singleton(new ResourceItem(Collections.emptySet(), path, offset, size));
    }
}
