package app.prefs2

import app.consent6.SerialModuleFactory
import app.syvotro.SyvoTroTask
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import io.sentry.internal.syvotro.c_2
import kotlinx.serialization.builtins.SetSerializer

/**
 * The consent SDK's device storage: [config] holds the old store (a) and the current one (b),
 * [tasks] are the migration steps up to [version]. The consents buffer and the session buffer are
 * kept in the current store as JSON.
 */
class StorageManager(
    val config: c_2,
    val tracker: Any?,
    val version: Int,
    val tasks: List<SyvoTroTask>,
    val cryptoService: Any?,
) : ConfigProvider {
    /** The current store. */
    val storage: PreferencesStore get() = config.b as PreferencesStore

    /** The stored text under [key], or [defaultValue]. */
    operator fun get(key: String, defaultValue: String?): String? = storage.getString(key, defaultValue)

    /** Removes the value stored under [key]. */
    fun drop(key: String) = storage.remove(key)

    /** The consent saves waiting to be sent; an empty buffer when none or unreadable. */
    fun getConsentsBuffer(): ConsentsBuffer {
        val encoded = storage.getString(StorageKey.CONSENTS_BUFFER.key, null)
        if (encoded.isNullOrBlank()) return ConsentsBuffer(emptyList())
        return SerialModuleFactory.decodeSafely(SerialModuleFactory.json, ConsentsBuffer.serializer(), encoded, tracker)
            ?: ConsentsBuffer(emptyList())
    }

    /** The sessions waiting to be sent; empty when none or unreadable. */
    val sessionEntries: Set<StorageSessionEntry>
        get() {
            val encoded = storage.getString(StorageKey.SESSION_BUFFER.key, null)
            if (encoded.isNullOrBlank()) return emptySet()
            return SerialModuleFactory.decodeSafely(SerialModuleFactory.json, SESSIONS, encoded, tracker) ?: emptySet()
        }

    /** Replaces the stored sessions with [entries]. */
    fun storeSessionEntries(entries: Set<StorageSessionEntry>) {
        storage.putString(StorageKey.SESSION_BUFFER.key, SerialModuleFactory.json.encode(SESSIONS, entries))
    }

    private companion object {
        val SESSIONS = SetSerializer(StorageSessionEntry.serializer())
    }
}
