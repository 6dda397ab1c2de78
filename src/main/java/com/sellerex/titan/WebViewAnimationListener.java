/*
 * Finishes hiding the TitanWebView once its animation ends, but only with the animate flag set and
 * a WebView present. It then hides the WebView and the navigation bar, restores the soft input
 * mode stored in statusCode, and posts WebViewAction kind 7 to the game view. Start and repeat
 * events are ignored.
 */
package com.sellerex.titan;

import android.view.View;
import android.view.animation.Animation;

public final class WebViewAnimationListener implements Animation.AnimationListener {
    public final TitanWebView webView;
    public final boolean animate;

    public WebViewAnimationListener(TitanWebView webView, boolean animate) {
        this.webView = webView;
        this.animate = animate;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (animate) {
            GameApp activity = GameApp.getInstance();
            TitanWebView titanWebView = webView;
            if (titanWebView.webView != null) {
                titanWebView.webView.setVisibility(View.GONE);
                titanWebView.navigationBar.setVisibility(View.GONE);
                activity.getWindow().setSoftInputMode(titanWebView.statusCode);
                GameApp.getInstance().runOnView(new WebViewAction(titanWebView, 7));
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { // ignore

    }

    @Override
    public final void onAnimationStart(Animation animation) { // ignore

    }
}
