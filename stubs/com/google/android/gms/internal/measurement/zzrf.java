// Stand-in for play-services-measurement's internal feature flags (not served here): with no flag
// service every flag keeps an off default (false, 0).
package com.google.android.gms.internal.measurement;

public final class zzrf {
    public static boolean zza() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zze() {
        return false;
    }
}
