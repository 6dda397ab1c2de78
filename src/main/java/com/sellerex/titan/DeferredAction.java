/*
 * Carries up to three untyped arguments and a kind, so a deferred UI task can be posted as one
 * Runnable, and run() casts first, second and third to the types each kind expects. Kind 0 stores
 * safe-area margins on the game from window insets, kind 1 writes cookies for a URL, and kind 2
 * stops a page and reports a timeout. Kind 3 forwards a web error to the client's owner, and any
 * other kind runs a script in a WebView. If the stored objects do not match the kind, the cast
 * throws ClassCastException.
 */
package com.sellerex.titan;

import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.webkit.CookieManager;
import android.webkit.WebView;

import protection.StringDecoder;
import app.device.StringFormatter;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Arguments land in first, second and third in order, with kind last; for example,
     * WindowInsetsListener passes (game, insets, cutout, 0).
     */
    public DeferredAction(Object obj1, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                GameApp game = (GameApp) first;
                WindowInsets windowInsets = (WindowInsets) second;
                DisplayCutout displayCutout = (DisplayCutout) third;
                int portraitOrientation = GameApp.ScreenOrientation_Portrait;
                // API 30 and up reads the combined status-bar and cutout insets, and older
                // versions use the cutout's safe insets. With no cutout on an older version the
                // previous raw margins stay as they were, yet setScaledSafeMargins still runs.
                if (Build.VERSION.SDK_INT >= 30) {
                    Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());
                    game.rawSafeMarginBottom = insets.bottom;
                    game.rawSafeMarginTop = insets.top;
                    game.rawSafeMarginLeft = insets.left;
                    game.rawSafeMarginRight = insets.right;
                } else if (displayCutout != null) {
                    game.rawSafeMarginBottom = displayCutout.getSafeInsetBottom();
                    game.rawSafeMarginTop = displayCutout.getSafeInsetTop();
                    game.rawSafeMarginLeft = displayCutout.getSafeInsetLeft();
                    game.rawSafeMarginRight = displayCutout.getSafeInsetRight();
                }
                game.setScaledSafeMargins();
                return;
            }
            case 1: {
                TitanWebView webView = (TitanWebView) first;
                String[] cookies = (String[]) second;
                String url = (String) third;
                WebView wv = webView.webView;
                // Nothing is written when the web view is gone or the array is empty; flush
                // persists the cookies to storage after every setCookie call.
                if (wv != null && cookies.length > 0) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setAcceptThirdPartyCookies(wv, true);
                    for (String cookie : cookies) {
                        cookieManager.setCookie(url, cookie);
                    }
                    cookieManager.flush();
                }
                return;
            }
            case 2: {
                TitanWebView webView = (TitanWebView) first;
                WebView wv = (WebView) second;
                String url = (String) third;
                // Loading stops before the timeout is reported for the URL, so the failing page
                // does not keep loading behind the report.
                wv.stopLoading();
                webView.onReceivedError(StringDecoder.decode(623), url);
                return;
            }
            case 3: {
                TitanWebView.TitanWebViewClient client = (TitanWebView.TitanWebViewClient) first;
                String errorMessage = (String) second;
                String failingUrl = (String) third;
                client.owner.onReceivedError(errorMessage, failingUrl);
                return;
            }
            default: {
                WebView wv = (WebView) first;
                String prefix = (String) second;
                String message = (String) third;
                // prefix and message are placed between the decoded fragments exactly as given,
                // and the null callback discards the script's result.
                wv.evaluateJavascript(StringFormatter.concat(StringDecoder.decode(622), prefix, StringDecoder.decode(620), message, StringDecoder.decode(621)), null);
                return;
            }
        }
    }
}
