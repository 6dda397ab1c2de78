/*
 * Applies one display-related value through the GameApp singleton. Kind 0 sets the window's
 * preferred display mode ID, and any other kind plays haptic feedback of that constant on the game
 * view.
 */
package com.sellerex.titan;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DisplayTask implements Runnable {

    public final int kind;
    public final int value;

    /**
     * The constructor takes value before kind, the reverse of the field order.
     */
    public DisplayTask(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GameApp app = GameApp.getInstance();
                Window window = app.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.preferredDisplayModeId = value;
                // Writing the params back is what applies the change; editing the returned object
                // alone does not update the window.
                window.setAttributes(lp);
                return;
            default:
                View view = GameApp.getInstance().getView();
                // Flag 2 is HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING.
                view.performHapticFeedback(value, 2);
        }
    }
}
