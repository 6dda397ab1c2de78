/*
 * Keeps loadTcfStorage's state between suspensions. The L$ fields carry the controller, a String
 * and a StorageTCF across a suspension point, and invokeSuspend calls loadTcfStorage again with
 * this object so it resumes at the step held in label. A COROUTINE_SUSPENDED reply is passed up
 * unchanged; any other result is wrapped in an n_2.
 */
package app.consent10;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import app.tcf.mapping.TcfConsentController;
import nf.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for TcfConsentController.loadTcfStorage.
public final class StorageContinuation extends ContinuationImpl {
    public TcfConsentController L$0;
    public String L$1;
    public StorageTCF L$2;
    public Object result;
    public int label;
    public final TcfConsentController this$0;

    public StorageContinuation(TcfConsentController outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.loadTcfStorage(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new n_2<>(result);
        }
    }
}
