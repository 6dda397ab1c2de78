/*
 * Wraps SharedPreferences so each write opens its own editor and commits asynchronously with
 * apply, and adds a bulk removal of prefixed keys.
 */
package app.prefs2

import android.content.SharedPreferences

class PreferencesStore(val prefs: SharedPreferences) {
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * Takes the value before the key, the reverse of putString's order.
     */
    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /** The storage layer's name for putString. */
    fun putString2(key: String, value: String) = putString(key, value)

    /** The storage layer's name for remove. */
    fun remove2(key: String) = remove(key)

    /**
     * With prefix "p_" and except {"a"}, key "p_b" is removed but "p_a" stays; every removal is
     * written by the single apply at the end.
     */
    fun removeWithPrefixExcept(prefix: String, except: Set<String>) {
        val edit = prefs.edit()
        val existingKeys = prefs.all.keys
        existingKeys.forEach { key ->
            if (key.startsWith(prefix) && key.removePrefix(prefix) !in except) {
                edit.remove(key)
            }
        }
        edit.apply()
    }
}
