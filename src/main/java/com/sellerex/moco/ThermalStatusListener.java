/*
 * Forwards each PowerManager thermal status change to GameApp.handleThermalStatus, which stores it
 * in the game's key-value store.
 */
package com.sellerex.moco;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    @Override
    public final void onThermalStatusChanged(int status) {
        GameApp.handleThermalStatus(status);
    }
}
