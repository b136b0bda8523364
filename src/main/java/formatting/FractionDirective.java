/*
 * Fixes the field name secondFraction and passes no padding.
 */
package formatting;

/** The fraction of a second, written after the seconds; it has no padding. */
public class FractionDirective extends FieldDirective {
    public FractionDirective() {
        super("secondFraction", null);
    }
}
