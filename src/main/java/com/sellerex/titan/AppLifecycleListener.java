/*
 * Keeps the shared TitanApplication.inForeground flag in step with the app's foreground and
 * background transitions, then calls GameApp.nOnAppStart or nOnAppStop.
 */
package com.sellerex.titan;

import android.content.Context;

public final class AppLifecycleListener implements BackgroundObserver.Listener {
    @Override
    public void onForeground(Context context) {
        TitanApplication.inForeground = true;
        GameApp.nOnAppStart();
    }

    @Override
    public void onBackground(Context context) {
        TitanApplication.inForeground = false;
        GameApp.nOnAppStop();
    }
}
