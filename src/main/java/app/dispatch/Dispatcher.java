/*
 * Hands actions to executor and tracks in pending which persisted events still wait for their
 * action; the list is guarded by its own monitor.
 */
package app.dispatch;

import app.work.PersistedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs actions on executor. A persisted event given with an action is kept in pending until its
 * action has run.
 */
public final class Dispatcher {
    public final Executor executor;
    public final List<PersistedEvent> pending = new ArrayList<>();

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(PersistedEvent event, Runnable action) {
        if (event != null) {
            synchronized (pending) {
                // The event is added before the action is queued, so it is already pending by the
                // time the action can run.
                pending.add(event);
            }
        }
        executor.execute(() -> {
            try {
                action.run();
            } finally {
                // finally removes the event even when the action throws.
                if (event != null) {
                    synchronized (pending) {
                        pending.remove(event);
                    }
                }
            }
        });
    }
}
