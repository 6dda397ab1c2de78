package compat;

import app.compat.SdkCore;

/**
 * The part of a measurement instance that the rule engine logs through (DelegateHolder's zzr
 * role): sdkCore is the instance whose logger takes the lines.
 */
public final class MeasurementSection {
    public final Object sdkCore;

    public MeasurementSection(SdkCore sdkCore) {
        this.sdkCore = sdkCore;
    }
}
