/*
 * Reacts to capture results and cancellations for a target fixed at construction, with kind
 * selecting the branch. Kind 0 records each completed result's metadata in a
 * TimestampedImageReader and asks it to match pending entries; kind 2 fans one completed result
 * out to every repeating callback of every use case in a UseCaseGroup; kind 1 answers a
 * cancellation by posting a DispatchTask to the default executor. Other kinds do nothing.
 */
package app.core;

import app.camera.impl.CaptureCallback;
import app.camera.impl.CaptureResult;
import app.camera.impl.SessionConfig;
import app.group.UseCaseGroup;
import app.metadata.ResultInfo;
import app.results.TaggedCaptureResult;
import app.tasks.DispatchTask;

import java.util.Iterator;

import app.util.ExecutorHolder;

/**
 * Capture callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class DispatchingListener extends CaptureCallback {

    public final int kind;
    public final Object target;

    public DispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCaptureCompleted(int i, CaptureResult result) {
        switch (kind) {
            case 0: {
                TimestampedImageReader reader = (TimestampedImageReader) target;
                synchronized (reader.lock) {
                    // Once the reader is closed, results are dropped without being stored.
                    if (reader.closed) {
                        return;
                    }
                    // Keyed by the capture timestamp and stored before matchPending runs, with
                    // both steps under the reader's lock.
                    reader.pendingResults.put(result.getTimestamp(), new ResultInfo(result));
                    reader.matchPending();
                    return;
                }
            }
            case 2: {
                UseCaseGroup group = (UseCaseGroup) target;
                Iterator it = group.useCases.iterator();
                while (it.hasNext()) {
                    UseCase useCase = (UseCase) it.next();
                    SessionConfig sessionConfig = useCase.sessionConfig;
                    // Each callback gets a fresh TaggedCaptureResult carrying that use case's
                    // repeating tags.
                    Iterator it2 = sessionConfig.repeatingConfig.callbacks.iterator();
                    while (it2.hasNext()) {
                        // Forward the result to every repeating callback, without a timestamp.
                        ((CaptureCallback) it2.next())
                                .onCaptureCompleted(
                                        i,
                                        new TaggedCaptureResult(result, sessionConfig.repeatingConfig.tags, -1L)
                                );
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onCaptureCancelled(int i) {
        switch (kind) {
            case 1: {
                // Cancellation is not handled on the calling thread; a DispatchTask holding this
                // listener is queued on the default executor instead.
                ExecutorHolder.defaultExecutor()
                    .execute(new DispatchTask(
                            6, this
                               )
                    );
               return;
            }
        }
    }
}
