/*
 * A field directive whose name is always hour; only the padding varies.
 */
package dateformat;

import app.parsing.Quantifier;
import formatting.FieldDirective;

/** The hour of a time, with the padding given. */
public class PaddedField extends FieldDirective {
    public PaddedField(Quantifier padding) {
        super("hour", padding);
    }
}
