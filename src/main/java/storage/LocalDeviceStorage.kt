package storage

import id.DeviceStorage
import legacy.LegacySettings
import model.ServiceEntry
import persistence.KeyValueStorage

/**
 * The SDK's device storage: its own key-value [storage] (the settings id and version the stored
 * consents belong to, the time of the latest consent) and the [generalStorage] other SDKs read.
 */
class LocalDeviceStorage(val storage: KeyValueStorage, override val generalStorage: KeyValueStorage) : DeviceStorage {

    /** The time (ms) of the latest stored consent; null when the user never consented. */
    fun latestConsentTimestamp(): Long? = storage.getString(KEY_CONSENT_TIMESTAMP, null)?.toLongOrNull()

    /** Stores the settings' id and the latest time in the services' consent histories. */
    fun saveSettings(settings: LegacySettings, services: List<ServiceEntry>) {
        storage.putString(KEY_SETTINGS_ID, settings.settingsId)
        services.flatMap { it.consent.history }.maxOfOrNull { it.timestampInMillis }?.let {
            storage.putString(KEY_CONSENT_TIMESTAMP, it.toString())
        }
    }

    companion object {
        const val KEY_SETTINGS_ID = "settings_id"
        const val KEY_CONSENT_TIMESTAMP = "consents_timestamp_millis"
    }
}
