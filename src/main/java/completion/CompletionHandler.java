/*
 * Dispatches a job-completion callback by kind, and kind 11 is the only kind it handles: it
 * finishes a recompose controller's shutdown. It takes the controller's stateLock, merges the
 * runner job's cause into the effect failure, stores the result as closeCause and publishes
 * ShutDown through the controller's state flow.
 */
package completion;

import composition.ControllerState;
import composition.RecomposeController;

import functions.Invokable;

import java.util.concurrent.CancellationException;

import results.UnitResult;

/**
 * Runs when a job completes, with the job's cause. Kind 11: the recompose controller's runner job
 * has ended after an effect failure (extra is that failure); the controller keeps the failure as
 * its close cause, with a runner cause other than cancellation added as suppressed, and is then
 * ShutDown.
 */
public final class CompletionHandler implements Invokable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CompletionHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object arg) {
        // Any other kind throws when the job completes.
        if (kind != 11) {
            throw new IllegalArgumentException("No completion handler of kind " + kind);
        }
        RecomposeController controller = (RecomposeController) target;
        Throwable effectCause = (Throwable) extra;
        Throwable runnerCause = (Throwable) arg;
        // Holding stateLock means code that locks the same object sees the close cause and the
        // ShutDown state change together.
        synchronized (controller.stateLock) {
            // The runner cause is attached only when it is a distinct failure: cancellation is the
            // normal way the runner ends, and adding a throwable to itself would throw
            // IllegalArgumentException.
            if (effectCause != null && runnerCause != null && !(runnerCause instanceof CancellationException)
                    && runnerCause != effectCause) {
                effectCause.addSuppressed(runnerCause);
            }
            controller.closeCause = effectCause;
            controller.stateFlow.updateState(null, ControllerState.ShutDown);
        }
        return UnitResult.VALUE;
    }
}
