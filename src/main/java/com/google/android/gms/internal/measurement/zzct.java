package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the measurement code's broadcast PendingIntents; zza is the flag set they are made with
 * (immutable).
 */
public final class zzct {
    public static final int zza = PendingIntent.FLAG_IMMUTABLE;

    private zzct() {
    }

    public static PendingIntent zza(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
