/*
 * A field directive whose name is always minute; only the padding varies.
 */
package dateformat;

import app.parsing.Quantifier;
import formatting.FieldDirective;

/** The minute of a time, with the padding given. */
public class SeriesVisualType extends FieldDirective {
    public SeriesVisualType(Quantifier padding) {
        super("minute", padding);
    }
}
