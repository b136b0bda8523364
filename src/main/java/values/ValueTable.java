package values;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The lists of values by name, kept in the order the names were first added.
 */
public final class ValueTable extends LinkedHashMap<String, List<String>> {
}
