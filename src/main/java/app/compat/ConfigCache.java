package app.compat;

import java.util.HashMap;
import java.util.Map;

/**
 * Flag values set for single apps, by app id and flag name.
 */
public final class ConfigCache {
    private final Map<String, Map<String, String>> values = new HashMap<>();

    public synchronized void put(String appId, String flagName, String value) {
        Map<String, String> appValues = this.values.get(appId);
        if (appValues == null) {
            appValues = new HashMap<>();
            this.values.put(appId, appValues);
        }
        appValues.put(flagName, value);
    }

    /** The app's value for the flag, or null. */
    public synchronized String get(String appId, String flagName) {
        if (appId == null) {
            return null;
        }
        Map<String, String> appValues = this.values.get(appId);
        return appValues == null ? null : appValues.get(flagName);
    }
}
