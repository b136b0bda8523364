/*
 * Thin static wrappers that let Java format factories add steps to a SequenceBuilder through
 * ComposeHelpers.
 */
package util;

import app.parsing.SequenceBuilder;
import app.ui.ComposeHelpers;
import functions.OneArgFunction;

/** Format-building steps used by the date and time format factories. */
public final class FormatSteps {
    private FormatSteps() {
    }

    /** Appends one fixed character. */
    public static void addChar(SequenceBuilder builder, char value) {
        // The char becomes a one-character string because the literal step takes text.
        ComposeHelpers.literal(builder, String.valueOf(value));
    }

    /** Appends a choice: {@code main} is written, each of {@code others} is also accepted. */
    public static void addAlternatives(SequenceBuilder builder, OneArgFunction[] others, OneArgFunction main) {
        ComposeHelpers.alternatives(builder, others, main);
    }
}
