/*
 * A callback that is handed each StateUpdate, as StateRelay does for its listeners.
 */
package app.core;

/**
 * Receives every state change of the object it watches.
 */
public interface StateListener {
    void onStateChanged(StateUpdate state);
}
