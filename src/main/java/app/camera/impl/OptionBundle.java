/*
 * Map-backed option set that subclasses fill through the protected map. Lookups go by OptionKey
 * equality, so a key rebuilt from the same three parts finds the stored value.
 */
package app.camera.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options kept in a map by key, in the order they were first stored.
 */
public class OptionBundle implements SeriesVisualType {
    protected final Map<OptionKey, Object> options = new LinkedHashMap<>();

    @Override
    public Object retrieveOption(OptionKey key, Object defaultValue) {
        // containsKey rather than a null test, so a stored null comes back as null.
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }
}
