/*
 * An edit command that holds the selection's start and end exactly as given; toString names it
 * SetSelectionCommand.
 */
package editing;

/** Selects the text between start and end. */
public final class SelectRange implements EditOperation {
    public final int start;
    public final int end;

    public SelectRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
