/*
 * Holds the finished parts of a date-time format; FormatBase.toString shows it.
 */
package dateformat;

import formats.ConcatFormat;

/** A date-time format: date, separator, time. */
public final class DateTimeFormat extends FormatBase {
    public DateTimeFormat(ConcatFormat structure) {
        super(structure);
    }
}
