package trace;

/**
 * One entry of a source-information trace: the index it was recorded at, with the group and the
 * child it came from when they are kept.
 */
public final class SourceEntry {
    public final int index;
    public final Object group;
    public final Object child;

    public SourceEntry(int index, Object group, Object child) {
        this.index = index;
        this.group = group;
        this.child = child;
    }
}
