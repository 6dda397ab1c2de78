/*
 * Places the TitanWebView's navigation bar from a rectangle given in scaled pixels, shows or hides
 * the views, and manages the window's soft input mode. When trackVisibleFrame is set, it saves the
 * current mode into statusCode and forces adjust-pan. When both allowCookies and reportErrors are
 * set, it switches to sensor portrait, hides the stage view, sets system UI flags on the WebView
 * and swaps the rectangle's axes. Otherwise the rectangle is only divided by the view scale. The
 * resulting params are stored in buttonMargins and applied to the bar.
 */
package com.sellerex.titan;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

public final class WebViewLayoutTask implements Runnable {

    public final TitanWebView webView;
    public final GameApp app;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    /**
     * Only its sign is used: above zero shows the views, while zero or below makes them invisible.
     * It is never applied as an opacity.
     */
    public final float alpha;

    public WebViewLayoutTask(TitanWebView webView, GameApp gameApp, int left, int top, int width, int height, float alpha) {
        this.webView = webView;
        this.app = gameApp;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        TitanWebView titanWebView = this.webView;
        WebView webView = titanWebView.webView;
        if (webView != null) {
            // The mode is read before any change, so the saved value is the one in force when this
            // task starts.
            int softInputMode = this.app.getWindow().getAttributes().softInputMode;
            // statusCode holds the soft input mode saved here. WebViewAnimationTask restores it
            // when hiding.
            // It is kept when the window already has the pan mode set below from the saved mode.
            if (!titanWebView.trackVisibleFrame || softInputMode != ((titanWebView.statusCode & -241) | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)) {
                titanWebView.statusCode = softInputMode;
            }
            if (titanWebView.trackVisibleFrame) {
                // -241 is ~0xF0, which clears the adjust bits before SOFT_INPUT_ADJUST_PAN is set.
                // For example, 0x15 becomes 0x25.
                this.app.getWindow().setSoftInputMode((softInputMode & -241) | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            // INVISIBLE, not GONE, so both views keep their layout space while hidden.
            webView.setVisibility(this.alpha > 0.0f ? View.VISIBLE : View.INVISIBLE);
            titanWebView.navigationBar.setVisibility(this.alpha > 0.0f ? View.VISIBLE : View.INVISIBLE);
            // With params that are not margin params, no position is applied and buttonMargins
            // keeps its earlier value.
            if (titanWebView.navigationBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titanWebView.navigationBar.getLayoutParams();
                float scaleX = this.app.getView().getScaleX();
                float scaleY = this.app.getView().getScaleY();
                if (!titanWebView.allowCookies || !titanWebView.reportErrors) {
                    // For example, width 1080 at scaleX 1.5 becomes 720, and left 150 becomes 100.
                    layoutParams.width = (int) (this.width / scaleX);
                    layoutParams.height = (int) (this.height / scaleY);
                    layoutParams.leftMargin = (int) (this.left / scaleX);
                    layoutParams.topMargin = (int) (this.top / scaleY);
                } else {
                    // Sensor portrait, so the width and height are swapped below.
                    this.app.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    View stage = GameApp.getInstance().getWindow().findViewById(R.id.stage);
                    if (stage != null) {
                        stage.setVisibility(View.INVISIBLE);
                    }
                    webView.setSystemUiVisibility(5894);
                    // For example, width 1080 and height 1920 at scale 1 give a bar 1920 wide and
                    // 1080 tall, with the top value used as the left margin.
                    layoutParams.width = (int) (this.height / scaleY);
                    layoutParams.height = (int) (this.width / scaleX);
                    layoutParams.leftMargin = (int) (this.top / scaleY);
                    layoutParams.topMargin = (int) (this.left / scaleX);
                }
                // buttonMargins refers to the same params object that is applied to the bar, not a
                // copy.
                titanWebView.buttonMargins = layoutParams;
                titanWebView.navigationBar.setLayoutParams(layoutParams);
            }
        }
    }
}
