package resources;

import app.content.a0_2;
import text.ResourceValue;

/** Builds texts shown from string resources. */
public final class ResourceValues {
    private ResourceValues() {
    }

    public static ResourceValue of(a0_2 resource) {
        return new ResourceValue(resource);
    }
}
