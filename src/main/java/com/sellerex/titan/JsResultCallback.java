/*
 * Receives the string result of a JavaScript evaluation in a WebView. Unless that result equals
 * one fixed decoded value, it logs a message and has the TitanWebViewClient inject its bridge
 * scripts into the same WebView.
 */
package com.sellerex.titan;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import protection.StringDecoder;

public final class JsResultCallback implements ValueCallback {
    public final TitanWebView.TitanWebViewClient client;
    public final WebView webView;

    public JsResultCallback(TitanWebView.TitanWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int i = TitanWebView.TitanWebViewClient.initialFlag;
        TitanWebView.TitanWebViewClient client = this.client;
        // A matching result returns early, so scripts are injected only for results that differ
        // from this value.
        if (StringDecoder.decode(50).equals(str)) {
            return;
        }
        io.sentry.android.core.m0_2.p(StringDecoder.decode(51), StringDecoder.decode(52));
        client.injectBridgeScripts(this.webView);
    }
}
