/*
 * Holds a date format's finished parts; all behaviour comes from FormatBase.
 */
package dateformat;

import formats.ConcatFormat;

/** A date format (year, month, day). */
public final class DateFormat extends FormatBase {
    public DateFormat(ConcatFormat structure) {
        super(structure);
    }
}
