/*
 * The base class for hand-written suspend lambda bodies: a subclass supplies invokeSuspend. Each
 * resume runs the body once and forwards the outcome to the completion unless the body suspended.
 * The coroutine context is borrowed from the completion.
 */
package blocks;

import coroutines.ResumeHandle;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import markers.SuspendMarker;

/**
 * The body of a suspend lambda taking arity arguments. {@link #invokeSuspend} runs the
 * body; resuming the block runs it and hands its outcome on to the completion it was made with.
 */
public abstract class SuspendingBlock implements ResumeHandle {
    private final ResumeHandle completion;

    protected SuspendingBlock(int arity, ResumeHandle completion) {
        this.completion = completion;
    }

    /** Runs the body with the value it was resumed with; returns its result or a suspend marker. */
    public abstract Object invokeSuspend(Object result);

    /** A fresh block of the same body bound to value; bodies that take an argument override it. */
    public ResumeHandle create(Object value, ResumeHandle completion) {
        // The default throws, so a body that takes an argument must override create before it is
        // started with one.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        // Without a completion, the block runs in the empty context.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // A body may return either marker, so both are checked. On suspension nothing is
            // forwarded, and the completion is resumed only when a later resume of this block
            // returns a value.
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED || outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable t) {
            // A failed Kotlin Result is passed on as its failure object, as compiled Kotlin does.
            outcome = ResultKt.createFailure(t);
        }
        // With no completion, the outcome is dropped.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
