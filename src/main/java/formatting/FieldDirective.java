package formatting;

import java.util.Objects;

import app.parsing.Quantifier;

/**
 * One numeric field of a date, time or UTC offset format: the field's name and its padding (null
 * for a field without padding, such as the fraction of a second).
 */
public class FieldDirective {
    public final String name;
    public final Quantifier padding;

    public FieldDirective(String name, Quantifier padding) {
        this.name = name;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldDirective)) {
            return false;
        }
        FieldDirective directive = (FieldDirective) other;
        return name.equals(directive.name) && Objects.equals(padding, directive.padding);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Objects.hashCode(padding);
    }

    @Override
    public String toString() {
        return name;
    }
}
