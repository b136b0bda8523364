/*
 * Immutable: retentionMs is fixed at construction, and EventDatabase reads it through its config.
 */
package app.events;

/**
 * Settings of the event store: how long events are kept, in milliseconds.
 */
public final class EventStoreConfig {
    public final long retentionMs;

    public EventStoreConfig(long retentionMs) {
        this.retentionMs = retentionMs;
    }
}
