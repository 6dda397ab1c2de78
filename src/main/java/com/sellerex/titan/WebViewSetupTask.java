/*
 * Runnable that creates a TitanWebView's views once. It records whether the activity is in
 * landscape and adds a full-screen container to the window. It then installs a chrome client for
 * targetView, creates the WebView and attaches the layout listener. Finally it adds a hidden
 * full-screen container for custom views and, on request, turns on WebView content debugging.
 */
package com.sellerex.titan;

import android.util.LayoutDirection;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewSetupTask implements Runnable {
    public final TitanWebView    webView;
    public final GameApp       activity;
    public final TitanWebView targetView;
    public final boolean  debugEnabled;

    public WebViewSetupTask(TitanWebView webView, GameApp activity, TitanWebView targetView,
                            boolean debugEnabled) {
        this.webView      = webView;
        this.activity     = activity;
        this.targetView   = targetView;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final void run() {
        TitanWebView view = webView;
        // An existing WebView means setup already ran, so a second run does nothing.
        if (view.webView != null) {
            return;
        }
        GameApp activity = this.activity;
        // Orientation 2 is landscape; WebViewResizeTask reads this flag.
        view.reportErrors = activity.getResources().getConfiguration().orientation == 2;
        view.container = new FrameLayout(activity);
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        view.container.setLayoutDirection(0);
        activity.getWindow().addContentView(view.container, layoutParams);
        view.chromeClient = view.new TitanWebChromeClient(targetView);
        view.createWebView();
        View nativeView = view.webView;
        // If createWebView leaves no WebView, setup stops with the outer container already added.
        // Since webView is still null, a later run starts again from the top.
        if (nativeView == null) {
            return;
        }
        // The listener resizes the WebView only while trackVisibleFrame is set.
        nativeView.getViewTreeObserver().addOnGlobalLayoutListener(new WebViewLayoutListener(view));
        view.customViewContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        // GONE means the container takes no layout space until it is made visible.
        view.customViewContainer.setVisibility(View.GONE);
        params.setLayoutDirection(LayoutDirection.LTR);
        activity.getWindow().addContentView(view.customViewContainer, params);
        if (debugEnabled) {
            // This setting is static and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
