package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * The parameters a measurement instance (app.strings4 copy) is started with: zza the origin
 * timestamp, zzb the time they were made, zzc whether collection is enabled, zzd the app instance
 * id, zze the GMP app id, zzf the app id, zzg the app's extra options (may be null), zzh the app
 * version.
 */
public final class zzdt {
    public final long zza;
    public final long zzb;
    public final boolean zzc;
    public final String zzd;
    public final String zze;
    public final String zzf;
    public final Bundle zzg;
    public final String zzh;

    public zzdt(long zza, long zzb, boolean zzc, String zzd, String zze, String zzf, Bundle zzg, String zzh) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
    }
}
