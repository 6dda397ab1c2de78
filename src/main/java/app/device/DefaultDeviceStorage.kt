package app.device

import android.content.SharedPreferences
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import id.DeviceStorage
import persistence.KeyValueStorage
import persistence.SharedPreferencesStorage

/**
 * The consent SDK's device storage: [usercentricsStorage] holds the SDK's own entries (the TCF
 * state per settings id, "actual_tcf"), [defaultStorage] the IAB keys (IABTCF_*) other SDKs read.
 */
class DefaultDeviceStorage(
    private val usercentricsPrefs: SharedPreferences,
    private val defaultPrefs: SharedPreferences,
    val logger: Any? = null,
) : DeviceStorage {
    val usercentricsStorage: KeyValueStorage = SharedPreferencesStorage(usercentricsPrefs)
    val defaultStorage: KeyValueStorage = SharedPreferencesStorage(defaultPrefs)
    override val generalStorage: KeyValueStorage get() = defaultStorage

    /** The TCF state of the current settings. */
    @Volatile
    var storageTcf: StorageTCF = StorageTCF()

    /** True once a TC string is stored (the user decided on TCF). */
    fun hasTcfDecision(): Boolean =
        storageTcf.a.isNotBlank() || !defaultPrefs.getString(TC_STRING, null).isNullOrBlank()

    /** Writes the IABTCF_ values: ints as ints, anything else as its text. */
    fun saveTcfValues(values: Map<String, Any>) {
        val editor = defaultPrefs.edit()
        for ((key, value) in values) {
            if (value is Int) editor.putInt(key, value) else editor.putString(key, value.toString())
        }
        editor.commit()
    }

    /** Drops the TCF state and every IABTCF_ key. */
    fun resetTcf() {
        storageTcf = StorageTCF()
        val editor = defaultPrefs.edit()
        defaultPrefs.all.keys.filter { it.startsWith(IABTCF_PREFIX) }.forEach { editor.remove(it) }
        editor.commit()
    }

    companion object {
        const val IABTCF_PREFIX = "IABTCF_"
        const val TC_STRING = "IABTCF_TCString"
    }
}
