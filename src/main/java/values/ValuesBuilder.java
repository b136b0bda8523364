/*
 * Collects string values under names, where one name can gather several values, and exposes them
 * as a read-only set of entries.
 */
package values;

import java.util.List;
import java.util.Set;

/**
 * Collects string values by name; a name may have several values.
 */
public interface ValuesBuilder {
    void addValue(String name, String value);

    void addValues(String name, List values);

    /**
     * The names with their values, as a read-only view.
     */
    Set entries();
}
