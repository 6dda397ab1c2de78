/*
 * Ends a store page visit when the activity result with request code 990001 arrives. It
 * unregisters itself, clears the app's store-page-open flag and reports completion as true for any
 * result code.
 */
package com.sellerex.titan;

import android.content.Intent;

public final class StorePageResultListener implements GameApp.OnActivityResultListener {
    public final GameApp app;
    public final GameApp.ShowStorePageListener listener;

    public StorePageResultListener(GameApp app, GameApp.ShowStorePageListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 990001) {
            GameApp app = this.app;
            app.removeActivityResultListener(this);
            GameApp.storePageOpenOf(app).set(false);
            this.listener.onCompletion(true);
        }
    }
}
