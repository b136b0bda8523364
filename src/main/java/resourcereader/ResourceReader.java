/*
 * items passes its arguments unchanged to ResourceItems.setOf; the raw Set return type drops the
 * element type for callers.
 */
package resourcereader;

import java.util.Set;

import resitems.ResourceItems;

/** {@link ResourceItems#setOf} under the name KindValueProvider uses. */
public final class ResourceReader {
    private ResourceReader() {
    }

    public static Set items(String path, long offset, long size) {
        return ResourceItems.setOf(path, offset, size);
    }
}
