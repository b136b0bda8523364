/*
 * Holds the built structure that every format subclass shares, and shows a format as the text of
 * that structure.
 */
package dateformat;

import formats.ConcatFormat;

/** A finished format: its parts in the order they were built. */
public abstract class FormatBase {
    public final ConcatFormat structure;

    protected FormatBase(ConcatFormat structure) {
        this.structure = structure;
    }

    @Override
    public String toString() {
        return structure.toString();
    }
}
