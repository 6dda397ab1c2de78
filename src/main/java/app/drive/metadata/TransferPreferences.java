/*
 * Read-only view of transfer preferences: network and battery usage choices as ints, plus whether
 * roaming is allowed.
 */
package app.drive.metadata;

public abstract interface TransferPreferences {
    abstract public int getBatteryUsagePreference();

    abstract public int getNetworkPreference();

    abstract public boolean isRoamingAllowed();
}
