package com.sellerex.titan;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 0: a touch on the keyboard dialog's root, outside the edit text, closes the keyboard and
 * reports the dismissal to the engine.
 */
public final class RootTouchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyboardDialog dialog;

    public RootTouchListener(KeyboardDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        VirtualKeyboardHandler.visible = false;
        dialog.activity.runOnUiThread(new KeyboardHideTask(true, false));
        return true;
    }
}
