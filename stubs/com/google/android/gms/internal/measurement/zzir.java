// Stand-in for play-services-measurement's flag store (not served here): it keeps the application
// context it is given (zzb) and counts invalidations (zzc); with no flag service every flag keeps
// its default, so nothing is re-read.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class zzir {
    private static volatile Context context;
    private static final AtomicInteger invalidations = new AtomicInteger();

    private zzir() {
    }

    public static void zzb(Context given) {
        if (context == null && given != null) {
            synchronized (zzir.class) {
                if (context == null) {
                    Context application = given.getApplicationContext();
                    context = application != null ? application : given;
                }
            }
        }
    }

    public static void zzc() {
        invalidations.incrementAndGet();
    }
}
