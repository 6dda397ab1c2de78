package app.strings4;

import android.content.Context;

import app.compat.AppContextHolder;
import app.util.MiscHelper;

/**
 * Host-application wiring used by core services that need app metadata,
 * threading, and measurement hooks.
 */
public interface ServiceProvider {
    /**
     * The interface declares accessors only and holds no state of its own.
     */
    Context getContext();
    AppContextHolder getConfig();
    MiscHelper getClock();
    AppLogger getEventLogger();
    DualQueueExecutor getTaskExecutor();
}
