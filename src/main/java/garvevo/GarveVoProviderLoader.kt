/*
 * Loads additional consent mode providers through the fetchAndCache mechanism of
 * CachedResponseLoader, then keeps only the providers the caller lists as collected. loadProviders
 * fetches the provider location, decodes the JSON held in its key, and marks each kept provider as
 * selected or not.
 */
package garvevo

import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.acm.data.AdditionalConsentModeListResponse
import app.client.ApiClient
import app.consent5.FlagHolder
import app.consent6.ConsentSettings
import app.consent6.SerialModuleFactory
import app.location2.StoredLocation
import app.logging.LogSink
import app.storage.ScopedStorage
import kotlinx.serialization.decodeFromString
import me.CachedResponseLoader

internal class GarveVoProviderLoader(
    private val storage: ApiClient,
    private val settings: ConsentSettings,
    profile: LogSink,
    scopedStorage: ScopedStorage,
    instrumentation: FlagHolder
) : CachedResponseLoader(profile, scopedStorage, instrumentation) {

    override val key2: String
        get() {
            // Builds the three-character key at runtime with XOR steps, and interns it so that
            // equal keys share one instance.
            val chars = CharArray(3)
            chars[2] = (0x242e xor 0x245e).toChar()
            chars[1] = (chars[2].code xor 0x13).toChar()
            chars[0] = (chars[2].code xor 0x11).toChar()
            return String(chars).intern()
        }

    suspend fun loadProviders(
        collected: List<Int>,
        selected: List<Int>
    ): List<GarveVoProvider> {
        // A null account id or language is sent as an empty string, and a result that is not a
        // StoredLocation throws ClassCastException.
        val location = fetchAndCache {
            fetchProviderLocation(
                accountId = settings.accountId.orEmpty(),
                authorization = storage.getToken(),
                language = settings.language.orEmpty(),
            )
        } as StoredLocation

        val map = SerialModuleFactory.json.decodeFromString<AdditionalConsentModeListResponse>(location.key).a

        // With entry "12" mapped to [x, y], collected [12] and selected [], the result is
        // GarveVoProvider(12, x, y, false). Non-numeric or uncollected ids are dropped, and each
        // value list needs at least two items.
        return map.mapNotNull { (idStr, values) ->
            val id = idStr.toIntOrNull()

            if (id != null && collected.contains(id)) {
                GarveVoProvider(id, values[0], values[1], selected.contains(id))
            } else {
                null
            }
        }
    }
}
