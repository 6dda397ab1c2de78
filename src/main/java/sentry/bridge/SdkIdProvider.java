package sentry.bridge;

import io.sentry.android.core.r_2;

public final class SdkIdProvider {
    public static final SdkIdProvider INSTANCE = new SdkIdProvider();

    public final int getCode() {
        // Every call delegates to r_2.l() and keeps no cached copy, so callers see its value at
        // call time.
        return r_2.l();
    }
}
