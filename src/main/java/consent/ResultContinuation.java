/*
 * Continuation for a suspending VendorListRepository.loadVendorList call. On resume it stores the
 * delivered value in result, sets the sign bit of label and calls loadVendorList again, passing
 * only itself. The COROUTINE_SUSPENDED marker is returned unchanged. Any other result is wrapped
 * in an n_2.
 */
package consent;

import nf.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final VendorListRepository repository;
    public int label;
    public Object result;
    public VendorListRepository savedRepository;

    public ResultContinuation(VendorListRepository vendorListRepository, Continuation continuation) {
        super(continuation);
        this.repository = vendorListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        VendorListRepository vendorListRepository = this.repository;
        // The obj parameter is reused here to hold the new result once the incoming value has been
        // saved.
        obj = vendorListRepository.loadVendorList(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new n_2<>(obj);
    }
}
