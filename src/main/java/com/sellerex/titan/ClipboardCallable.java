/*
 * Callable whose work depends on kind. Kind 0 reads the text of the first item in the primary
 * clipboard clip of a GameApp owner and returns it as a string. Any other kind starts an activity
 * from a LocationService owner's activity and returns Boolean.TRUE. The owner's type must match
 * the kind; for non-zero kinds the cast is outside any try.
 */
package com.sellerex.titan;

import android.content.ClipboardManager;
import android.content.Intent;

import app.shield.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

public final class ClipboardCallable implements Callable {
    /**
     * Picks the branch in call(): 0 reads the clipboard, any other value launches an Intent.
     */
    public final int kind;
    public final Object owner;

    public ClipboardCallable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            default:
                Intent intent = new Intent(StringDecryptor.decrypt(341));
                ((LocationService) this.owner).activity.startActivity(intent);
                return Boolean.TRUE;
            case 0:
                // Fallback result, returned when there is no clip, when the charset check fails or
                // when any exception is caught below.
                String str = StringDecryptor.decrypt(342);
                try {
                    GameApp activity = (GameApp) this.owner;
                    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecryptor.decrypt(343));
                    // Both checks guard getItemAt(0), which would throw on an empty clip.
                    if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                        // getText() can be null for non-text items; toString() then throws, and
                        // the outer catch returns the fallback.
                        String clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                        try {
                            // The bytes are discarded. clipText replaces the fallback only if the
                            // charset named by the decrypted string is supported.
                            clipText.getBytes(StringDecryptor.decrypt(344));
                            str = clipText;
                        } catch (UnsupportedEncodingException unused) {
                            io.sentry.android.core.p_2.c(StringDecryptor.decrypt(345), StringDecryptor.decrypt(346));
                        }
                    }
                } catch (Exception e) {
                    GameApp.debuggerException(e);
                }
                return str;
        }
    }
}
