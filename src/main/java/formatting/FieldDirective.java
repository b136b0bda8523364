/*
 * Names one numeric field. Subclasses fix the name, and the name alone is what toString prints.
 */
package formatting;

import app.parsing.Quantifier;

/**
 * One numeric field of a date, time or UTC offset format, shown by its name. The padding (null
 * for a field without padding, such as the fraction of a second) is not kept: nothing reads it.
 */
public class FieldDirective {
    public final String name;

    public FieldDirective(String name, Quantifier padding) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
