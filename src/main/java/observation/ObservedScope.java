/*
 * Accumulates reader-kind bits: with kinds 1 and 4 marked, isReadIn(4) is true and isReadIn(2) is
 * false.
 */
package observation;

/** A state object that remembers by which kinds of reader (bit flags) it has been read. */
public final class ObservedScope {
    private volatile int readerKinds;

    public synchronized void markDependency(int readerKind) {
        readerKinds |= readerKind;
    }

    public boolean isReadIn(int readerKind) {
        return (readerKinds & readerKind) != 0;
    }
}
