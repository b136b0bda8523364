/*
 * An edit command that pairs the text to commit with a cursor position counted relative to that
 * text.
 */
package editing;

/** Commits text, moving the cursor to newCursorPosition relative to it. */
public final class CommitText implements EditOperation {
    public final CommandText content;
    public final int cursorPosition;

    public CommitText(CommandText content, int cursorPosition) {
        this.content = content;
        this.cursorPosition = cursorPosition;
    }
}
