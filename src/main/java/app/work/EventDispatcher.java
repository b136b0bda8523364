/*
 * Holds the work handle whose dispatcher the events go through; the handle cannot change.
 */
package app.work;

import app.glue.WorkHandle;

/**
 * Sends work events through the dispatcher that handle points at.
 */
public final class EventDispatcher {
    public final WorkHandle handle;

    public EventDispatcher(WorkHandle handle) {
        this.handle = handle;
    }
}
