/*
 * Lets the store run one piece of work under its guard and return its result.
 */
package app.storage;

/**
 * Work run while holding the store's guard; returns the work's result.
 */
public interface GuardedWork {
    Object deleteOldEvents();
}
