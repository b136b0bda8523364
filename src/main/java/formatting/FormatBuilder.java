package formatting;

import shared.FormatList;

/** A builder whose parts are collected in order; children build nested parts of the same kind. */
public interface FormatBuilder {
    /** A new empty builder of the same kind, used for optional and alternative parts. */
    FormatBuilder newChild();

    /** The parts built so far, in the order they were added. */
    FormatList getFormats();
}
