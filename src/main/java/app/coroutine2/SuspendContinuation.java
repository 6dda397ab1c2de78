/*
 * Holds the suspended state of a LegalBasisLocalizationLoader.loadLocalization call: the value it
 * resumes with, its label and the loader. It resumes by calling that method again with itself.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public LegalBasisLocalizationLoader target;
    public Object result;
    public int label;
    public final LegalBasisLocalizationLoader delegate;

    public SuspendContinuation(LegalBasisLocalizationLoader delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered call can tell it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadLocalization(null, this);
    }
}
