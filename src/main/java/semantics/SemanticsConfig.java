/*
 * Keeps properties in insertion order, and a second set of the same key replaces its value.
 */
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/** The semantics properties of a node, by key. */
public final class SemanticsConfig implements PropertyReceiver {
    private final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    @Override
    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public Object get(SemanticsKey key) {
        // null both for an absent key and for one set to null; contains tells the two apart.
        return values.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }
}
