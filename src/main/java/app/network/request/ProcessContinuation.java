/*
 * Holds the resume state for UsercentricsRepository.loadVendorList and works like
 * HandleContinuation. Each resume stores the result, sets the top bit of label and re-enters
 * loadVendorList with this object. A MessageException is rethrown unchanged through
 * HandleContinuation.rethrow.
 */
package app.network.request;

import app.coroutine.UsercentricsRepository;

import app.error.MessageException;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UsercentricsRepository savedRepository;
    public Object result;
    public int label;
    public final UsercentricsRepository processor;

    public ProcessContinuation(UsercentricsRepository processor, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.processor.loadVendorList(this);
        } catch (MessageException e) {
            // Kotlin declares no checked exceptions: the failure goes on to resumeWith unchanged.
            throw HandleContinuation.<RuntimeException>rethrow(e);
        }
    }
}
