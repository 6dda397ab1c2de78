/*
 * Runs one of four GameApp actions chosen by kind: refreshing the stored keyboard size, fixing
 * orientation to what the allowed-rotation mask permits, reapplying system UI visibility, or
 * resuming.
 */
package com.sellerex.titan;

public final class GameAppTask implements Runnable {

    public final int kind;
    public final GameApp app;

    public GameAppTask(GameApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // tryLock skips the update instead of waiting when another holder has the lock;
                // the lock is released right after the write.
                if (app.lock.tryLock()) {
                    app.updateKeyboardSize = VirtualKeyboardHandler.getKeyboardSize(app.m_view.getHeight());
                    app.lock.unlock();
                }
                return;
            case 1:
                int mask = GameApp.getAllowedScreenRotations();
                // Bits 1 and 2 count as portrait and bits 4 and 8 as landscape. For example, mask
                // 5 allows both, so neither branch runs and the orientation is left as it is.
                boolean portraitAllowed = (mask & 1) != 0 || (mask & 2) != 0;
                boolean landscapeAllowed = (mask & 4) != 0 || (mask & 8) != 0;
                GameApp activity = this.app;
                if (portraitAllowed && !landscapeAllowed) {
                    // 7 is SCREEN_ORIENTATION_SENSOR_PORTRAIT and 6 is SENSOR_LANDSCAPE, so the
                    // sensor still picks the direction within the allowed axis.
                    activity.setRequestedOrientation(7);
                }
                if (landscapeAllowed && !portraitAllowed) {
                    activity.setRequestedOrientation(6);
                }
                return;
            case 2:
                this.app.setSystemUiVisibility();
                return;
            default:
                // Every kind above 2 resumes, with false as the argument.
                this.app.handleResume(false);
        }
    }
}
