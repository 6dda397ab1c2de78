package com.google.android.gms.measurement.internal;

import app.compat.SdkCore;

/**
 * The batch upload job of a measurement instance a: when it runs, a's batch scheduler is armed
 * again.
 */
public final class zzw {
    public final SdkCore a;

    public zzw(SdkCore core) {
        this.a = core;
    }
}
