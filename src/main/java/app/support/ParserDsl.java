/*
 * Forwards format-building steps to FormatSteps and ComposeHelpers so parsing lambdas reach both
 * through one class.
 */
package app.support;

import app.parsing.SequenceBuilder;
import app.ui.ComposeHelpers;
import functions.UnaryFunction;
import util.FormatSteps;

/** Format-building steps used by the parsing lambdas. */
public final class ParserDsl {
    private ParserDsl() {
    }

    public static void appendChar(SequenceBuilder builder, char value) {
        // Passes builder and value on unchanged; FormatSteps.addChar decides what gets appended.
        FormatSteps.addChar(builder, value);
    }

    /** Appends a part built by {@code format} that may be left out; {@code text} stands in its place. */
    public static void optional(SequenceBuilder builder, String text, UnaryFunction format) {
        // All three arguments go to ComposeHelpers.optional as given.
        ComposeHelpers.optional(builder, text, format);
    }
}
