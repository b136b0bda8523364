package text;

import app.content.a0_2;

/** {@link ResourceText} under the name the task code uses. */
public final class ResourceValue extends ResourceText {
    public ResourceValue(a0_2 resource) {
        super(resource);
    }
}
