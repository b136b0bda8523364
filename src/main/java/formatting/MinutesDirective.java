/*
 * Fixes the field name offsetMinutesOfHour and passes its padding on.
 */
package formatting;

/** The minutes of a UTC offset within its hour. */
public class MinutesDirective extends FieldDirective {
    public MinutesDirective(PadMode padding) {
        super("offsetMinutesOfHour", padding);
    }
}
