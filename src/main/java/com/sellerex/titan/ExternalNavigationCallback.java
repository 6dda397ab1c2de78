/*
 * Receives navigation events from a Custom Tabs session, cancels the ScExternalWebView timeout,
 * and posts the page status to the game view through PageStatusRunnable.
 */
package com.sellerex.titan;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class ExternalNavigationCallback extends CustomTabsCallback {
    public String url;
    public final ScExternalWebView externalWebView;
    public boolean navigationDone;

    public ExternalNavigationCallback(ScExternalWebView scWebView) {
        this.externalWebView = scWebView;
        navigationDone = false;
    }

    @Override
    public final void onNavigationEvent(int event, Bundle args) {
        ScExternalWebView scWebView = this.externalWebView;
        // Event 2 is NAVIGATION_FINISHED, and navigationDone lets it be reported only once. Event
        // 3 is NAVIGATION_FAILED and is reported every time, and other events are ignored.
        if (event == 2 && !navigationDone) {
            navigationDone = true;
            scWebView.cancelTimeout();
            GameApp.getInstance().runOnView(new PageStatusRunnable(this, 0));
        } else if (event == 3) {
            scWebView.cancelTimeout();
            GameApp.getInstance().runOnView(new PageStatusRunnable(this, 1));
        }
    }
}
