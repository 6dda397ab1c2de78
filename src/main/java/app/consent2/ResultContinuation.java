package app.consent2;

import coroutine.ContinuationImpl;

import app.coroutines3.CoroutineSingletons;

import app.result.Result;

/**
 * Resumption frame for ConsentManager.sendUpdateConsents.
 */
public final class ResultContinuation extends ContinuationImpl
{
    public final ConsentManager manager;
    public Object result;
    public int label;

    public ResultContinuation(final ConsentManager manager, final ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null tags. A result that did not suspend is wrapped in Result.
        Object o = ConsentManager.sendUpdateConsents(this.manager, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        o = new Result(o);
        return o;
    }
}
