/*
 * Continuation for a suspended ApiRepository.fetch call: on resumption it records the result,
 * flags its label and re-enters fetch with itself.
 */
package app.coroutines;

import app.coroutine.ApiRepository;
import app.error.MessageException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ApiRepository receiver;
    public int label;
    public Object result;
    public final ApiRepository param;

    public ContinuationWrapper(ApiRepository param, Continuation completion) {
        super(completion);
        this.param = param;
    }

    @Override
    public Object invokeSuspend(Object param) {
        // the sign bit marks this call as a resumption
        int altParam = 1 << 31;
        result = param;
        label |= altParam;
        // Re-enters fetch with a null string and this continuation, whose result and flagged label
        // were set just above.
        return this.param.fetch((String) null, this);
    }
}
