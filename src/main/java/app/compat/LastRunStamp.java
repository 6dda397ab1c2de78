package app.compat;

import android.content.SharedPreferences;

/**
 * A time kept in shared preferences under key (0 when unset).
 */
public final class LastRunStamp {
    public final SharedPreferences preferences;
    public final String key;

    public LastRunStamp(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return this.preferences.getLong(this.key, 0L);
    }

    public void set(long value) {
        this.preferences.edit().putLong(this.key, value).apply();
    }
}
