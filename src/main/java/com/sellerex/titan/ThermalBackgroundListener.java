/*
 * Ties registration of the thermal status listener to the app's foreground state. Each move to the
 * foreground refreshes the monitor's peak and last status from a fresh reading and registers the
 * listener if needed; a move to the background removes it. The registered flag keeps add and
 * remove paired, so repeated events never register or remove twice.
 */
package com.sellerex.titan;

import android.content.Context;

public final class ThermalBackgroundListener implements BackgroundObserver.Listener {

    public boolean registered;
    public final ThermalMonitor monitor;
    public final ThermalStatusListener2 listener;

    public ThermalBackgroundListener(final ThermalMonitor monitor, final ThermalStatusListener2 listener) {
        this.monitor = monitor;
        this.listener = listener;
        this.registered = false;
    }

    @Override
    public final void onBackground(Context context) {
        if (this.registered) {
            this.monitor.powerManager.removeThermalStatusListener(this.listener);
            this.registered = false;
        }
    }

    @Override
    public final void onForeground(Context context) {
        System.nanoTime();
        ThermalMonitor thermalMonitor = this.monitor;
        int status = ThermalMonitor.getCurrentThermalStatus(context);
        thermalMonitor.peakStatus = status;
        thermalMonitor.lastStatus = status;
        if (!this.registered) {
            thermalMonitor.powerManager.addThermalStatusListener(this.listener);
            this.registered = true;
        }
    }
}
