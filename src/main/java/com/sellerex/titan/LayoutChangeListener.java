/*
 * Resizes the web view to the window's visible display frame whenever a global layout changes that
 * frame, for example when the soft keyboard opens.
 */
package com.sellerex.titan;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TitanWebView webView;

    public LayoutChangeListener(TitanWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onGlobalLayout() {
        TitanWebView thisRef = this.webView;
        Rect visibleFrame = thisRef.visibleFrame;
        View wv = thisRef.webView;
        if (wv != null && thisRef.trackVisibleFrame) {
            // The old size is read before visibleFrame is refilled, and the layout params change
            // only on a real difference, such as a height going from 2000 to 1200. This keeps the
            // requestLayout it triggers from looping.
            int h1 = visibleFrame.height();
            int w1 = visibleFrame.width();
            thisRef.container.getWindowVisibleDisplayFrame(visibleFrame);
            int h2 = visibleFrame.height();
            int w2 = visibleFrame.width();
            if (h1 != h2 || w1 != w2) {
                ViewGroup.LayoutParams layoutParams = wv.getLayoutParams();
                layoutParams.height = h2;
                layoutParams.width = w2;
                wv.requestLayout();
            }
        }
    }
}
