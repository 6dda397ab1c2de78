// Stand-in for play-services-measurement's internal feature flags (not served here): with no flag
// service every flag keeps an off default (false, 0).
package com.google.android.gms.internal.measurement;

public final class zzow {
    public static long zza() {
        return 0L;
    }

    public static long zzaa() {
        return 0L;
    }

    public static long zzac() {
        return 0L;
    }

    public static long zzae() {
        return 0L;
    }

    public static long zzag() {
        return 0L;
    }

    public static long zzah() {
        return 0L;
    }

    public static long zzai() {
        return 0L;
    }

    public static long zzaj() {
        return 0L;
    }

    public static long zzak() {
        return 0L;
    }

    public static long zzas() {
        return 0L;
    }

    public static long zzav() {
        return 0L;
    }

    public static long zzaw() {
        return 0L;
    }

    public static long zzax() {
        return 0L;
    }

    public static long zzaz() {
        return 0L;
    }

    public static long zzg() {
        return 0L;
    }

    public static long zzl() {
        return 0L;
    }

    public static long zzo() {
        return 0L;
    }

    public static long zzs() {
        return 0L;
    }

    public static long zzt() {
        return 0L;
    }

    public static long zzw() {
        return 0L;
    }

    public static long zzy() {
        return 0L;
    }
}
