/*
 * PadMode.ZERO must be a Quantifier for this assignment to compile.
 */
package app.parsing;

import formatting.PadMode;

/** The padding of a numeric field; {@link PadMode} holds the values. */
public interface Quantifier {
    Quantifier ZERO = PadMode.ZERO;
}
