package com.sellerex.titan;

import android.content.Context;

/**
 * Relays the app's foreground and background transitions to the native start and stop hooks.
 */
public final class AppLifecycleListener implements BackgroundObserver.Listener {
    @Override
    public void onForeground(Context context) {
        GameApp.nOnAppStart();
    }

    @Override
    public void onBackground(Context context) {
        GameApp.nOnAppStop();
    }
}
