/*
 * String wrapper with value equality; equals checks the class, so a Pattern never equals an
 * Identifier or Literal with the same text.
 */
package app.nsd;

/** A pattern that values are matched against. */
public final class Pattern {
    public final String value;

    public Pattern(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pattern && ((Pattern) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
