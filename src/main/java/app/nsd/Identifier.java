/*
 * String wrapper with value equality; equals checks the class, so an Identifier never equals a
 * Literal or Pattern with the same text.
 */
package app.nsd;

/** A name that identifies something. */
public final class Identifier {
    public final String value;

    public Identifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && ((Identifier) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
