/*
 * Relays edits in the keyboard field to the game by posting a TextInputRunnable in mode 4 on
 * GameApp's view. It skips edits that leave the text unchanged and edits made while the owner's
 * suppressChanges flag is set.
 */
package com.sellerex.titan;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
    public String previousText;
    public final VirtualKeyboardEditText owner;
    public InputTextWatcher(final VirtualKeyboardEditText owner) {
        this.previousText = new String(new char[0]).intern();
        this.owner = owner;
    }
    @Override
    public final void afterTextChanged(Editable s) {
        String simpleText = s.toString();
        VirtualKeyboardEditText owner = this.owner;
        if (simpleText.equals(this.previousText)) {
            return;
        }
        if (!owner.suppressChanges) {
            GameApp.getInstance().runOnView(new TextInputRunnable(simpleText, 4));
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot taken before each edit, which afterTextChanged compares against.
        previousText = s.toString();
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
