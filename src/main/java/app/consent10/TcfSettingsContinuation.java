/*
 * Carries initialize's locals across suspensions: the L$ fields hold the controller, TCF2Settings,
 * StorageTCF and VendorListRepository so the resumed call can pick them up again. invokeSuspend
 * stores the resumed value in result, marks label and calls initialize with this continuation.
 * COROUTINE_SUSPENDED goes back to the caller as is, and a finished result comes back wrapped in
 * an n_2.
 */
package app.consent10;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;

import consent.VendorListRepository;

import app.tcf.mapping.TcfConsentController;
import nf.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for TcfConsentController.initialize.
public final class TcfSettingsContinuation extends ContinuationImpl {
    public TcfConsentController L$0;
    public TCF2Settings L$1;
    public StorageTCF L$2;
    public VendorListRepository L$3;
    public Object result;
    public int label;
    public final TcfConsentController this$0;

    public TcfSettingsContinuation(TcfConsentController outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.initialize(null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new n_2<>(result);
        }
    }
}
