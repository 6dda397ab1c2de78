package com.sellerex.titan;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Keeps the game activity's session state for the behaviour-analytics side: which activity it is,
 * whether it is in front, and how long it has been in front. GameApp creates it in onCreate, and
 * its lifecycle callbacks report pause and resume. The analytics SDK itself is not part of the
 * app, so nothing is sent anywhere.
 */
public final class QuagoManager {
    public static QuagoManager instance;

    public final Activity activity;
    public boolean resumed;
    public long resumedAtMs;
    public long foregroundMs;

    public QuagoManager(Activity activity) {
        this.activity = activity;
        instance = this;
    }

    public static void onResume() {
        QuagoManager manager = instance;
        if (manager == null || manager.resumed) {
            return;
        }
        manager.resumed = true;
        manager.resumedAtMs = SystemClock.elapsedRealtime();
    }

    public static void onPause() {
        QuagoManager manager = instance;
        if (manager == null || !manager.resumed) {
            return;
        }
        manager.resumed = false;
        manager.foregroundMs += SystemClock.elapsedRealtime() - manager.resumedAtMs;
    }
}
