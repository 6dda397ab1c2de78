/*
 * Carries resolveLanguage's state across a suspension: fields for a selector and a language, the
 * value it resumed with, and the point where it paused. On resume, invokeSuspend stores the
 * result, sets the sign bit of continuationPoint and calls back into resolveLanguage with null
 * arguments and itself as the continuation.
 */
package app.coroutine4;

import app.error.MessageException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by the suspending LanguageSelector.resolveLanguage call.
 */
public final class ContinuationState extends ContinuationImpl {

    public final LanguageSelector owner;

    public LanguageSelector selector;
    public String language;
    public Object result;
    public int continuationPoint;

    public ContinuationState(LanguageSelector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationPoint |= Integer.MIN_VALUE;
        return owner.resolveLanguage(
                null,
                null,
                null,
                this
        );
    }
}
