package attributes;

import java.util.LinkedHashMap;

/** Attributes by name, in the order they were first set. */
public final class AttributeMap extends LinkedHashMap<String, Object> {
}
