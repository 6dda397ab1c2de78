/*
 * Suspension frame for ConsentSender.send. It keeps the resume label, the delivered result and
 * three saved locals between suspensions, and re-enters send with itself as the continuation
 * whenever the coroutine resumes.
 */
package consent.transfer;

import nf.n_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConsentSender body;
    public ConsentSender savedSender;
    public String savedFirstText;
    public String savedSecondText;

    public SuspendContinuation(ConsentSender $this, Continuation $completion) {
        super($completion);
        this.body = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Every argument except the frame itself is null here.
        Object outcome = this.body.send(null, null, null, null, this);
        // The suspension marker is passed through unchanged so the caller keeps waiting; any
        // finished value is wrapped before being returned.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new n_2<>(outcome);
    }
}
