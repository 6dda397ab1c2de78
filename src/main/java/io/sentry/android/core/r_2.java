package io.sentry.android.core;

import android.os.Build;

/**
 * Carried Sentry helper (shrunk name): the device's SDK level, which sentry.bridge.SdkIdProvider
 * hands on as its code.
 */
public final class r_2 {
    public static int l() {
        return Build.VERSION.SDK_INT;
    }
}
