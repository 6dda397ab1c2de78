// Stand-in for play-services-measurement's internal feature flags (not served here): with no flag
// service every flag keeps an off default (false, 0).
package com.google.android.gms.internal.measurement;

public final class zzqs {
    public static boolean zzb() {
        return false;
    }
}
