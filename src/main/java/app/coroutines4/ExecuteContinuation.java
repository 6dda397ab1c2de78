/*
 * Holds the suspended state of RemoteRepository.loadSettings: on resume it stores the incoming
 * result, flags itself in stateBits and calls loadSettings again with null arguments, passing
 * itself as the continuation.
 */
package app.coroutines4;

import app.coroutine.RemoteRepository;
import app.error.MessageException;

public final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateBits;
    public final RemoteRepository service;
    public Object result;
    public RemoteRepository delegate;
    public ExecuteContinuation(RemoteRepository service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        stateBits |= (1 << 31);
        return service.loadSettings(null, null, null, this);
    }
}
