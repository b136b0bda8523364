/*
 * Holds an optional sequence together with the text used when the sequence is skipped.
 */
package formats;

import events.SingleEvent;

/**
 * A part taken or skipped as a whole; when it is skipped, {@link #text} stands in its place (for
 * example "Z" for a zero UTC offset, or "" for nothing).
 */
public class OptionalFormat implements SingleEvent {
    public final String text;
    public final ConcatFormat format;

    public OptionalFormat(String text, ConcatFormat format) {
        this.text = text;
        this.format = format;
    }

    @Override
    public String toString() {
        // An empty text is left out: text Z renders as optional("Z", ...), while empty text
        // renders as optional(...).
        return text.isEmpty() ? "optional(" + format + ")" : "optional(\"" + text + "\", " + format + ")";
    }
}
