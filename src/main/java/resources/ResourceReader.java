/*
 * read and readSegment both pass their arguments unchanged to ResourceItems.setOf, so a record and
 * a whole file differ only in the offset and size passed.
 */
package resources;

import java.util.Set;

import resitems.ResourceItems;

/** {@link ResourceItems#setOf} under the two names the StringResourceSet classes use. */
public final class ResourceReader {
    private ResourceReader() {
    }

    public static Set read(String path, long offset, long size) {
        return ResourceItems.setOf(path, offset, size);
    }

    public static Set readSegment(String path, long offset, long size) {
        return ResourceItems.setOf(path, offset, size);
    }
}
