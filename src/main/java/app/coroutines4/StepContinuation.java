/*
 * Holds the suspended state of RemoteRepository.loadServiceTemplates: resuming stores the result,
 * sets the top stateBits bit and calls loadServiceTemplates again with null arguments and this
 * object as the continuation.
 */
package app.coroutines4;

import app.coroutine.RemoteRepository;
import app.error.MessageException;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteRepository delegate;
    public int stateBits;
    public Object result;
    public final RemoteRepository service;
    public StepContinuation(RemoteRepository service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        stateBits |= 1 << 31;
        return service.loadServiceTemplates(null, null, this);
    }
}
