/*
 * Runs a report chosen by kind, passing the stored message: 0 reports an integrity error, 1
 * reports success, and any other value calls GameApp.reportDeviceVerified.
 */
package com.sellerex.moco;

public final class ViewCallbackTask implements Runnable {
    public final int kind;
    public final String message;

    public ViewCallbackTask(String str, int i) {
        this.kind = i;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.message;
        switch (i) {
            case 0:
                IntegrityCallback.reportError(str);
                return;
            case 1:
                IntegrityCallback.reportSuccess(str);
                return;
            default:
                GameApp.reportDeviceVerified(str);
                return;
        }
    }
}
