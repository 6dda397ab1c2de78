package app.result;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity results by key (the carried activity-result registry, as ResultLifecycleObserver uses
 * it): callbacks the started owners registered, results that came while no callback was there
 * (pendingResults), and results saved across a recreation (pendingBundle).
 */
public final class ResultRegistry {
    public final Map<String, CallbackEntry> callbacks = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingBundle = new Bundle();

    /** Forgets everything kept under key: its callback and any result still waiting. */
    public void unregister(String key) {
        callbacks.remove(key);
        pendingResults.remove(key);
        pendingBundle.remove(key);
    }
}
