/*
 * Handles taps on the web view's navigation bar by action code. Code 0 hides the view and then
 * reports it closed, code 1 steps back in page history, and any other code runs the trailing
 * action.
 */
package com.sellerex.titan;

import android.view.View;
import android.webkit.WebView;

public final class NavigationBarClickListener implements View.OnClickListener {
    public final int action;
    public final TitanWebView webView;

    public NavigationBarClickListener(TitanWebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                TitanWebView titanWebView = webView;
                titanWebView.hideNative();
                titanWebView.onWebViewClosed();
                break;
            case 1:
                TitanWebView titanWebView2 = webView;
                WebView wv = titanWebView2.webView;
                // The page goes back only when the WebView exists and has history; otherwise the
                // tap does nothing.
                if (wv != null && wv.canGoBack()) {
                    titanWebView2.webView.goBack();
                    break;
                }
                break;
            default:
                webView.onNavigationBarTrailingAction();
                break;
        }
    }
}
