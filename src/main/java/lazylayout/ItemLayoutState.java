/*
 * Counts the pins of one layout item under the instance lock; the item counts as pinned while the
 * count is above zero.
 */
package lazylayout;

/**
 * A lazy layout item that can be pinned, so it stays composed while out of view; release drops all
 * its pins.
 */
public final class ItemLayoutState {
    public final int index;
    private int pinCount;

    public ItemLayoutState(int index) {
        this.index = index;
    }

    public synchronized void pin() {
        pinCount++;
    }

    public synchronized boolean isPinned() {
        return pinCount > 0;
    }

    public synchronized void release() {
        // Resets the count instead of decrementing it, so one release undoes any number of pins.
        pinCount = 0;
    }
}
