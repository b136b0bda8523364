package u3;

import java.util.Set;

import resitems.ResourceItems;

/** {@link ResourceItems#setOf} under the name the Misc/Section/SignIn string classes use. */
public final class z {
    private z() {
    }

    public static Set C(String path, long offset, long size) {
        return ResourceItems.setOf(path, offset, size);
    }
}
