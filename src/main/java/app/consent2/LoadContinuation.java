/*
 * Continuation frame for UsercentricsManager.handleSettingsResult. It keeps the fields that call
 * saves across a suspension, and on resumption it stores the incoming result and calls
 * handleSettingsResult again with itself.
 */
package app.consent2;

import app.error.MessageException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl
{
    public UsercentricsManager sync;
    public MessageException sink;
    public ReadyStatusSource readyStatus;
    public Object status;
    public int label;

    public LoadContinuation(final Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object status) {
        this.status = status;
        // Sets the top bit while keeping the state number in the lower bits, marking this frame as
        // being resumed; the sink argument is null on this re-entry.
        this.label |= Integer.MIN_VALUE;
        return UsercentricsManager.INSTANCE.handleSettingsResult(null, this);
    }
}
