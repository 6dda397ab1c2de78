package app.consent10;

import app.tcf.mapping.TcfConsentController;
import nf.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for TcfConsentController.setLanguage.
public final class HandlerContinuation extends ContinuationImpl {
    /**
     * Holds the TcfConsentController saved across a suspension so the resumed call can restore it.
     */
    public TcfConsentController L$0;
    public Object result;
    public int label;
    public final TcfConsentController this$0;

    public HandlerContinuation(TcfConsentController outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering, so the resumed call can read the value it was resumed with.
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.setLanguage(null, this);
        // The suspension marker passes through unchanged. Any other result is returned wrapped.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new n_2<>(result);
        }
    }
}
