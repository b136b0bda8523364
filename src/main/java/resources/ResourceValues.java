/*
 * Wraps a StringResource in a ResourceValue, the type that ScreenState in the session package uses
 * for its error fields.
 */
package resources;

import org.jetbrains.compose.resources.StringResource;
import text.ResourceValue;

/** Builds texts shown from string resources. */
public final class ResourceValues {
    private ResourceValues() {
    }

    public static ResourceValue of(StringResource resource) {
        return new ResourceValue(resource);
    }
}
