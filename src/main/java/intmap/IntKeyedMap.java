package intmap;

import java.util.HashMap;

/**
 * A map from int keys to values.
 */
public class IntKeyedMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();
    private final boolean readOnly;

    public IntKeyedMap() {
        this(false);
    }

    IntKeyedMap(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * The value stored for key, or null when there is none.
     */
    public Object get(int key) {
        return entries.get(key);
    }

    public void set(int key, Object value) {
        if (readOnly) {
            throw new UnsupportedOperationException("The shared empty map cannot be changed");
        }
        entries.put(key, value);
    }

}
