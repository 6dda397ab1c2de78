/*
 * Resumption frame for a suspended updateProviders call: invokeSuspend saves the value it is
 * resumed with, sets the top bit of label, and calls updateProviders again with null and itself as
 * the continuation.
 */
package ads.consent;

import app.error.MessageException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public GarveVoConsent savedConsent;
    public Object result;
    public int label;
    public final GarveVoConsent garveVoConsent;

    public SuspendingCall(GarveVoConsent garveVoConsent, Continuation continuation) {
        super(continuation);
        this.garveVoConsent = garveVoConsent;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the low bits are kept, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.garveVoConsent.updateProviders(null, this);
    }
}
