/*
 * Runnable that passes the stored delay value to NativeBridge.invoke; getClass() on game throws if
 * no GameApp was given.
 */
package com.sellerex.titan;

import bridge.NativeBridge;

public final class DelayedCallTask implements Runnable {
    public final GameApp game;
    public final long delayMillis;

    public DelayedCallTask(GameApp game, long delayMillis) {
        this.game        = game;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        int orientation = GameApp.ScreenOrientation_Portrait;
        this.game.getClass();
        NativeBridge.invoke(this.delayMillis);
    }
}
