/*
 * Runs one of two setup tasks, chosen by which constructor built it. Kind 0 builds the
 * TitanWebView's view tree once: a container inside a vertical navigation bar layout added to the
 * window, a chrome client, the WebView, a layout listener and a hidden custom view container. Kind
 * 1 passes a view and a node to another object's d method. The three Object fields hold different
 * types for each kind, so their names fit only kind 0.
 */
package com.sellerex.titan;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class WebViewSetupRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object appOrView;
    public final Object webView;
    public final Object app;

    /**
     * For kind 0, the arguments are the TitanWebView to build, the activity that hosts it, and the
     * TitanWebView given to its chrome client; flag turns on WebView remote debugging.
     */
    public WebViewSetupRunnable(TitanWebView webView, GameApp app, TitanWebView titanWebView, boolean flag) {
        this.kind = 0;
        this.webView = webView;
        this.app = app;
        this.appOrView = titanWebView;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TitanWebView webView = (TitanWebView) this.webView;
                GameApp gameApp = (GameApp) app;
                TitanWebView titanWebView = (TitanWebView) appOrView;
                // The null check makes the build run once, so a later run after the WebView exists
                // does nothing.
                if (webView.webView == null) {
                    Configuration config = gameApp.getResources().getConfiguration();
                    // reportErrors is true only if the device is in landscape when this runs.
                    webView.reportErrors = (config.orientation == Configuration.ORIENTATION_LANDSCAPE);

                    webView.container = new FrameLayout(gameApp);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    );
                    webView.container.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    webView.navigationBar = new LinearLayout(gameApp);
                    webView.navigationBar.setOrientation(LinearLayout.VERTICAL);
                    webView.navigationBar.addView(webView.container, params);

                    FrameLayout.LayoutParams navParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    gameApp.getWindow().addContentView(webView.navigationBar, navParams);

                    // The chrome client is assigned before createWebView runs. createWebView can
                    // leave webView null, and in that case no layout listener or custom view
                    // container is added.
                    webView.chromeClient = webView.new TitanWebChromeClient(titanWebView);
                    webView.createWebView();
                    if (webView.webView != null) {
                        ViewTreeObserver viewTreeObserver = webView.webView.getViewTreeObserver();
                        viewTreeObserver.addOnGlobalLayoutListener(new LayoutChangeListener(webView));

                        webView.customViewContainer = new FrameLayout(gameApp);
                        FrameLayout.LayoutParams customParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        );
                        // The custom view container starts hidden and is added after the
                        // navigation bar, so it sits above the bar in the window's content.
                        webView.customViewContainer.setVisibility(View.GONE);
                        customParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        gameApp.getWindow().addContentView(webView.customViewContainer, customParams);

                        if (flag) {
                            // This setting applies to every WebView in the process, not only this
                            // one.
                            WebView.setWebContentsDebuggingEnabled(true);
                        }
                    }
                }
                break;
            }
            default: {
                ((io.sentry.android.replay.screenshot.h_2) webView).d((View) appOrView, (io.sentry.android.replay.viewhierarchy.h_2) app, !flag);
                break;
            }
        }
    }

    public WebViewSetupRunnable(io.sentry.android.replay.screenshot.h_2 screenshotHelper, View view,
            io.sentry.android.replay.viewhierarchy.h_2 hierarchyNode, boolean flag) {
        // Kind 1 stores the helper, the view and the node, and run() then calls d on the helper
        // with flag inverted.
        this.kind = 1;
        this.webView = screenshotHelper;
        this.appOrView = view;
        this.app = hierarchyNode;
        this.flag = flag;
    }
}
