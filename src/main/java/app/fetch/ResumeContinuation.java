/*
 * Holds resume state for RemoteRepository.loadLanguage. When resumed, it saves the incoming value
 * and calls loadLanguage again, passing itself.
 */
package app.fetch;

import app.coroutine.RemoteRepository;

import app.error.MessageException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public RemoteRepository delegate;

    public Object result;

    public int state;

    public final RemoteRepository owner;

    public ResumeContinuation(RemoteRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sets the sign bit so the suspended call knows it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Passes null for both leading arguments and this object last, and returns whatever that
        // re-entry returns.
        return this.owner.loadLanguage(null, null, this);
    }
}
