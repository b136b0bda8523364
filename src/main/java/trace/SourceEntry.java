/*
 * An immutable value holding one index; two entries with equal indexes are still distinct objects.
 */
package trace;

/** One entry of a source-information trace: the index it was recorded at (group and child are not kept). */
public final class SourceEntry {
    public final int index;

    public SourceEntry(int index, Object group, Object child) {
        this.index = index;
    }
}
