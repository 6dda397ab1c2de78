package persistence

/** A string key-value storage (the SDK's general storage, SharedPreferences backed). */
interface KeyValueStorage {
    fun getString(key: String, defaultValue: String?): String?
    fun putString(key: String, value: String)
    fun deleteKey(key: String)
}
