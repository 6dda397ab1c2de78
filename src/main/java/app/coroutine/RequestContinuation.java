package app.coroutine;

import app.error.MessageException;
import coroutine.Continuation2;

// Continuation state for RemoteRepository.loadLegalBasis.
public final class RequestContinuation extends Continuation2 {
    public final RemoteRepository owner;
    public RemoteRepository target;
    public int label;
    public Object result;

    public RequestContinuation(RemoteRepository repository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws MessageException {
        this.result = obj;
        // The sign bit tells loadLegalBasis it is resuming with this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLegalBasis(null, this);
    }
}
