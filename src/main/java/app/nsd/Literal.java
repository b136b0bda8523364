/*
 * String wrapper with value equality; equals checks the class, so a Literal never equals an
 * Identifier or Pattern with the same text.
 */
package app.nsd;

/** A literal value, taken as written. */
public final class Literal {
    public final String value;

    public Literal(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Literal && ((Literal) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
