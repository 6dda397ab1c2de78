/*
 * Runnable that shows a TitanWebView and positions it with margin layout params, dividing the
 * stored rectangle by the game view's scale. It first saves the activity's soft input mode in
 * statusCode. When trackVisibleFrame is set, it also changes the window's adjust setting. When
 * both allowCookies and reportErrors are set, it requests a portrait orientation, hides the stage
 * view and the system UI, and swaps width with height and x with y.
 */
package com.sellerex.titan;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class WebViewResizeTask implements Runnable {
    public final TitanWebView webView;
    public final int               x;
    public final int               y;
    public final int               width;
    public final int               height;

    public WebViewResizeTask(TitanWebView titanWebView, int x, int y, int width, int height) {
        this.webView = titanWebView;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override 
    public final void run() {
        int softInputMode;
        TitanWebView webView = this.webView;
        Context context = webView.webView.getContext();
        if (context instanceof Activity) {
            // A context that is not an Activity leaves 0 saved.
            softInputMode = ((Activity) context).getWindow().getAttributes().softInputMode;

        }
        else {
            softInputMode = 0;
        }
        webView.statusCode = softInputMode;
        if (webView.trackVisibleFrame) {
            // -241 is ~0xF0, which clears the adjust bits, and 32 sets the pan adjust mode. For
            // example, a saved mode of 0x12 becomes 0x22.
            GameApp.getInstance().getWindow().setSoftInputMode(softInputMode & -241 | 32);
        }
        
        // Both the WebView and its parent container are made visible.
        webView.webView.setVisibility(View.VISIBLE);
        ((View) webView.webView.getParent()).setVisibility(View.VISIBLE);
        
        // Positioning needs margin-based params; with other params the view is shown with its
        // existing layout.
        if (webView.webView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) webView.webView.getLayoutParams();
            float scaleX = GameApp.getInstance().getView().getScaleX();
            float scaleY = GameApp.getInstance().getView().getScaleY();
            // reportErrors is set by WebViewSetupTask when the activity started in landscape, so
            // rotating to portrait requires the swapped coordinates below.
            if (webView.allowCookies && webView.reportErrors) {
                
                // 7 is the sensor-portrait orientation.
                GameApp.getInstance().setRequestedOrientation(7);
                View mainView = GameApp.getInstance().getWindow().findViewById(R.id.stage);
                if (mainView != null) {
                    mainView.setVisibility(View.INVISIBLE);
                }
                // 5894 combines the immersive-sticky, fullscreen and hide-navigation flags with
                // their layout-stable counterparts.
                webView.webView.setSystemUiVisibility(5894);
                // For example, width 800, height 400 and both scales 2 give a width of 200 and a
                // height of 400.
                marginParams.width = (int) (((float) this.height) / scaleY);
                marginParams.height = (int) (((float) this.width) / scaleX);
                marginParams.leftMargin = (int) (((float) this.y) / scaleY);
                marginParams.topMargin = (int) (((float) this.x) / scaleX);
            }
            else {
                // For example, x 100 and width 800 with scaleX 2 give leftMargin 50 and width 400.
                marginParams.width = (int) (((float) this.width) / scaleX);
                marginParams.height = (int) (((float) this.height) / scaleY);
                marginParams.leftMargin = (int) (((float) this.x) / scaleX);
                marginParams.topMargin = (int) (((float) this.y) / scaleY);
            }
            // The same params object is kept in buttonMargins and set back on the WebView so that
            // the new values take effect.
            webView.buttonMargins = (ViewGroup.MarginLayoutParams) marginParams;
            webView.webView.setLayoutParams(webView.buttonMargins);
        }
    }
}
