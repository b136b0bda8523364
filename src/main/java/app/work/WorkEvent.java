/*
 * A single-method event type; handle performs the event's work.
 */
package app.work;

/**
 * An event for background work to handle.
 */
public interface WorkEvent {
    void handle();
}
