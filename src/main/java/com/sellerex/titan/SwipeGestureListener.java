/*
 * Watches for a rightward fling on the TitanWebView and, when the fling is long and fast enough,
 * posts a deferred action through GameApp.runOnView.
 */
package com.sellerex.titan;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.DeferredAction;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TitanWebView webView;

    public SwipeGestureListener(TitanWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The finger must end more than 120 px to the right of where it started, and the
        // horizontal speed must exceed 200 px/s. The fling is never reported as consumed.
        if (e2.getX() - e1.getX() > 120.0f) {
            if (Math.abs(velocityX) > 200.0f) {
                GameApp.getInstance().runOnView(new DeferredAction(this, 15));
            }
            return false;
        }
        return false;
    }
}
