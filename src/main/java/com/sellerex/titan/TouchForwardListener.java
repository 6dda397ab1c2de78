/*
 * Copies every touch on the attached view to the game view and returns false, so the attached view
 * still handles the event itself.
 */
package com.sellerex.titan;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GameApp game = GameApp.getInstance();
        game.getView().dispatchTouchEvent(event);
        return false;
    }
}
