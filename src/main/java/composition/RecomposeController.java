/*
 * Groups a recomposer's shutdown fields behind one lock object. Its state flow starts Inactive,
 * and CompletionHandler writes closeCause and ShutDown while holding stateLock.
 */
package composition;

import coroutines.WorkJob;

import flows.StateFlowHolder;

/**
 * Plain version of the recomposer's shutdown state: its runner job, the pending work continuation,
 * the close cause and its state flow of {@link ControllerState}; fields change under stateLock.
 */
public final class RecomposeController {
    public final Object stateLock = new Object();
    public final StateFlowHolder stateFlow = new StateFlowHolder(ControllerState.Inactive);
    public WorkJob runnerJob;
    public Object pendingWork;
    public Throwable closeCause;
}
