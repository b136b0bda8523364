/*
 * An edit command with value equality on its two lengths, so two commands that delete the same
 * amounts are equal and hash alike.
 */
package editing;

/** Deletes lengthBeforeCursor chars before the selection and lengthAfterCursor chars after it. */
public class DeleteAround implements EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteAround(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAround && ((DeleteAround) other).lengthBeforeCursor == lengthBeforeCursor
                && ((DeleteAround) other).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // For example, lengths 2 and 3 hash to 31*2+3 = 65. Lengths 1 and 0 and lengths 0 and 31
        // both hash to 31, and equals tells them apart.
        return 31 * lengthBeforeCursor + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
