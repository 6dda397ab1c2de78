/*
 * Keeps consent settings, per-service consent history, TCF and GPP data both in memory and in two
 * preference stores, and clears them again. saveSettings sets the in-memory settings. saveTcf and
 * saveGpp then use settings.b from that value as their storage key, so settings should be saved
 * first. Buffers for sessions and consents are stored as JSON strings. clearStorage wipes the
 * settings store, except for two keys, and removes the known privacy keys from the general store.
 */
package id

import app.access.checkBufferAccess
import app.cache.StorageTask
import app.cache.StorageTaskException
import app.compat.StorageHolder
import app.consent.settings.LegacyExtendedSettings
import app.consent.settings.PredefinedUIService
import app.gpp.CmpKey
import app.gpp.DefaultSettings
import app.json.JsonParser
import app.json.defaultJson
import app.json.tryDecode
import app.tcf.IabTcfKey
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType
import com.usercentrics.sdk.services.deviceStorage.models.StorageGPP
import com.usercentrics.sdk.services.deviceStorage.models.StorageService
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import util.Logger

/**
 * Persistent storage and lifecycle management for consent data.
 */
internal class ConsentStorage(
    val deps: StorageHolder,
    val logger: Logger,
    id: Int,
    val events: ArrayList<StorageTask>,
    jsonParser: JsonParser,
) : ConsentRepository {

    /**
     * These in-memory copies are read by the save and load methods and reset to defaults by
     * clearStorage.
     */
    var settings = StorageSettings()
    var tcfData = StorageTCF()
    var gppData = StorageGPP()

    /**
     * The casts throw ClassCastException if deps holds another storage type.
     */
    val generalStorage = deps.generalStorage as PrefsStorage
    val settingsStorage = deps.settingsStorage as PrefsStorage

    fun saveSettings(data: LegacyExtendedSettings, services: List<PredefinedUIService>) {
        // The check is skipped when settings.e is blank, as it is before any settings are saved.
        val oldHash = settings.e

        // Flag a required user action when any watched part of the stored value differs
        if (oldHash.isNotBlank()) {
            val rawNew = data.versionChangeTriggers
            if (rawNew.isNotEmpty()) {
                // Both versions are split on dots and compared part by part. For example, triggers
                // [1] with "2.1.0" stored and "2.2.0" new differ at index 1, so the flag is set.
                // Each index that gets checked must exist in both arrays.
                val newArr = data.version.split(*charArrayOf('.'))
                val oldArr = oldHash.split(*charArrayOf('.'))
                if ((rawNew.contains(0) && newArr[0] != oldArr[0]) ||
                    (rawNew.contains(1) && newArr[1] != oldArr[1]) ||
                    (rawNew.contains(2) && newArr[2] != oldArr[2])
                ) {
                    settingsStorage.putString2("user_action_required", "true")
                }
            }
        }

        // The !! throws NullPointerException if the chosen variant or base settings have no
        // language.
        val naturalLanguage = if (data.variantEnabled) {
            data.variantSettings?.languageData?.language!!
        } else {
            data.baseSettings?.languageData?.language!!
        }
        val newSettings = StorageSettings(
            data.sourceId,
            data.settingsId,
            naturalLanguage.isoCode,
            services.map {
                StorageService(
                    it.consent.history.map { hist ->
                        StorageConsentHistory(
                            StorageConsentAction.a(hist.action),
                            hist.status,
                            StorageConsentType.a(hist.type),
                            hist.label,
                            hist.timestamp,
                        )
                    },
                    it.templateId,
                    it.processorId,
                    it.consent.status,
                )
            },
            data.version,
        )
        settings = newSettings
        // Stored under "settings-" plus the settings id, which is the prefix
        // PrefsStorage.getSettingsEntries collects.
        settingsStorage.putString2(
            "settings-${data.settingsId}",
            defaultJson.encodeToString(StorageSettings.Companion.serializer(), newSettings)
        )
    }

    /**
     * Only String and Int values are written, others are skipped, and all writes go through one
     * editor in a single apply.
     */
    fun saveValues(values: Map<String, Any>) {
        val editor = generalStorage.prefs.edit()
        values.forEach { (key, value) ->
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
            }
        }
        editor.apply()
    }

    fun getSessionBuffer(): List<StorageSessionEntry> {
        checkBufferAccess()
        val sessionBufferEncoded = settingsStorage.getString("session_buffer", null)
        // A missing or blank entry gives an empty list. Malformed JSON makes decodeFromString
        // throw.
        return if (sessionBufferEncoded.isNullOrBlank()) {
            emptyList()
        } else {
            defaultJson.decodeFromString<List<StorageSessionEntry>>(sessionBufferEncoded)
        }
    }

    fun saveSessionBuffer(set: Set<StorageSessionEntry>) {
        // Written as a Set, and read back by getSessionBuffer as a List from the same JSON array.
        val encoded = defaultJson.encodeToString<Set<StorageSessionEntry>>(set)
        settingsStorage.putString2("session_buffer", encoded)
    }

    fun getConsentsBuffer(): ConsentsBuffer {
        checkBufferAccess()
        val consentsBufferEncoded = settingsStorage.getString("consents_buffer", null).orEmpty()
        // When tryDecode returns null, an empty buffer is returned instead.
        return defaultJson.tryDecode(
            ConsentsBuffer.Companion.serializer(),
            consentsBufferEncoded,
            null,
        ) ?: ConsentsBuffer(emptyList())
    }

    fun saveConsentsBuffer(buffer: ConsentsBuffer) {
        checkBufferAccess()
        val encoded = defaultJson.encodeToString(ConsentsBuffer.Companion.serializer(), buffer)
        settingsStorage.putString2("consents_buffer", encoded)
    }

    fun isConsentOrPaySubscriptionActive(): Boolean {
        // Only a stored "true", in any case, gives true. A missing key gives false.
        return settingsStorage.getString("consent_or_pay_subscription_active", null)
            ?.toBoolean() ?: false
    }

    @Throws(StorageTaskException::class)
    fun revokeConsent(categoryId: Int, serviceId: Int) {
        // A task matches only when its id equals serviceId and is one more than categoryId. With
        // categoryId 4 and serviceId 5, tasks with id 5 match. With categoryId 4 and serviceId 7,
        // nothing matches and the exception is thrown.
        events.find { it.id - 1 == categoryId && it.id == serviceId }
            ?: throw StorageTaskException(categoryId, serviceId)
        // Every matching task runs, so duplicate ids run more than once.
        events.forEach {
            if (it.id - 1 == categoryId && it.id == serviceId) {
                it.execute()
            }
        }
    }

    fun getLatestConsentTimestamp(): Long? {
        // For each service, only entries whose a is NON_EU_REGION or whose c is not IMPLICIT
        // count, and the service gives its largest e. A service with no such entry is dropped.
        // With e values 100 and 250 from two services, the result is 250. With none at all, it is
        // null.
        val latestPerService = settings.d.mapNotNull { service ->
            service.a.filter {
                it.a == StorageConsentAction.NON_EU_REGION || it.c != StorageConsentType.IMPLICIT
            }.maxOfOrNull { it.e }
        }
        return latestPerService.maxOrNull()
    }

    fun saveTcf(data: StorageTCF) {
        tcfData = data
        val id = settings.b
        settingsStorage.putString2(
            "tcf-$id",
            defaultJson.encodeToString(StorageTCF.Companion.serializer(), data)
        )
        // Records which settings id the latest TCF entry belongs to.
        settingsStorage.putString2("actual_tcf", id)
    }

    fun saveGpp(data: StorageGPP) {
        gppData = data
        val id = settings.b
        // The key is settings.b itself with no prefix, the same key loadGpp reads.
        settingsStorage.putString2(
            "$id",
            defaultJson.encodeToString(StorageGPP.Companion.serializer(), data)
        )
        settingsStorage.putString2("actual_gpp", id)
    }

    fun loadGpp(settingsId: String): StorageGPP {
        val gppEncoded = settingsStorage.getString("$settingsId", null).orEmpty()
        return if (gppEncoded.isNotBlank()) {
            // A successful decode replaces gppData. A blank entry or failed decode returns the
            // current in-memory value instead.
            defaultJson.tryDecode(
                StorageGPP.Companion.serializer(),
                gppEncoded,
                logger,
            )?.let {
                gppData = it
            }
            gppData
        } else {
            gppData
        }
    }

    fun clearStorage() {
        logger.debug("Clearing local storage", null)

        val keysToKeep = listOf(
            "location",
            "session_timestamp"
        )

        // Remove every stored entry except the retained keys
        val editor = settingsStorage.prefs.edit()
        // Every key in the settings store except location and session_timestamp is removed.
        for (key in settingsStorage.prefs.all.keys) {
            if (key in keysToKeep) {
                continue
            }
            editor.remove(key)
        }
        editor.apply()
        clearIabTcfKeys()

        generalStorage.remove2("IABUSPrivacy_String")

        // An empty prefix matches every key, and substringAfter("") returns the whole key, so this
        // keeps the same two keys.
        settingsStorage.removeKeysWithPrefixExcept(
            "",
            keysToKeep.toSet(),
        )

        settingsStorage.remove2("actual_gpp")

        clearCmpKeys()
        // The in-memory copies are reset so later saves do not reuse cleared ids or data.
        settings = StorageSettings()
        tcfData = StorageTCF()
        gppData = StorageGPP()
    }

    fun clearCmpKeys() {
        for (key in CmpKey.entries) {
            generalStorage.remove2(key.key)
        }
        for (sectionId in CmpKey.sectionIds) {
            generalStorage.remove2("${sectionId}_String")
        }
        // Each DefaultSettings field name is removed with a "_String" suffix, in the same way as
        // the section ids.
        for (name in DefaultSettings.fieldNames.values) {
            generalStorage.remove2("${name}_String")
        }
    }

    fun clearIabTcfKeys() {
        for (key in IabTcfKey.entries) {
            generalStorage.remove2(key.key)
        }
        // Publisher restriction keys are removed for purposes 1 through 11.
        for (purposeId in 1..11) {
            generalStorage.remove2("IABTCF_PublisherRestrictions$purposeId")
        }
    }
}
