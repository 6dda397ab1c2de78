/*
 * Shows a dialog with the UnsatisfiedLinkErrorReinstallPrompt text, with a decrypted placeholder
 * replaced by the app name. It has two buttons sharing one mode 0 DialogClickListener and cannot
 * be cancelled, so the user must press a button. Like any Android dialog, it needs the UI thread.
 */
package com.sellerex.titan;

import android.app.AlertDialog;

import app.shield.StringDecryptor;

public final class ReinstallPromptRunnable implements Runnable {
    public final GameApp activity;

    public ReinstallPromptRunnable(final GameApp activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final DialogClickListener clickListener = new DialogClickListener(this, 0);
        final GameApp gameApp = this.activity;
        final String promptMsg = gameApp.getResources().getString(R.string.UnsatisfiedLinkErrorReinstallPrompt).replace(StringDecryptor.decrypt(406), gameApp.appName);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(gameApp);
        alertDialogBuilder.setMessage(promptMsg);
        alertDialogBuilder.setPositiveButton(StringDecryptor.decrypt(407), clickListener);
        alertDialogBuilder.setNegativeButton(StringDecryptor.decrypt(408), clickListener);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create().show();
    }
}
