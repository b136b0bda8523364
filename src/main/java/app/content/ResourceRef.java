package app.content;

import java.util.Set;

/** A string resource entry ({@link a0_2}) under the name the string provider classes use. */
public class ResourceRef extends a0_2 {
    public ResourceRef(String key, Set items) {
        super(key, items);
    }
}
