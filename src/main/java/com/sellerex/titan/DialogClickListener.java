/*
 * Handles dialog button presses for two kinds. Kind 0 serves the dialog built by
 * UnsatisfiedLinkDialogTask and closes the game activity, and any other kind reports the pressed
 * button to a NativeDialogManager under its dialogTag.
 */
package com.sellerex.titan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import protection.StringDecoder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                UnsatisfiedLinkDialogTask task = (UnsatisfiedLinkDialogTask) target;
                // Only the negative button first launches an intent whose data names this app's
                // package, while finish() runs for every button.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode(618));
                    String packageName = GameApp.getInstance().getPackageName();
                    Uri uri = Uri.fromParts(StringDecoder.decode(619), packageName, null);
                    intent.setData(uri);
                    task.game.startActivity(intent);
                }
                task.game.finish();
                return;
            }
            default: {
                // Positive maps to 1, negative to 2, and any other button, such as neutral, to 0.
                int resultCode = (which == DialogInterface.BUTTON_POSITIVE) ? 1 : ((which == DialogInterface.BUTTON_NEGATIVE) ? 2 : 0);
                NativeDialogManager dialogManager = (NativeDialogManager) target;
                dialogManager.onDialogDismissed(dialogManager.dialogTag, resultCode);
                return;
            }
        }
    }
}
