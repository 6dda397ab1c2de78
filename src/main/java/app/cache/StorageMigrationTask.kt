/*
 * Performs one storage migration step, chosen by task type, on the main and IAB preference stores
 * from the storage holder. Steps drop stale keys, move settings and tcf entries under keys
 * suffixed with the settings id, or rewrite an IAB flag.
 */
package app.cache

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import fa.StorageHolder
import app.json.JsonParser as ConsentJson
import id.PrefsStorage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class StorageMigrationTask(
    storageHolder: StorageHolder,
    id: Int,
    private val taskType: Int,
) : StorageTask(storageHolder, id) {
    /**
     * Types 0 to 3 select a named step; any other value, negative ones included, runs the
     * advertiser consent migration.
     */
    override fun execute() = when (taskType) {
        0 -> removeActualTCF()
        1 -> removeOldCache()
        2 -> removeOldLocationTimeStamp()
        3 -> migrateNewLSTCFFormat()
        else -> migrateEnableAdvertiserConsentMode()
    }

    private fun removeActualTCF() = reset()

    private fun removeOldCache() {
        (storageHolder.storage as PrefsStorage).remove("cache")
    }

    private fun removeOldLocationTimeStamp() {
        (storageHolder.storage as PrefsStorage).remove("locationTimeStamp")
    }

    private fun migrateNewLSTCFFormat() {
        val prefs = storageHolder.storage as PrefsStorage
        val oldSettings = prefs.getString("settings", null)

        if (oldSettings.isNullOrBlank()) {
            return
        }

        // A missing or blank id in the stored settings JSON stops here with nothing changed; an id
        // of "abc" moves settings to "settings-abc".
        val oldId = ConsentJson.json.decodeFromString<JsonObject>(oldSettings!!)["id"]?.jsonPrimitive?.content
            .takeIf { !it.isNullOrBlank() } ?: return

        prefs.putString("settings-$oldId", oldSettings)
        prefs.remove("settings")

        // Settings are already moved by this point, so a blank tcf ends the step with only
        // settings migrated.
        val oldTcf = prefs.getString("tcf", null)
        if (oldTcf.isNullOrBlank()) {
            return
        }

        val tcf = ConsentJson.json.decodeFromString<StorageTCF>(oldTcf)
        val iabPrefs = storageHolder.iabStorage as PrefsStorage
        val additionalConsent = iabPrefs.getString("IABTCF_AddtlConsent", "")
        // Keeps a and b from the old entry and takes c from the IAB additional consent string,
        // which is empty if unset.
        val newTcf = StorageTCF(
            a = tcf.a,
            c = additionalConsent,
            b = tcf.b,
        )

        val encodedTcf = ConsentJson.json.encodeToString(newTcf)
        prefs.putString("tcf-$oldId", encodedTcf)
        // Records the same id, for example "abc", as the current one.
        prefs.putString("actual_tcf", oldId)
        prefs.remove("tcf")
    }

    private fun reset() {}

    private fun migrateEnableAdvertiserConsentMode() {
        val iabPrefs = storageHolder.iabStorage as PrefsStorage

        // remove old value and add new one
        iabPrefs.remove("IABTCF_EnableAdvertiserConsentMode")
        iabPrefs.putInt(1, "IABTCF_EnableAdvertiserConsentMode")
    }
}
