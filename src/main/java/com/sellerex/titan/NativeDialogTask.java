/*
 * Runnable that builds a NativeDialogManager with a device-default dialog theme. It stores the
 * title, the message, three button labels and the dialog id in the dialog's arguments Bundle under
 * decrypted keys. It then makes the dialog non-cancelable and shows it through the activity's
 * FragmentManager. On success, the dialog is stored in the static
 * NativeDialogManager.currentDialog, so that field refers only to the most recently shown dialog.
 */
package com.sellerex.titan;

import android.app.FragmentManager;
import android.os.Bundle;

import app.shield.StringDecryptor;

public final class NativeDialogTask implements Runnable {
    public final String title;
    public final String message;
    public final String positiveLabel;
    public final String negativeLabel;
    public final String neutralLabel;
    public final int  dialogId;
    public final GameApp activity;

    public NativeDialogTask(String title, String message, String positiveLabel, String negativeLabel, String neutralLabel, int dialogId, GameApp gameApp) {
        this.title         = title;
        this.message       = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.neutralLabel  = neutralLabel;
        this.dialogId      = dialogId;
        this.activity      = gameApp;
    }

    @Override
    public final void run() {
        NativeDialogManager newInstance = new NativeDialogManager();
        // Style 0 combined with an explicit theme, which sets the dialog's look.
        newInstance.setStyle(0, android.R.style.Theme_DeviceDefault_Dialog);
        Bundle arguments = new Bundle();
        // Any of these strings may be null; they are stored as given.
        arguments.putString(StringDecryptor.decrypt(226), this.title);
        arguments.putString(StringDecryptor.decrypt(227), this.message);
        arguments.putString(StringDecryptor.decrypt(228), this.positiveLabel);
        arguments.putString(StringDecryptor.decrypt(229), this.negativeLabel);
        arguments.putString(StringDecryptor.decrypt(230), this.neutralLabel);
        arguments.putInt(StringDecryptor.decrypt(231), this.dialogId);
        // Arguments are attached before show() so they are in place when the fragment is created.
        newInstance.setArguments(arguments);
        // Back presses and touches outside do not dismiss the dialog.
        newInstance.setCancelable(false);
        FragmentManager fragmentManager = this.activity.getFragmentManager();
        try {
            // show() can throw, for example after the activity saved its state. In that case
            // currentDialog is left unchanged and the error is reported.
            newInstance.show(fragmentManager, StringDecryptor.decrypt(232));
            NativeDialogManager.currentDialog = newInstance;
        } catch (Exception e) {
            GameApp.debuggerException(e);
        }
    }
}
