package androidx.lifecycle;

import com.sellerex.titan.GameApp;
import com.sellerex.titan.KeyboardDialog;
import com.sellerex.titan.VirtualKeyboardHandler;

/**
 * Opens the game's text input dialog on the UI thread with the given text. An open dialog keeps
 * its window and only takes the new text; multiline switches the edit text between one line and
 * several.
 */
public final class s0_2 implements Runnable {
    public final GameApp activity;
    public final boolean multiline;
    public final String text;

    public s0_2(GameApp activity, boolean multiline, String text) {
        this.activity = activity;
        this.multiline = multiline;
        this.text = text;
    }

    @Override
    public final void run() {
        KeyboardDialog dialog = VirtualKeyboardHandler.keyboardDialog;
        if (dialog == null) {
            // onCreate reads the pending text once the dialog is shown.
            KeyboardDialog.pendingText = text;
            dialog = new KeyboardDialog(activity);
            VirtualKeyboardHandler.keyboardDialog = dialog;
            dialog.show();
        } else if (text != null) {
            dialog.editText.setText(text);
            dialog.editText.setSelection(dialog.editText.getText().length());
        }
        dialog.editText.setSingleLine(!multiline);
        dialog.editText.requestFocus();
        VirtualKeyboardHandler.visible = true;
    }
}
