/*
 * Hides the soft keyboard of the open keyboard dialog and, when asked, reports the dismissal. It
 * then reapplies system UI visibility at once and again after 2000 ms, closes the dialog, and
 * clears the shared VirtualKeyboardHandler.keyboardDialog slot.
 */
package com.sellerex.titan;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.shield.StringDecryptor;

public final class HideKeyboardTask implements Runnable {

    public final boolean notifyDismissed;
    public final boolean cancelled;

    public HideKeyboardTask(boolean notifyDismissed, boolean cancelled) {
        this.notifyDismissed = notifyDismissed;
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        KeyboardDialog dialog = VirtualKeyboardHandler.keyboardDialog;
        if (dialog != null) {
            View view;
            InputMethodManager imm = (InputMethodManager) dialog.activity.getSystemService(StringDecryptor.decrypt(592));
            // If the input manager or the edit text is missing, the dialog is not dismissed, but
            // the slot is still cleared below.
            if (imm != null && (view = dialog.editText) != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
                // The dismissal is reported only when notifyDismissed is set and cancelled is not.
                if (notifyDismissed && !cancelled) {
                    VirtualKeyboardHandler.inputKeyboardDismissed();
                }
                GameApp activity = dialog.activity;
                activity.setSystemUiVisibility();
                activity.setSystemUiVisibilityDelayed(2000L);
                dialog.dismiss();
            }
            // Cleared on every path once a dialog was found, so a later run with no dialog does
            // nothing.
            VirtualKeyboardHandler.keyboardDialog = null;
        }
    }
}
