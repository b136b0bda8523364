/*
 * Flags are fixed at construction. hasFlag(3) tests the value 8 (0b1000), and Java masks the
 * shift, so index 33 tests the value 2.
 */
package layers;

/** A node with a set of numbered flags, kept as the bits of an int. */
public class FlaggedNode {
    private final int flags;

    public FlaggedNode(int flags) {
        this.flags = flags;
    }

    /** Whether flag number {@code index} (bit {@code 1 << index}) is set. */
    public boolean hasFlag(int index) {
        return (flags & (1 << index)) != 0;
    }
}
