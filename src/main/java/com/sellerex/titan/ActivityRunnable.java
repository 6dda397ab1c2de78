/*
 * Runs one of several activity tasks chosen by kind when it is posted. Kind 0 refreshes the
 * keyboard size from the view height under the app's lock, and kind 1 locks orientation to
 * portrait or landscape from the allowed-rotation bits. Kind 2 reapplies system UI visibility, and
 * any other kind calls handleResume(false).
 */
package com.sellerex.titan;

import android.content.pm.ActivityInfo;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final GameApp app;

    public ActivityRunnable(GameApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                GameApp game = this.app;
                // tryLock skips the refresh rather than waiting when another thread holds the
                // lock, and unlock runs only on the path that acquired it.
                if (game.lock.tryLock()) {
                    GameApp.setUpdateKeyboardSize(game, VirtualKeyboardHandler.getKeyboardSize(GameApp.viewOf(game).getHeight()));
                    game.lock.unlock();
                }
                return;
            }
            case 1: {
                int allowedRotations = GameApp.getAllowedScreenRotations();
                boolean allowPortrait = (allowedRotations & 1) != 0 || (allowedRotations & 2) != 0;
                boolean allowLandscape = (allowedRotations & 4) != 0 || (allowedRotations & 8) != 0;
                final GameApp game = this.app;
                // Bits 1 and 2 count as portrait and bits 4 and 8 as landscape. For example, 12
                // gives landscape only and requests sensor landscape, while 5 allows both and,
                // like 0, changes nothing.
                if (allowPortrait && !allowLandscape) {
                    game.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
                if (allowLandscape && !allowPortrait) {
                    game.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                return;
            }
            case 2: {
                this.app.setSystemUiVisibility();
                return;
            }
            default: {
                this.app.handleResume(false);
            }
        }
    }
}
