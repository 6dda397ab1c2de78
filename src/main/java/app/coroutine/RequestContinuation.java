/*
 * Stores the resume state for a suspended loadLegalBasis call: its result, a label and a target
 * repository. On resumption it calls the method again with itself.
 */
package app.coroutine;

import app.error.MessageException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RemoteRepository.loadLegalBasis.
public final class RequestContinuation extends ContinuationImpl {
    public final RemoteRepository owner;
    public RemoteRepository target;
    public int label;
    public Object result;

    public RequestContinuation(RemoteRepository repository, Continuation continuation2) {
        super(continuation2);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, marking this call as a resumption and not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLegalBasis(null, this);
    }
}
