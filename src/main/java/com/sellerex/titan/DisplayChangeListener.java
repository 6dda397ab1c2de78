/*
 * Forwards each display-system callback (added, changed, removed) with its display ID straight to
 * the matching native GameApp entry point, doing no work of its own.
 */
package com.sellerex.titan;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    @Override
    public final void onDisplayAdded(final int displayID) {
        GameApp.nOnDisplayAdded(displayID);
    }

    @Override
    public final void onDisplayChanged(final int displayID) {
        GameApp.nOnDisplayChanged(displayID);
    }

    @Override
    public final void onDisplayRemoved(final int displayID) {
        GameApp.nOnDisplayRemoved(displayID);
    }
}
