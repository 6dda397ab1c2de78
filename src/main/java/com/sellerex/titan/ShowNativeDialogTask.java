/*
 * Builds a non-cancelable NativeDialogManager whose arguments Bundle carries the title, message,
 * button labels and request code, and shows it through the app's FragmentManager. When show
 * succeeds, the dialog is stored in the static NativeDialogManager.currentDialog. When show
 * throws, the exception goes to GameApp.debuggerException and currentDialog keeps its earlier
 * value.
 */
package com.sellerex.titan;

import android.app.FragmentManager;
import android.os.Bundle;

import protection.StringDecoder;

public final class ShowNativeDialogTask implements Runnable {

    public final String title;
    public final String message;
    public final String positiveButton;
    public final String negativeButton;
    public final String neutralButton;
    public final int requestCode;
    public final GameApp app;

    public ShowNativeDialogTask(String title, String message, String positiveButton, String negativeButton, String neutralButton, int requestCode, GameApp gameApp) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.requestCode = requestCode;
        this.app = gameApp;
    }

    @Override
    public final void run() {
        NativeDialogManager nativeDialogManager = new NativeDialogManager();
        // Style 0 is the normal dialog style, drawn with the device default dialog theme.
        nativeDialogManager.setStyle(0, android.R.style.Theme_DeviceDefault_Dialog);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(501), this.title);
        bundle.putString(StringDecoder.decode(502), this.message);
        bundle.putString(StringDecoder.decode(503), this.positiveButton);
        bundle.putString(StringDecoder.decode(504), this.negativeButton);
        bundle.putString(StringDecoder.decode(505), this.neutralButton);
        bundle.putInt(StringDecoder.decode(506), this.requestCode);
        // Arguments are set before show so the fragment can read them once it is created.
        nativeDialogManager.setArguments(bundle);
        // Back presses and outside touches do not dismiss the dialog.
        nativeDialogManager.setCancelable(false);

        FragmentManager fm = this.app.getFragmentManager();
        try {
            nativeDialogManager.show(fm, StringDecoder.decode(507));
            // Assigned only after show returns, so a failed show does not replace the current
            // dialog.
            NativeDialogManager.currentDialog = nativeDialogManager;
        } catch (Exception e) {
            GameApp.debuggerException(e);
        }
    }
}
