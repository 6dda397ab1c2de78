/*
 * Shows a non-cancelable alert with a string resource that asks the user to reinstall, with the
 * app name substituted in. Its positive and negative buttons share one DialogClickListener.
 */
package com.sellerex.titan;

import android.app.AlertDialog;

import protection.StringDecoder;

public final class UnsatisfiedLinkDialogTask implements Runnable {
    public final GameApp game;

    public UnsatisfiedLinkDialogTask(GameApp game) {
        this.game = game;
    }

    @Override
    public final void run() {
        DialogClickListener dialogClickListener = new DialogClickListener(this, 0);
        GameApp game = this.game;
        String replace = game.getResources().getString(R.string.UnsatisfiedLinkErrorReinstallPromptGooglePlayStore).replace(StringDecoder.decode(615), GameApp.appNameOf(game));
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setMessage(replace);
        builder.setPositiveButton(StringDecoder.decode(616), dialogClickListener);
        builder.setNegativeButton(StringDecoder.decode(617), dialogClickListener);
        // Back presses and outside taps cannot close the dialog, so it closes only through one of
        // its two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }
}
