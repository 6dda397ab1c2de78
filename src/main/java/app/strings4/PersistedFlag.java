/*
 * Wraps one boolean stored under a fixed key in the store's default SharedPreferences, with an
 * in-memory copy of it.
 */
package app.strings4;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A boolean preference that is read lazily and cached after the first read.
 */
public final class PersistedFlag
{
    public final String key;
    public final boolean defaultValue;
    public final MessageStore store;
    public boolean loaded;
    public boolean value;

    public PersistedFlag(final MessageStore store, final String key, final boolean defaultValue) {
        this.store = store;
        // A null or empty key throws here, after store has been set but before the other fields.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void set(final boolean value) {
        final SharedPreferences.Editor edit = this.store.getDefaultPrefs().edit();
        edit.putBoolean(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a first get after set still sees the new value even though loaded stays false.
        edit.apply();
        this.value = value;
    }

    /**
     * There is no locking: two threads on first use may both read the preferences, and both obtain
     * the same stored value.
     */
    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getDefaultPrefs().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
