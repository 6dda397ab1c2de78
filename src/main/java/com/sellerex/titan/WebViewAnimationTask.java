/*
 * Slides the inner WebView with a TranslateAnimation whose pixel offsets are divided by the app
 * view's scale. When both allowCookies and reportErrors are set, it skips the animation. In that
 * case, if hideOnEnd is set, it hides the WebView and navigation bar at once, restores the window
 * soft input mode from statusCode, and hands WebViewAction code 7 to runOnView. Nothing happens
 * while the inner WebView is null.
 */
package com.sellerex.titan;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;

public final class WebViewAnimationTask implements Runnable {

    public final TitanWebView webView;
    public final boolean hideOnEnd;
    public final GameApp app;
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;
    /**
     * Duration is in seconds.
     */
    public final float duration;

    public WebViewAnimationTask(TitanWebView webView, boolean hideOnEnd, GameApp gameApp, float left, float right, float top, float bottom, float duration) {
        this.webView = webView;
        this.hideOnEnd = hideOnEnd;
        this.app = gameApp;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.duration = duration;
    }

    @Override
    public final void run() {
        TitanWebView titanWebView = this.webView;
        WebView webView = titanWebView.webView;
        if (webView != null) {
            boolean allowCookies = titanWebView.allowCookies;
            boolean hideOnEnd = this.hideOnEnd;
            if (!allowCookies || !titanWebView.reportErrors) {
                float scaleX = this.app.getView().getScaleX();
                float scaleY = this.app.getView().getScaleY();
                // left and right are the start and end X offsets, and top and bottom the start and
                // end Y offsets, each divided by the view scale and truncated. For example, left
                // 300 at scaleX 1.5 gives 200.
                Animation translateAnimation = new TranslateAnimation((int) (this.left / scaleX), (int) (this.right / scaleX), (int) (this.top / scaleY), (int) (this.bottom / scaleY));
                // Converts seconds to milliseconds, so 0.25 becomes 250 ms.
                translateAnimation.setDuration((int) (this.duration * 1000.0f));
                // The view stays at the end offset after the animation. WebViewAnimationListener
                // receives the TitanWebView and hideOnEnd.
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new WebViewAnimationListener(titanWebView, hideOnEnd));
                webView.startAnimation(translateAnimation);
            } else if (hideOnEnd) {
                webView.setVisibility(View.GONE);
                titanWebView.navigationBar.setVisibility(View.GONE);
                this.app.getWindow().setSoftInputMode(titanWebView.statusCode);
                GameApp.getInstance().runOnView(new WebViewAction(titanWebView, 7));
            }
        }
    }
}
