/*
 * Carries the text of a command, fixed at construction.
 */
package editing;

/** The text a command inserts. */
public final class CommandText {
    public final String text;

    public CommandText(String text) {
        this.text = text;
    }
}
