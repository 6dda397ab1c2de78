/*
 * Maps hardware Enter and Escape to the virtual keyboard's OK and Esc handlers, firing on key
 * release only. Both press and release of these keys are consumed, and other keys return false.
 */
package com.sellerex.titan;

import android.view.KeyEvent;
import android.view.View;

public final class KeyboardKeyListener implements View.OnKeyListener {

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                VirtualKeyboardHandler.inputOkPressed();
            }
        } else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                VirtualKeyboardHandler.inputEscPressed();
            }
        } else {
            handled = false;
        }

        return handled;
    }
}
