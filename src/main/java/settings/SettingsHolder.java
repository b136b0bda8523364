/*
 * Keeps a read-only copy of named values taken when the holder is made. Later changes to the
 * caller's map are not seen, and iteration keeps the source map's order.
 */
package settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named settings values, fixed when the holder is made. */
public class SettingsHolder {
    public final Map<String, Object> values;

    public SettingsHolder(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
