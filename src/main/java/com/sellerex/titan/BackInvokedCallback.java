/*
 * Holds the GameApp passed at construction and calls it on each back invocation; the callback
 * keeps no state of its own and does nothing else with the gesture.
 */
package com.sellerex.titan;

import android.window.OnBackInvokedCallback;

/**
 * Sends the system back gesture to GameApp.handleBackPress.
 */
public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final GameApp game;

    public BackInvokedCallback(GameApp game) {
        this.game = game;
    }

    @Override
    public final void onBackInvoked() {
        int currentScreenOrientation = GameApp.ScreenOrientation_Portrait;
        game.handleBackPress();
    }
}
