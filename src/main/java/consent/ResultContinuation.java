package consent;

import nf.n_2;
import app.coroutines3.a_2;
import coroutine.c_2;

public final class ResultContinuation extends c_2 {
    public final VendorListRepository repository;
    public int label;
    public Object result;
    public VendorListRepository savedRepository;

    public ResultContinuation(VendorListRepository vendorListRepository, c_2 continuation) {
        super(continuation);
        this.repository = vendorListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set label's sign bit before re-entering loadVendorList with this continuation.
        this.label |= Integer.MIN_VALUE;
        VendorListRepository vendorListRepository = this.repository;
        obj = vendorListRepository.loadVendorList(this);
        // The suspension marker is returned as is; only a completed value is wrapped in n_2.
        if (obj == a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new n_2<>(obj);
    }
}
