package app.backend;

import android.content.Context;

import io.sentry.android.core.g0_2;

import time.Clock;

/**
 * What a backend is created with (ContextSupplier kind 0 builds it, BackendRegistry reads it): the
 * context, the wall clock and the monotonic clock.
 */
public final class BackendConfig {
    public final Context context;
    public final Clock clock;
    public final g0_2 secondClock;

    public BackendConfig(Context context, Clock clock, g0_2 secondClock) {
        this.context = context;
        this.clock = clock;
        this.secondClock = secondClock;
    }
}
