/*
 * Wraps the identifier of one piece of queued work, returned exactly as given, including null.
 */
package queue;

/** Work waiting in a queue; the identifier may be null. */
public final class QueueItem {
    private final String identifier;

    public QueueItem(String identifier) {
        this.identifier = identifier;
    }

    public String identifier() {
        return identifier;
    }
}
