/*
 * Holds the finished parts of a year-and-month format; all behaviour comes from FormatBase.
 */
package dateformat;

import formats.ConcatFormat;

/** A year-and-month format, without a day. */
public final class MonthFormat extends FormatBase {
    public MonthFormat(ConcatFormat structure) {
        super(structure);
    }
}
