/*
 * An edit command that pairs the new composing text with a cursor position counted relative to
 * that text.
 */
package editing;

/** Replaces the composing region with text, moving the cursor to newCursorPosition relative to it. */
public final class SetComposingText implements EditOperation {
    public final CommandText content;
    public final int cursorPosition;

    public SetComposingText(CommandText content, int cursorPosition) {
        this.content = content;
        this.cursorPosition = cursorPosition;
    }
}
