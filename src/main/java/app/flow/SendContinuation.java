/*
 * Continuation used by RequestBroker.awaitResult that holds a label, a result and broker and
 * transport fields; on resume it stores the result, flags the label and calls awaitResult again.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.sentry.transport.m_2;

public final class SendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public RequestBroker sender;
    public m_2 transport;
    public final RequestBroker broker;

    public SendContinuation(RequestBroker broker, Continuation completion) {
        super(completion);
        this.broker = broker;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object overall) {
        Object observeRootEvents;
        this.result = overall;
        // sign bit marks the label as resumed
        this.label |= 0x80000000;
        // Block and transport are passed as null on this path; whatever awaitResult returns,
        // including the suspended marker, goes straight back to the caller.
        observeRootEvents = RequestBroker.awaitResult(this.broker, null, null, this);
        return observeRootEvents;
    }
}
