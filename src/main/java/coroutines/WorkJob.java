/*
 * Adapts a kotlinx Job for Java callers: cancel forwards a cause, and onCompletion wraps an
 * Invokable as a completion handler that returns Unit.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import functions.Invokable;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/** A running coroutine job that can be cancelled and tells a handler when it completes. */
public final class WorkJob {
    public final Job job;

    public WorkJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    /**
     * Calls handler with the completion cause (null after a normal end) once the job is complete;
     * at once when it already is.
     */
    public void onCompletion(Invokable handler) {
        // The handler runs synchronously in whichever thread completes the job, so it has to be
        // quick and must not throw.
        job.invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
    }
}
