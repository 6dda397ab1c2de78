package com.sellerex.titan;

/**
 * The install-state listener that AppUpdater.checkUpdate keeps beside the update manager: it
 * remembers the last install status the update service reported (none until one is reported).
 */
public final class GdprSettings {
    public int lastInstallStatus;

    public void onStateUpdate(int installStatus) {
        lastInstallStatus = installStatus;
    }
}
