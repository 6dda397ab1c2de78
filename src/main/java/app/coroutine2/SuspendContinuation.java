package app.coroutine2;

import app.error.MessageException;

import coroutine.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public LegalBasisLocalizationLoader target;
    public Object result;
    public int label;
    public final LegalBasisLocalizationLoader delegate;

    public SuspendContinuation(LegalBasisLocalizationLoader delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws MessageException {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters loadLocalization
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadLocalization(null, this);
    }
}
