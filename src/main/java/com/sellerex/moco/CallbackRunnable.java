/*
 * Runnable that hands the result of an integrity check to the base game class. Kind 0 reports
 * failure with the message, kind 1 reports a newly received token, and any other kind reports a
 * cached token. Kind 1 and the default kind both end in the same setDeviceVerificationResult(true,
 * true, token) call.
 */
package com.sellerex.moco;

public final class CallbackRunnable implements Runnable {
    // 0: integrity error, 1: new token, otherwise a cached token
    public final int kind;
    public final String message;

    public CallbackRunnable(String message, int i) {
        this.kind = i;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GameApp$1.notifyError(this.message);
                return;
            case 1:
                GameApp$1.notifySuccess(this.message);
                return;
            default:
                GameApp.reportDeviceVerified(this.message);
                return;
        }
    }
}
