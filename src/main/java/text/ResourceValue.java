/*
 * A subclass with no additions; because ResourceText compares classes, it never equals a plain
 * ResourceText.
 */
package text;

import org.jetbrains.compose.resources.StringResource;

/** {@link ResourceText} under the name the task code uses. */
public final class ResourceValue extends ResourceText {
    public ResourceValue(StringResource resource) {
        super(resource);
    }
}
