/*
 * Declares the contract for a source that reports the current UsercentricsReadyStatus and accepts
 * a Callback for applying consent; subclasses supply both.
 */
package app.consent2;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import readiness.Callback;

/**
 * Ready status.
 */
public abstract class ReadyStatusSource {

    public abstract UsercentricsReadyStatus getReadyStatus();

    public abstract void applyConsent(Callback paramConsent);
}
