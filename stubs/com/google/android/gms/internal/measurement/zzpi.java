// Stand-in for play-services-measurement's internal feature flag (not served here): with no flag
// service the flag keeps its default, off.
package com.google.android.gms.internal.measurement;

public final class zzpi {
    public static boolean zzb() {
        return false;
    }

    public static boolean zzc() {
        return false;
    }
}
