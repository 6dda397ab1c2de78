/*
 * Continuation frame for ConsentManager.initialize. It holds the manager and ClockProvider saved
 * across a suspension. On resumption it records the result, marks itself resumed and calls
 * initialize(false, this) on owner again. A completed value is wrapped in a Result, while the
 * suspension marker is returned bare.
 */
package app.consent2;

import app.consent7.ClockProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.result.Result;

public final class StateContinuation extends ContinuationImpl
{
    public ConsentManager manager;
    public ClockProvider storage;
    public Object result;
    public int label;
    /**
     * Fixed at construction and always the target of the resumed initialize call, unlike the
     * mutable manager field.
     */
    public final ConsentManager owner;

    public StateContinuation(final ConsentManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Top bit marks a resumption while keeping the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        Object o = this.owner.initialize(false, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        o = new Result(o);
        return o;
    }
}
