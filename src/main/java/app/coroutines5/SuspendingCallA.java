/*
 * Resumes a suspended call to fetchContent. The coroutine runtime passes the outcome to
 * invokeSuspend, which stores it and flags the label. It then re-enters fetchContent with this
 * object as the continuation.
 */
package app.coroutines5;

import nf.n_2;

/** Continuation for the suspending call to {@link ContentRepository#fetchContent}. */
public final class SuspendingCallA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository owner;
    public ContentRepository callee;

    public SuspendingCallA(ContentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and leaves the lower bits untouched.
        label |= Integer.MIN_VALUE;
        Object returnValue = owner.fetchContent(null, this);
        // The suspension marker is passed up unchanged; any other value is wrapped in n_2.
        if (returnValue == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return returnValue;
        return new n_2<>(returnValue);
    }
}
