/*
 * Continuation for a suspending VendorListRepository.loadLanguage call. On resume it keeps the
 * delivered value in result, sets the sign bit of label and calls loadLanguage again, with null
 * and itself as the arguments. If loadLanguage returns the COROUTINE_SUSPENDED marker, that marker
 * is returned as is. Any other outcome is wrapped in an n_2.
 */
package consent;

import nf.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public final VendorListRepository repository;
    public int label;
    public Object result;
    public VendorListRepository savedRepository;
    public String savedString;

    public CallContinuation(VendorListRepository vendorListRepository, Continuation continuation) {
        super(continuation);
        this.repository = vendorListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resumed and keeps label's lower bits.
        this.label |= Integer.MIN_VALUE;
        VendorListRepository vendorListRepository = this.repository;
        Object outcome = vendorListRepository.loadLanguage(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new n_2<>(outcome);
    }
}
