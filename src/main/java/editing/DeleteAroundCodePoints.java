/*
 * An edit command that holds two lengths counted in code points. Unlike DeleteAround it keeps
 * Object's identity equality, so two commands with the same lengths are not equal.
 */
package editing;

/** Like {@link DeleteAround}, with the lengths counted in code points instead of chars. */
public final class DeleteAroundCodePoints implements EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteAroundCodePoints(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
