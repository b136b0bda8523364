/*
 * Names the date editors' error messages as lazily resolved strings. Each field is fixed to a
 * shared string entry when the class loads.
 */
package strings;

import app.strings.ComposeStrings;
import lazy.LazyValue;

/** The date errors of the editors; both show the entry of invalid. */
public final class ComposeStringLiteral {
    private ComposeStringLiteral() {
    }

    /** A date that lies after today where only past dates are allowed. */
    public static final LazyValue futureDate = ComposeStrings.stringTwo28;

    /** An end date that comes before the start date. */
    public static final LazyValue dateOrder = ComposeStrings.stringTwo28;
}
