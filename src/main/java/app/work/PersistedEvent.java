/*
 * A work event identified by a string id while it is kept.
 */
package app.work;

/**
 * An event kept by the dispatcher until it has been handled, under its id.
 */
public interface PersistedEvent extends WorkEvent {
    String getId();
}
