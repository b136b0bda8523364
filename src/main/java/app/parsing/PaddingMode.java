/*
 * Holder class with a private constructor; ZERO refers to the same PadMode.ZERO constant object.
 */
package app.parsing;

import formatting.PadMode;

/** The padding values under the name the parsing lambdas use; see {@link PadMode}. */
public final class PaddingMode {
    public static final PadMode ZERO = PadMode.ZERO;

    private PaddingMode() {
    }
}
