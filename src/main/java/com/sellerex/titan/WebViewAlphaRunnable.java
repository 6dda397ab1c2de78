/*
 * Sets the TitanWebView's WebView to a fixed alpha when run, and does nothing if the WebView does
 * not exist.
 */
package com.sellerex.titan;

import android.view.View;

public final class WebViewAlphaRunnable implements Runnable {
    public final TitanWebView webView;
    public final float alpha;

    public WebViewAlphaRunnable(TitanWebView webView, float alpha) {
        this.webView = webView;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        TitanWebView wv = this.webView;
        View view = wv.webView;
        if (view == null) {
            return;
        }
        view.setAlpha(alpha);
    }
}
