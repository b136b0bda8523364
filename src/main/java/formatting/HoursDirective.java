/*
 * Fixes the field name offsetHours and passes its padding on.
 */
package formatting;

/** The whole hours of a UTC offset, with its sign. */
public class HoursDirective extends FieldDirective {
    public HoursDirective(PadMode padding) {
        super("offsetHours", padding);
    }
}
