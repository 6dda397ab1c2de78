/*
 * Wraps a SharedPreferences with single-key helpers. Each helper opens its own editor and calls
 * apply, so the in-memory value changes at once and the disk write happens in the background. Bulk
 * methods go through prefs.all.
 */
package id

import android.content.SharedPreferences

import java.util.LinkedHashMap

/**
 * SharedPreferences wrapper.
 */
internal class PrefsStorage(val prefs: SharedPreferences) {
    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun putString2(key: String, value: String) { prefs.edit().putString(key, value).apply() }
    fun putInt2(value: Int, key: String) { prefs.edit().putInt(key, value).apply() }
    fun remove2(key: String) { prefs.edit().remove(key).apply() }

    /** Remove keys that start with [pattern] unless the rest of the key is in [allowed]. */
    fun removeKeysWithPrefixExcept(pattern: String, allowed: Set<String>) {
        val editor = prefs.edit()
        for (key in prefs.all.keys) {
            // With pattern "tcf-" and allowed {"a"}, "tcf-b" is removed, while "tcf-a" and "other"
            // are kept.
            if (key.startsWith(pattern) && key.substringAfter(pattern) !in allowed) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    fun getSettingsEntries(): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        // Only String values under keys starting with "settings-" are returned, in the order
        // prefs.all iterates.
        for ((key, value) in prefs.all) {
            if (key.startsWith("settings-") && value is String) {
                result[key] = value
            }
        }
        return result
    }

    /** The storage steps' names for putString2, putInt2 and remove2. */
    fun putString(key: String, value: String) = putString2(key, value)

    fun putInt(value: Int, key: String) = putInt2(value, key)

    fun remove(key: String) = remove2(key)
}
