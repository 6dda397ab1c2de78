// Stand-in for play-services-measurement's internal feature flag (not served here): with no flag
// service the flag keeps its default, off.
package com.google.android.gms.internal.measurement;

public final class zzrl {
    public static boolean zza() {
        return false;
    }

    public static boolean zzh() {
        return false;
    }

    public static boolean zzc() {
        return false;
    }

    public static boolean zzk() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }
}
