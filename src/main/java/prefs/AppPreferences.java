package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences file (the one androidx's default preferences use); the
 * install-referrer check of androidx.appcompat.app.LocaleStartupTask keeps its "installed_before"
 * mark here.
 */
public final class AppPreferences {
    private final SharedPreferences preferences;

    private AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppPreferences of(Context context) {
        return new AppPreferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
