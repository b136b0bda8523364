/*
 * Names a property by its string name, fixed at construction.
 */
package properties;

/** A reference to a named property. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
