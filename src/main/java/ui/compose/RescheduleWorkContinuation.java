/*
 * One class backs four suspend lambda bodies, and state selects which one runs. State 0 updates a
 * TaskBase's active flag, dismisses its input session when it is being turned off, and notifies
 * onChange. State 1 stores a provider of the flag under RequestFlags.FLAG_KEY in a request
 * builder's attributes, and state 2 enables or disables the controller of an active editor. Any
 * other state enables or disables the RescheduleReceiver component. invoke hands its arguments to
 * create, which builds a fresh instance, and then runs that instance's invokeSuspend at once.
 */
package ui.compose;

import textinput.InputSession;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import blocks.SuspendingBlock;

import components.ComponentToggle;

import coroutines.ResumeHandle;

import editing.EditorState;

import functions.TwoArgFunction;
import functions.ValueProvider;

import plugins.RequestFlags;

import composition.StateHolder;

import markers.SuspendMarker;

import results.UnitResult;

import failures.ResultChecks;

import scopes.ScopeHandle;

import runtime.LambdaBase;

import request.RequestBuilder;

/**
 * Suspend lambda bodies selected by {@link #state}; the last one toggles the
 * {@link RescheduleReceiver} component.
 */
public final class RescheduleWorkContinuation extends SuspendingBlock implements TwoArgFunction {

    /**
     * The Context constructor sets 3 and the boolean constructor sets 1. The four-argument
     * constructor takes the value as given.
     */
    public final int state;
    /**
     * The target depends on state: a TaskBase for 0, a RequestBuilder for 1, a StateHolder for 2,
     * and a Context for anything else.
     */
    public Object context;
    public boolean enabled;

    /**
     * enabled stays false here until create copies in the Boolean passed to invoke.
     */
    public RescheduleWorkContinuation(Context context, ResumeHandle continuation) {
        super(2, continuation);

        this.state = 3;
        this.context = context;
    }

    public RescheduleWorkContinuation(Object context, boolean enabledArg, ResumeHandle continuation, int state) {
        super(2, continuation);

        this.state = state;
        this.context = context;
        this.enabled = enabledArg;
    }

    /**
     * context stays null until create assigns invoke's first argument to it.
     */
    public RescheduleWorkContinuation(boolean enabledArg, ResumeHandle continuation) {
        super(2, continuation);

        this.state = 1;
        this.enabled = enabledArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch builds a fresh instance through create and runs its body at once with
        // UnitResult.INSTANCE as the resumed value. The first argument only matters in state 1 and
        // in the default branch.
        switch (state) {
            case 0:
                return ((RescheduleWorkContinuation) create((ScopeHandle) obj, (ResumeHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
            case 1:
                return ((RescheduleWorkContinuation) create((RequestBuilder) obj, (ResumeHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
            case 2:
                return ((RescheduleWorkContinuation) create((ScopeHandle) obj, (ResumeHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
            default:
                ((Boolean) obj).booleanValue();

                return ((RescheduleWorkContinuation) create(
                        (Boolean) obj,
                        (ResumeHandle) obj2
                )).invokeSuspend(UnitResult.INSTANCE);
        }
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // States 0 and 2 ignore obj and copy this instance's context and enabled. State 1 keeps
        // enabled and takes obj as the request builder. The default branch keeps context and takes
        // obj as the flag. For example, an instance built from a Context and invoked with (TRUE,
        // handle) yields a new instance with enabled set to true.
        switch (this.state) {
            case 0:
                return new RescheduleWorkContinuation((TaskBase) this.context, this.enabled, continuation, 0);
            case 1:
                RescheduleWorkContinuation rescheduleWorkContinuationR = new RescheduleWorkContinuation(this.enabled, continuation);
                rescheduleWorkContinuationR.context = obj;
                return rescheduleWorkContinuationR;
            case 2:
                return new RescheduleWorkContinuation((StateHolder) this.context, this.enabled, continuation, 2);
            default:
                // The Context constructor gives the copy state 3, so any state that falls to the
                // default branch here produces a state-3 instance.
                RescheduleWorkContinuation rescheduleWorkContinuation = new RescheduleWorkContinuation((Context) this.context, continuation);
                rescheduleWorkContinuation.enabled = (Boolean) obj;
                return rescheduleWorkContinuation;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        switch (i) {
            case 0:
                SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                TaskBase taskBase = (TaskBase) this.context;
                boolean newEnabled = this.enabled;
                // The session is dismissed only when turning off a task that is unlocked and
                // currently active. For example, enabled false, locked false and active true
                // dismisses it, while locked true skips the dismissal.
                if (!newEnabled && !taskBase.locked && taskBase.active) {
                    InputSession inputSession = taskBase.inputSession;
                    if (inputSession != null) {
                        inputSession.dismiss();
                    }
                }

                // active takes the new value whether or not a dismissal happened, and onChange
                // runs afterwards so it sees that value.
                taskBase.active = newEnabled;
                LambdaBase onChange = taskBase.onChange;
                if (onChange != null) {
                    ((ValueProvider) onChange).produce();
                }

                return UnitResult.INSTANCE;
            case 1:
                SuspendMarker marker2 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                final RequestBuilder requestBuilder = (RequestBuilder) this.context;
                final boolean valueR = this.enabled;
                // The lambda captures the local copy, so the stored provider keeps the flag as it
                // was at this call.
                requestBuilder.attributes.put(RequestFlags.FLAG_KEY, () -> valueR);

                return UnitResult.INSTANCE;
            case 2:
                SuspendMarker marker3 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                StateHolder stateHolder = (StateHolder) this.context;
                EditorState editorState = (EditorState) stateHolder.getValue();
                // Nothing changes when the holder is empty or the editor's status is not active.
                if (editorState != null) {
                    boolean enabledFlag = this.enabled;
                    if (editorState.getStatus().isActive()) {
                        editorState.getController().setEnabled(enabledFlag);
                    }
                }

                return UnitResult.INSTANCE;
            default:
                SuspendMarker marker4 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                // This enables or disables the RescheduleReceiver component of the stored context
                // according to the flag.
                ComponentToggle.setEnabled((Context) this.context, RescheduleReceiver.class, this.enabled);
                return UnitResult.INSTANCE;
        }
    }
}
