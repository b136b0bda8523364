/*
 * Static-only pass-through; resourceItems hands path, offset and size unchanged to
 * ResourceItems.setOf and returns its raw Set.
 */
package app.resources;

import java.util.Set;

import resitems.ResourceItems;

/** {@link ResourceItems#setOf} under the name the StringEntries classes use. */
public final class ResourceReader {
    private ResourceReader() {
    }

    public static Set resourceItems(String path, long offset, long size) {
        return ResourceItems.setOf(path, offset, size);
    }
}
