/*
 * Records where loadProviders paused and the values it must keep across a suspension: two lists,
 * the loader and the last result. It re-enters that method when the coroutine resumes.
 */
package garvevo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

// Continuation state of GarveVoProviderLoader.loadProviders.
public final class RecaptchaContinuation extends ContinuationImpl {
    public GarveVoProviderLoader savedLoader;
    public List firstList;
    public List secondList;
    public Object result;
    public int label;
    public final GarveVoProviderLoader loader;

    public RecaptchaContinuation(GarveVoProviderLoader garveVoProviderLoader, Continuation continuation) {
        super(continuation);
        this.loader = garveVoProviderLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters loadProviders with
        // null arguments, so on resume the method must read its state from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadProviders(null, null, this);
    }
}
