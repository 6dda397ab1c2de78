package persistence

import android.content.SharedPreferences

/** The general storage over SharedPreferences (the IAB keys live in the default preferences). */
class SharedPreferencesStorage(val prefs: SharedPreferences) : KeyValueStorage {
    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    override fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
    override fun deleteKey(key: String) {
        prefs.edit().remove(key).apply()
    }
}
