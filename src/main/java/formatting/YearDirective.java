/*
 * Fixes the field name year with zero padding and takes no arguments.
 */
package formatting;

/** The year field, zero padded. */
public class YearDirective extends FieldDirective {
    public YearDirective() {
        super("year", PadMode.ZERO);
    }
}
