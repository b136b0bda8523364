/*
 * Runs the action picked by kind; only kind 26 exists, and it hands its payload to
 * WorkEvent.handle.
 */
package app.shared;

import app.work.WorkEvent;

/**
 * An action run by a dispatcher; kind 26 handles the work event it was given.
 */
public final class TaskAction implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Any other kind throws before the payload is touched; for kind 26 the cast throws
        // ClassCastException unless payload is a WorkEvent.
        if (kind != 26) {
            throw new IllegalStateException("No action of kind " + kind);
        }
        ((WorkEvent) payload).handle();
    }
}
