/*
 * Creates a StringBuilder that starts with the given text; a null text throws
 * NullPointerException.
 */
package strings;

/** String builders started with a text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
