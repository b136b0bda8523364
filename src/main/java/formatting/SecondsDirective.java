/*
 * Fixes the field name offsetSecondsOfMinute and passes its padding on to the base.
 */
package formatting;

/** The seconds of a UTC offset within its minute. */
public class SecondsDirective extends FieldDirective {
    public SecondsDirective(PadMode padding) {
        super("offsetSecondsOfMinute", padding);
    }
}
