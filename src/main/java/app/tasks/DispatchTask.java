/*
 * Cancels, on an executor thread, the completer of the request that a dispatching listener wraps.
 */
package app.tasks;

import app.camera2.RequestCompleteListener;
import app.core.DispatchingListener;

/**
 * Work posted to an executor; kind 6 cancels the request that a dispatching listener watches.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // run casts without checking, so target must be a DispatchingListener whose target is a
        // RequestCompleteListener, or a ClassCastException is thrown.
        DispatchingListener listener = (DispatchingListener) target;
        ((RequestCompleteListener) listener.target).completer.setCancelled();
    }
}
