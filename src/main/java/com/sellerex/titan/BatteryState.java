package com.sellerex.titan;

/**
 * One battery reading: the level in percent (-1 when unknown) and whether the battery charges
 * (a full battery counts as charging).
 */
public final class BatteryState {
    public final int level;
    public final boolean charging;

    public BatteryState(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
