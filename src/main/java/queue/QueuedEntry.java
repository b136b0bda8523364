/*
 * Pairs a queue entry with the one item it holds.
 */
package queue;

/** A queue entry holding one item. */
public final class QueuedEntry {
    public final QueueItem item;

    public QueuedEntry(QueueItem item) {
        this.item = item;
    }
}
