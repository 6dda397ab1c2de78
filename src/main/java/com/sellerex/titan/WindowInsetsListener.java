/*
 * Catches window inset changes on a view and posts them, with the display cutout, to
 * DeferredAction kind 0 on the game view, which updates the safe margins. The insets are returned
 * unchanged, so nothing is consumed here.
 */
package com.sellerex.titan;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final GameApp app;

    public WindowInsetsListener(GameApp game) {
        this.app = game;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int portraitOrientation = GameApp.ScreenOrientation_Portrait;
        DisplayCutout displayCutout = insets.getDisplayCutout();
        GameApp thisRef = this.app;
        thisRef.runOnView(new DeferredAction(thisRef, insets, displayCutout, 0));
        return insets;
    }
}
