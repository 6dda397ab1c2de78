package com.sellerex.titan;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.behavior.SwipeDismissBehavior;

import emulatordetection.EmulatorDetector;
import protection.StringDecoder;

/**
 * One listener class for three callers: with a game activity it takes the emulator detection
 * result (GameApp.onCreate) and the successful app-update check (AppUpdater.checkUpdate); with an
 * info box task it removes the info box that was swiped away.
 */
public final class SwipeDismissListener implements EmulatorDetector.OnEmulatorDetectorListener,
        OnSuccessListener<Object>, SwipeDismissBehavior.OnDismissListener {
    public final GameApp gameApp;
    public final ShowInfoBoxTask infoBoxTask;

    public SwipeDismissListener(GameApp gameApp) {
        this.gameApp = gameApp;
        this.infoBoxTask = null;
        this.infoBox = null;
    }

    public SwipeDismissListener(ShowInfoBoxTask infoBoxTask) {
        this.gameApp = null;
        this.infoBoxTask = infoBoxTask;
        this.infoBox = infoBoxTask.infoBox;
    }

    /** The info box removed on a swipe; the twin task InfoBoxShower hands its box itself. */
    public final ScInfoBox infoBox;

    public SwipeDismissListener(ScInfoBox infoBox) {
        this.gameApp = null;
        this.infoBoxTask = null;
        this.infoBox = infoBox;
    }

    @Override
    public void onResult(boolean isEmulator) {
        GameApp.setEmulator(gameApp, isEmulator);
    }

    /** The update check answered: its time is stored, which AppUpdater.isUpdateCheckDue reads. */
    @Override
    public void onSuccess(Object appUpdateInfo) {
        gameApp.storeKeyValue(StringDecoder.decode(630), Long.toString(System.currentTimeMillis()));
    }

    @Override
    public void onDismiss(View view) {
        infoBox.dismiss();
    }

    @Override
    public void onDragStateChanged(int state) {
    }
}
