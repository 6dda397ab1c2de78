/*
 * Holds the resume state for UsercentricsRepository.loadDeclarations. When resumed, it stores the
 * result, sets the top bit of label and calls loadDeclarations again with itself as continuation.
 */
package app.network.request;

import app.coroutine.UsercentricsRepository;

import app.error.MessageException;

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
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.processor.loadDeclarations(null, this);
        } catch (MessageException e) {
            // Kotlin declares no checked exceptions: the failure goes on to resumeWith unchanged.
            throw HandleContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
