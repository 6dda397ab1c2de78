/*
 * Continuation frame for ConsentManager.sendUpdateConsents. On resumption it records the result,
 * marks itself resumed and calls sendUpdateConsents again with null tags. A completed value is
 * wrapped in a Result.
 */
package app.consent2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.result.Result;

public final class ResultContinuation extends ContinuationImpl
{
    public final ConsentManager manager;
    public Object result;
    public int label;

    public ResultContinuation(final ConsentManager manager, final Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Top bit marks a resumption; the state number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        Object o = ConsentManager.sendUpdateConsents(this.manager, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        // Only completed values are wrapped, so callers can still compare the bare marker to
        // detect suspension.
        o = new Result(o);
        return o;
    }
}
