/*
 * Resumes a suspended call to fetchSummary. invokeSuspend stores the outcome, flags the label and
 * re-enters fetchSummary with this object as its only argument.
 */
package app.coroutines5;

import nf.n_2;

/** Continuation for the suspending call to {@link ContentRepository#fetchSummary}. */
public final class SuspendingCallB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository owner;
    public ContentRepository callee;

    public SuspendingCallB(ContentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the lower bits as they were.
        label |= Integer.MIN_VALUE;
        Object returnValue = owner.fetchSummary(this);
        // The suspension marker goes up unchanged; any other value is wrapped in n_2.
        if (returnValue == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return returnValue;
        return new n_2<>(returnValue);
    }
}
