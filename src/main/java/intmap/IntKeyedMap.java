/*
 * Backs a map of int keys with a HashMap, boxing each key, and exposes that HashMap's entry set so
 * the map view reads the same entries.
 */
package intmap;

import collections.BaseMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map from int keys to values.
 */
public class IntKeyedMap extends BaseMap<Integer, Object> {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    /**
     * The value stored for key, or null when there is none.
     */
    public Object get(int key) {
        // A key stored with a null value also gives null, the same as a missing key.
        return entries.get(key);
    }

    public void set(int key, Object value) {
        entries.put(key, value);
    }

    @Override
    public Set<Map.Entry<Integer, Object>> entrySet() {
        return entries.entrySet();
    }
}
