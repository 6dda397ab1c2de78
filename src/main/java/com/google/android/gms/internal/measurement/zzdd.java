package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * The parameters a measurement instance is started with: zzb the time they were made, zzc whether
 * data collection is enabled, zzd the app's extra options (may be null), zze the origin id.
 */
public final class zzdd {
    public final long zzb;
    public final boolean zzc;
    public final Bundle zzd;
    public final String zze;

    public zzdd(long timestamp, boolean dataCollectionEnabled, Bundle options, String originId) {
        this.zzb = timestamp;
        this.zzc = dataCollectionEnabled;
        this.zzd = options;
        this.zze = originId;
    }

    /**
     * The wrapper the measurement's executor passes its tasks through before running them
     * (app.strings4.PriorityFutureTask): it hands each task back as it is.
     */
    public static Wrapper zza() {
        return Wrapper.INSTANCE;
    }

    public static final class Wrapper {
        static final Wrapper INSTANCE = new Wrapper();

        public Runnable zza(Runnable runnable) {
            return runnable;
        }

        public <V> java.util.concurrent.Callable<V> zza(java.util.concurrent.Callable<V> callable) {
            return callable;
        }
    }
}
