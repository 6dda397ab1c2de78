/*
 * Stand-in for Play Games v2's logger (not served): zzc error, zzf debug, zzg warning, zzh
 * warning with a throwable, all to logcat under the caller's tag.
 */
package com.google.android.gms.internal.games_v2;

import android.util.Log;

public final class zzez {
    private zzez() {
    }

    public static void zzc(String tag, String message) {
        Log.e(tag, message);
    }

    public static void zzf(String tag, String message) {
        Log.d(tag, message);
    }

    public static void zzg(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzh(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
