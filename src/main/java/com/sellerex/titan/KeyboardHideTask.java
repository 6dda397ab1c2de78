/*
 * Tears down the on-screen keyboard dialog held in VirtualKeyboardHandler's static keyboardDialog.
 * It hides the soft input for the dialog's edit text and optionally reports the dismissal. It then
 * restores the activity's system UI, dismisses the dialog and clears the static reference.
 */
package com.sellerex.titan;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import protection.StringDecoder;

public final class KeyboardHideTask implements Runnable {
    public final boolean notifyDismiss;
    public final boolean forceHide;

    public KeyboardHideTask(boolean notifyDismiss, boolean forceHide) {
        this.notifyDismiss = notifyDismiss;
        this.forceHide = forceHide;
    }

    @Override
    public final void run() {
        KeyboardDialog keyboardDialog = VirtualKeyboardHandler.keyboardDialog;

        if (keyboardDialog != null) {
            View editText = keyboardDialog.editText;
            GameApp activity = keyboardDialog.activity;
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(53));

            // Without an input manager or an edit text, the dialog is not dismissed, but the
            // static reference is still cleared below, so later runs find nothing to hide.
            if (inputMethodManager != null && editText != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
                if (notifyDismiss && !forceHide) {
                    VirtualKeyboardHandler.inputKeyboardDismissed();
                }
                // System UI visibility is applied at once and requested again after 2000 ms,
                // giving two passes around the keyboard closing.
                activity.setSystemUiVisibility();
                activity.setSystemUiVisibilityDelayed(2000L);
                keyboardDialog.dismiss();
            }
            VirtualKeyboardHandler.keyboardDialog = null;
        }
    }
}
