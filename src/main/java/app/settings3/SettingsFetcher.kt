/*
 * Fetches consent settings through the API, relying on the cache and network handling of
 * CachedRepository, and decodes the JSON body into UsercentricsSettings. fetchSettings records the
 * settings id, language and version before fetching, so cacheKey describes the current request. It
 * then records whether the result counts as a success.
 */
package app.settings3

import app.api.ConsentApi
import app.cache.EtagCacheStorage
import app.di.NetworkStrategy
import app.errors.ApiException
import app.json.JsonParser
import app.logging.Logger
import app.repository.CachedRepository
import com.usercentrics.sdk.core.settings.SettingsInitializationParameters
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

class SettingsFetcher(
    val api: ConsentApi,
    jsonParser: JsonParser,
    logger: Logger,
    etagCacheStorage: EtagCacheStorage,
    networkStrategy: NetworkStrategy
) : CachedRepository(logger, etagCacheStorage, networkStrategy) {
    /**
     * Holds the outcome of the latest completed fetchSettings call only; a call that throws leaves
     * it unchanged.
     */
    var isSuccess: Boolean = false

    var language: String = "en"
    var version: String = "latest"
    var settingsId: String = ""

    /**
     * Example: id "abc", language "de" and version "latest" give "settings-abc-de-latest".
     */
    override val cacheKey: String
        get() = "settings-$settingsId-$language-$version"

    @Throws(ApiException::class)
    suspend fun fetchSettings(parameter: SettingsInitializationParameters): UsercentricsSettings {
        language = parameter.c
        val requestedVersion = parameter.b
        version = requestedVersion
        val ignoreETag = parameter.e
        val requestedSettingsId = parameter.a
        settingsId = requestedSettingsId
        // fetch supplies the headers, and the API call uses the local copies of the id and
        // version.
        val response = fetch(ignoreETag) { headers ->
            api.getSettings(requestedSettingsId, requestedVersion, headers)
        }
        // A forced reload always counts as success, otherwise only HTTP 200 does
        isSuccess = ignoreETag || response.statusCode == 200
        val data = response.body
        val parser = JsonParser.json
        // The serializer is looked up by reified type in the module of JsonParser.json; malformed
        // JSON makes decodeFromString throw.
        val kSerializer = parser.serializersModule.serializer(typeOf<UsercentricsSettings>())
        return parser.decodeFromString(kSerializer, data) as UsercentricsSettings
    }
}
