package install;

import android.util.Log;

/**
 * Receives the install referrer of the first start after an install (see
 * referrer.ReferrerCallback); kind 2 is the one androidx.appcompat.app.LocaleStartupTask uses, and
 * it keeps the referrer for later readers.
 */
public final class FirstInstallHandler {
    public final int kind;
    public volatile String referrer;

    public FirstInstallHandler(int kind) {
        this.kind = kind;
    }

    public void onReferrer(String referrer) {
        this.referrer = referrer;
        Log.i("FirstInstallHandler", "install referrer received");
    }
}
