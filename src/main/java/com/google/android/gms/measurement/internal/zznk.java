package com.google.android.gms.measurement.internal;

/**
 * One finished upload: the app id a, the time b it was made and the key c it is recorded under.
 */
public final class zznk {
    public final String a;
    public final long b;
    public final int c;

    public zznk(String appId, long time, int key) {
        this.a = appId;
        this.b = time;
        this.c = key;
    }
}
