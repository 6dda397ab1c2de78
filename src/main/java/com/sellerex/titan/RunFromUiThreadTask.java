/*
 * Calls nRunFromUiThread on the stored GameApp with the stored native handle, on whatever thread
 * runs this task.
 */
package com.sellerex.titan;

public final class RunFromUiThreadTask implements Runnable {

    public final GameApp app;
    public final long nativeHandle;

    public RunFromUiThreadTask(GameApp gameApp, long nativeHandle) {
        this.app = gameApp;
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void run() {
        int orientation = GameApp.ScreenOrientation_Portrait;
        this.app.nRunFromUiThread(this.nativeHandle);
    }
}
