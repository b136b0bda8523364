/*
 * Value-style option key. equals and hashCode use the same three parts, so these keys work as map
 * keys in OptionBundle.
 */
package app.camera.impl;

import java.util.Objects;

/**
 * Names one camera option: its id, the class of its value and an optional token. Two keys with
 * the same three parts are the same key.
 */
public class OptionKey {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public OptionKey(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionKey)) {
            return false;
        }
        OptionKey key = (OptionKey) other;
        // The value class is compared by identity, so a key made with Integer.class and one made
        // with int.class differ. A null token equals only a null token. The id must not be null.
        return id.equals(key.id) && valueClass == key.valueClass && Objects.equals(token, key.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, valueClass, token);
    }
}
