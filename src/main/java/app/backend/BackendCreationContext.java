package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

import io.sentry.android.core.g0_2;

/**
 * The served transport library's CreationContext over a BackendConfig's values: the context, the
 * wall clock (time.Clock, in epoch milliseconds), the monotonic clock and the backend's name.
 */
public final class BackendCreationContext extends CreationContext {
    private final Context context;
    private final time.Clock wallClock;
    private final g0_2 monotonicClock;
    private final String backendName;

    public BackendCreationContext(Context context, time.Clock wallClock, g0_2 monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public Clock getWallClock() {
        return wallClock::currentTimeMillis;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock::getTime;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
