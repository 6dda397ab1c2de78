package com.google.android.gms.measurement.internal;

/**
 * The app metadata the app.strings4 client sends with its calls to the measurement service: the
 * app id a (the package) and b, the app's measurement id that errors report.
 */
public final class zzp {
    public final String a;
    public final String b;

    public zzp(String appId, String measurementId) {
        this.a = appId;
        this.b = measurementId;
    }
}
