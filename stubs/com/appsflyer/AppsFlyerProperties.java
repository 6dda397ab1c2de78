// Stand-in for AppsFlyer's shared settings (AppsFlyer is not served): one process-wide store of
// named values that the SDK's helpers read (ShareInviteHelper reads the invite link's settings).
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

public final class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    private final Map<String, Object> values = new HashMap<>();

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public synchronized void set(String key, String value) {
        values.put(key, value);
    }

    public synchronized void set(String key, boolean value) {
        values.put(key, value);
    }

    /** The value stored under key as text; null when none is stored. */
    public synchronized String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    /** The flag stored under key; defaultValue when none is stored. */
    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }
}
