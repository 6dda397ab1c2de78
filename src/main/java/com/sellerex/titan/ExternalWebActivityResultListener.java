/*
 * Waits for the result of the external web activity started with request code 41036, then cancels
 * its timeout, marks it hidden and posts a follow-up action. It then unregisters itself, so it
 * fires at most once, and other request codes are ignored.
 */
package com.sellerex.titan;

import android.content.Intent;

import app.ui.DeferredAction;

public final class ExternalWebActivityResultListener implements GameApp.OnActivityResultListener {
    public final ScExternalWebView externalWebView;

    public ExternalWebActivityResultListener(ScExternalWebView externalWebView) {
        this.externalWebView = externalWebView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 41036) {
            ScExternalWebView webView = this.externalWebView;
            webView.cancelTimeout();
            webView.visible = false;
            GameApp.getInstance().runOnView(new DeferredAction(this, 11));
            GameApp.getInstance().removeActivityResultListener(this);
        }
    }
}
