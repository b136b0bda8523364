/*
 * Read-only tag map for a frame; EMPTY is the shared instance with no tags.
 */
package app.camera.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Tags attached to a captured frame, by name; read-only.
 */
public final class TagSet {
    public static final TagSet EMPTY = new TagSet(Collections.emptyMap());

    public final Map<String, Object> tags;

    public TagSet(Map<String, Object> tags) {
        // The map is copied before it is wrapped, so later changes to the caller's map are not
        // seen. A null map throws NullPointerException.
        this.tags = Collections.unmodifiableMap(new HashMap<>(tags));
    }
}
