package formatting;

import app.parsing.Quantifier;

/** How a numeric field is padded to its width. */
public enum PadMode implements Quantifier {
    /** Leading zeros fill the field to its width, e.g. 7 as "07". */
    ZERO
}
