package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * The measurement code's handler on a given looper.
 */
public class zzdh extends Handler {
    public zzdh(Looper looper) {
        super(looper);
    }
}
