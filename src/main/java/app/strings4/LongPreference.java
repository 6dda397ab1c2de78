/*
 * Caches a single long stored under a fixed key in storage.getDefaultPrefs(). getValue reads that
 * preference only on its first call and returns the cached copy after that. setValue writes
 * through to the preferences with apply and updates the cache at the same time.
 */
package app.strings4;

import android.content.SharedPreferences;

public final class LongPreference {
    public final long defaultValue;
    public final String key;
    public boolean loaded;
    public final MessageStore storage;
    public long value;

    public LongPreference(MessageStore storage, String key, long defaultValue) {
        this.storage = storage;
        // An empty key is rejected here, after storage is assigned and before key and defaultValue
        // are set.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The first call loads the stored long, or defaultValue when no entry exists, and sets loaded.
     * Later calls return the field without going back to preferences.
     */
    public final long getValue() {
        if(!loaded) {
            loaded = true;
            value = storage.getDefaultPrefs().getLong(key, defaultValue);
        }
        return value;
    }

    /**
     * loaded is left unchanged. If this runs before any getValue, the next getValue still reads
     * preferences, and since apply updates the in-memory SharedPreferences at once, that read
     * returns the value just written.
     */
    public final long read() {
        return getValue();
    }

    public final void set(long value) {
        setValue(value);
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = storage.getDefaultPrefs().edit();
        edit.putLong(key, value);
        edit.apply();
        this.value = value;
    }
}
