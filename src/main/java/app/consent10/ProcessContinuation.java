/*
 * Holds the suspension state of TcfConsentController.sendRequest. When resumed, invokeSuspend
 * records the incoming value in result, flags label and calls sendRequest again with this object,
 * so the method continues from the step recorded in label rather than starting over.
 */
package app.consent10;

import app.tcf.mapping.TcfConsentController;
import nf.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for TcfConsentController.sendRequest.
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step index of sendRequest's state machine. The sign bit is ORed in on each resume; the lower
     * bits carry the step.
     */
    public int label;
    public final TcfConsentController this$0;

    public ProcessContinuation(TcfConsentController outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.sendRequest(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new n_2<>(result);
        }
    }
}
