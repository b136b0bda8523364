/*
 * Holds one Dispatcher so it can be passed as a reference to where work is queued.
 */
package app.glue;

import app.dispatch.Dispatcher;

/**
 * Points at the dispatcher that runs work.
 */
public final class WorkHandle {
    public final Dispatcher target;

    public WorkHandle(Dispatcher target) {
        this.target = target;
    }
}
