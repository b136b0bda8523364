/*
 * Holds a time format's finished parts, with behaviour from FormatBase.
 */
package dateformat;

import formats.ConcatFormat;

/** A time-of-day format. */
public final class TimeFormat extends FormatBase {
    public TimeFormat(ConcatFormat structure) {
        super(structure);
    }
}
