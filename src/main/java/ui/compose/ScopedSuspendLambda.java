/*
 * One class backs two suspend lambda bodies, and state selects which one runs. State 0 marks a
 * ReportSeriesSerializer as completed. Any other state looks up CallKeys.KEY in a RequestBuilder's
 * attributes. invoke builds a new instance that carries the needed payload and runs its body at
 * once.
 */
package ui.compose;

import blocks.SuspendingBlock;

import coroutines.ResumeHandle;

import failures.ResultChecks;

import flows.Collector;

import functions.ThreeArgFunction;

import markers.SuspendMarker;

import payloads.RequestData;

import plugins.CallKeys;

import runtime.ReportSeriesSerializer;

import results.UnitResult;

import request.RequestBuilder;

/**
 * Suspend lambda bodies selected by {@link #state}.
 */
public final class ScopedSuspendLambda extends SuspendingBlock implements ThreeArgFunction {

    /**
     * Set to 0 by the serializer constructor and to 1 by the int constructor. Any nonzero value
     * runs the request branch.
     */
    public final int state;
    /**
     * This holds the ReportSeriesSerializer when state is 0 and the RequestBuilder otherwise.
     */
    public Object payload;

    public ScopedSuspendLambda(ReportSeriesSerializer reportSeriesSerializer, ResumeHandle continuation) {
        super(3, continuation);
        this.state = 0;
        payload = reportSeriesSerializer;
    }

    /**
     * The int goes to super unchanged, and invoke passes 3 here.
     */
    public ScopedSuspendLambda(int intArg, ResumeHandle continuation) {
        super(intArg, continuation);
        this.state = 1;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        int i = this.state;
        UnitResult unitResult = UnitResult.INSTANCE;

        switch (i) {
            case 0: {
                // The collector and the throwable are not used. Only the continuation reaches the
                // new instance, and UnitResult is returned whatever the body returns.
                Collector collector = (Collector) param1;
                Throwable reportT = (Throwable) param2;
                ResumeHandle continuationC = (ResumeHandle) param3;
                ScopedSuspendLambda r = new ScopedSuspendLambda((ReportSeriesSerializer) payload, continuationC);
                r.invokeSuspend(unitResult);

                return unitResult;
            }
            default: {
                RequestBuilder requestBuilder = (RequestBuilder) param1;
                RequestData requestData = (RequestData) param2;
                ResumeHandle continuationR_ = (ResumeHandle) param3;
                // The payload is assigned after construction because this constructor takes none.
                ScopedSuspendLambda r = new ScopedSuspendLambda(3, continuationR_);
                r.payload = requestBuilder;
                r.invokeSuspend(unitResult);

                return null;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object throwable;
        switch (state) {
            // This marks the serializer held in payload as completed.
            case 0:
                throwable = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                ((ReportSeriesSerializer) payload).completed = true;
                return UnitResult.INSTANCE;
            default:
                RequestBuilder requestBuilder = ((RequestBuilder) payload);
                throwable = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                // When the attributes have no value under CallKeys.KEY, the body returns null
                // without other effects.
                if (requestBuilder.attributes.getOrNull(CallKeys.KEY) != null) {
                    throw new ClassCastException();
                }

                return null;
        }
    }
}
