package app.network.request;

import app.coroutine.UsercentricsRepository;

import app.error.MessageException;

/**
 * Continuation for loadDeclarations. Setting label's sign bit before re-entry marks the call as a
 * resume rather than a fresh start.
 */
public final class HandleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UsercentricsRepository savedRepository;
    public Object result;
    public int label;
    public final UsercentricsRepository processor;

    public HandleContinuation(UsercentricsRepository processor, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) throws MessageException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.loadDeclarations(null, this);
    }
}
