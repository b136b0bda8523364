/*
 * Holds a UTC offset format's finished parts, with behaviour from FormatBase.
 */
package dateformat;

import formats.ConcatFormat;

/** A UTC offset format. */
public final class OffsetFormat extends FormatBase {
    public OffsetFormat(ConcatFormat structure) {
        super(structure);
    }
}
