/*
 * Immutable holder of one text fragment; equality is by identity.
 */
package app.model;

/** One piece of a text. */
public final class TextPart {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }
}
