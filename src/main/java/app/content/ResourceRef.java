/*
 * Passes key and the raw items set straight to StringResource and adds no state or behaviour of
 * its own.
 */
package app.content;

import java.util.Set;

import org.jetbrains.compose.resources.StringResource;

/** A string resource entry ({@link StringResource}) under the name the string provider classes use. */
public class ResourceRef extends StringResource {
    public ResourceRef(String key, Set items) {
        super(key, items);
    }
}
