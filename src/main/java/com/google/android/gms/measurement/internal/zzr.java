package com.google.android.gms.measurement.internal;

/**
 * The app metadata sent with calls to the measurement service (app.compat copy): app id a, app
 * version b, and c whether the service should attach its health sample.
 */
public final class zzr {
    public final String a;
    public final String b;
    public final boolean c;

    public zzr(String appId, String appVersion, boolean withHealthSample) {
        this.a = appId;
        this.b = appVersion;
        this.c = withHealthSample;
    }
}
