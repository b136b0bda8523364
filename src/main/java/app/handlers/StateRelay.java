/*
 * Stores each update in last before notifying anyone, so a listener that reads last sees the new
 * state.
 */
package app.handlers;

import app.core.StateUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes each state change on to its listeners, keeping the last one.
 */
public class StateRelay {
    public final List<app.core.StateListener> listeners = new ArrayList<>();
    public StateUpdate last;

    public void relay(StateUpdate state) {
        last = state;
        // Iterates over a copy, so a listener may add or remove listeners during the call.
        for (app.core.StateListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(state);
        }
    }
}
