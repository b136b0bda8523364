/*
 * An edit command that holds the composing region's start and end as given, without checks;
 * toString names it SetComposingRegionCommand.
 */
package editing;

/** Marks the text between start and end as the composing region. */
public final class ComposingRegion implements EditOperation {
    public final int start;
    public final int end;

    public ComposingRegion(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
