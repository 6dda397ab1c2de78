/*
 * Applies one int value to the current game activity on the thread that runs it. Kind 0 sets it as
 * the window's preferred display mode id, and any other kind passes it to performHapticFeedback on
 * the game view as the feedback constant.
 */
package com.sellerex.titan;

import android.view.Window;
import android.view.WindowManager;

public final class DisplayRunnable implements Runnable {
    public final int kind;
    public final int value;

    public DisplayRunnable(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                GameApp game = GameApp.getInstance();
                Window window = game.getWindow();
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.preferredDisplayModeId = value;
                window.setAttributes(attrs);
                return;
            }
            default: {
                GameApp game2 = GameApp.getInstance();
                game2.getView().performHapticFeedback(value, 2);
                return;
            }
        }
    }
}
