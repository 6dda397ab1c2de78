package app.strings4;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A value the config store hands to an app's rule program (registered with the rule engine in
 * MeasurementConfigStore.registerListeners): kind 0 the app's config key/values, kind 2 the app's
 * metadata as the store keeps it (app version, app instance id, session id).
 */
public final class ConfigCallback implements Callable<Object> {
    public final int kind;
    public MeasurementConfigStore store;
    public String appId;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Map values = (Map) this.store.configValues.getOrDefault(this.appId, null);
                return values == null ? new HashMap<>() : new HashMap<>(values);
            }
            case 2: {
                HashMap<String, Object> metadata = new HashMap<>();
                metadata.put("app_id", this.appId);
                metadata.put("app_version", this.store.appVersions.getOrDefault(this.appId, null));
                metadata.put("app_instance_id", this.store.appInstanceIds.getOrDefault(this.appId, null));
                metadata.put("session_id", this.store.sessionIds.getOrDefault(this.appId, null));
                return metadata;
            }
            default:
                throw new IllegalStateException("ConfigCallback kind " + this.kind);
        }
    }
}
