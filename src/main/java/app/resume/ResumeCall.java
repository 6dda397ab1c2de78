/*
 * Resumption frame for a suspended ApiClient.requestResource call: invokeSuspend saves the resumed
 * value, sets the top bit of label, and calls requestResource again with three nulls and itself as
 * the continuation.
 */
package app.resume;

import app.client.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ResumeCall(ApiClient imageRequester, Continuation continuation) {
        super(continuation);
        this.apiClient = imageRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the low bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.requestResource(null, null, null, this);
    }
}
