// Stand-in for Unity Ads' metadata (not served): entries the consent forwarder
// app.consent11.UnityConsent sets and commits; a commit keeps them for the process.
package com.unity3d.ads.metadata;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetaData {
    private static final Map<String, Object> committed = new ConcurrentHashMap<>();
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public MetaData(Context context) {
    }

    public synchronized boolean set(String key, Object value) {
        entries.put(key, value);
        return true;
    }

    public synchronized void commit() {
        committed.putAll(entries);
    }

    public static Object get(String key) {
        return committed.get(key);
    }
}
