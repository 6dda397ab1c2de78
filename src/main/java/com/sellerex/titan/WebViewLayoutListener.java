/*
 * Global layout listener that acts while trackVisibleFrame is set. It measures the window's
 * visible display frame into the shared visibleFrame rect and resizes the WebView to it when the
 * size differs from the previous measurement. Such a change happens, for example, when system bars
 * or an input method cover part of the window.
 */
package com.sellerex.titan;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class WebViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TitanWebView callback;

    public WebViewLayoutListener(TitanWebView titanWebView) {
        this.callback = titanWebView;
    }

    @Override
    public final void onGlobalLayout() {
        TitanWebView titanWebView = this.callback;
        // Resizing happens only while trackVisibleFrame is set.
        if (titanWebView.trackVisibleFrame) {
            // visibleFrame still holds the previous measurement, so its size is read before
            // getWindowVisibleDisplayFrame overwrites it.
            Rect rect = titanWebView.visibleFrame;
            int height = rect.height();
            int width = rect.width();
            titanWebView.container.getWindowVisibleDisplayFrame(rect);
            int height2 = rect.height();
            int width2 = rect.width();
            // Resizing only on change keeps requestLayout from setting off another layout pass,
            // and this listener again, each time.
            if (height != height2 || width != width2) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titanWebView.webView.getLayoutParams();
                layoutParams.height = height2;
                layoutParams.width = width2;
                // 48 is Gravity.TOP, which pins the resized view to the top of its container.
                layoutParams.gravity = 48;
                titanWebView.webView.requestLayout();
            }
        }
    }
}
