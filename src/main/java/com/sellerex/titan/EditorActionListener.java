/*
 * Reacts to the keyboard's Done action by posting the shared OK-press runnable on GameApp's view;
 * returning false leaves the editor's default handling in place.
 */
package com.sellerex.titan;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent ev) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            GameApp.getInstance().runOnView(VirtualKeyboardEditText.inputRunnable);
        }
        return false;
    }
}
