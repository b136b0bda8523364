package intmap;

import java.util.HashMap;

/**
 * A map from int keys to values.
 */
public class IntKeyedMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    /**
     * The value stored for key, or null when there is none.
     */
    public Object get(int key) {
        return entries.get(key);
    }

    public void set(int key, Object value) {
        entries.put(key, value);
    }
}
