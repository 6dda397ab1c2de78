/*
 * Runs one of nine operations on a TitanWebView, chosen by the action code. The operations are
 * text zoom, reload, trailing-button image, cookie wipe, back navigation, teardown, background
 * color, native hide, and the cookie-deleted callback. Every case that uses the inner WebView or
 * the close button does nothing while that view is null. The cookie wipe ends by creating a second
 * WebViewAction with code 8 for the same view, which lands in the default case.
 */
package com.sellerex.titan;

import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;

import protection.StringDecoder;

public final class WebViewAction implements Runnable {

    /**
     * Codes 0 to 7 select a case; any other value, including 8, runs onCookiesDeleted.
     */
    public final int action;
    public final TitanWebView webView;

    public WebViewAction(TitanWebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        WebView webView;
        switch (this.action) {
            case 0:
                webView = this.webView.webView;
                if (webView != null) {
                    View view = this.webView.container;
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            // Divides the system font scale back out of the page zoom. For
                            // example, a fontScale of 1.3 gives 100 / 1.3 = 76.9, truncated to 76
                            // percent.
                            webView.getSettings().setTextZoom((int) (100.0f / context.getResources().getConfiguration().fontScale));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                webView = this.webView.webView;
                if (webView != null) {
                    webView.reload();
                    return;
                }
                return;
            case 2:
                ImageView imageView = this.webView.closeButton;
                if (imageView != null) {
                    int i = this.webView.navigationButtonId;
                    // A zero resource id means no image: the drawable is cleared and the button
                    // hidden, whatever showNavigationBar says.
                    if (i == 0) {
                        imageView.setImageDrawable(null);
                        // 8 is the value of View.GONE.
                        this.webView.closeButton.setVisibility(8);
                        return;
                    }
                    imageView.setImageResource(i);
                    this.webView.closeButton.setVisibility(this.webView.showNavigationBar ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            case 3:
                CookieManager cookieManager = CookieManager.getInstance();
                // Removal runs asynchronously with no callback, and flush then writes the cookie
                // store to persistent storage.
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
                // Hands action 8 to runOnView, which leads to the default case and
                // onCookiesDeleted.
                GameApp.getInstance().runOnView(new WebViewAction(this.webView, 8));
                return;
            case 4:
                webView = this.webView.webView;
                if (webView != null) {
                    webView.goBack();
                    return;
                }
                return;
            case 5:
                TitanWebView titanWebView = this.webView;
                webView = titanWebView.webView;
                if (webView != null) {
                    // The view is hidden first. Then the named JavaScript interface is removed,
                    // the cache is cleared including disk files, a fixed URL is loaded and memory
                    // is freed.
                    titanWebView.hide();
                    webView.removeJavascriptInterface(StringDecoder.decode(499));
                    webView.clearCache(true);
                    webView.loadUrl(StringDecoder.decode(500));
                    webView.freeMemory();
                    titanWebView.navigationBar.setVisibility(View.GONE);
                    return;
                }
                return;
            case 6:
                webView = this.webView.webView;
                if (webView != null) {
                    webView.setBackgroundColor(this.webView.backgroundColor);
                    return;
                }
                return;
            case 7:
                // Unlike the other cases, this one does not check the inner WebView first.
                this.webView.hideNative();
                return;
            default:
                this.webView.onCookiesDeleted();
        }
    }
}
