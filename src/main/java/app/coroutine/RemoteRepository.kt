package app.coroutine

import app.consent5.FlagHolder
import app.coroutines4.RequestLambda
import app.coroutines4.TokenLambda
import app.fetch.FetchLambda
import app.json.JsonParser
import app.location.LocatedValue
import app.location2.StoredLocation
import app.logging.LogSink
import app.storage.ScopedStorage
import com.usercentrics.sdk.services.api.NewServiceTemplates
import com.usercentrics.sdk.v2.language.data.LanguageData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import kotlinx.serialization.decodeFromString
import me.CachedResponseLoader

/**
 * The consent SDK's document repository over a raw [source]: each load runs one request lambda
 * (FetchAction over a ConfigPair, TokenLambda over a ConfigPair, RequestLambda over a
 * ConsentDataFetcher, FetchLambda over an ApiClient) through the response cache, with the cached
 * entry's headers ([getParams]/[headers]) sent along, and parses the body.
 */
class RemoteRepository internal constructor(
    @JvmField val source: Any,
    logger: LogSink,
    storage: ScopedStorage,
    cachePolicy: FlagHolder,
    private val key: String,
) : CachedResponseLoader(logger, storage, cachePolicy) {

    override fun cacheKey(): String = key

    /** The request headers of the cached entry (its entity tag), empty when nothing is cached. */
    fun getParams(): Map<String, String> = buildEntries()

    fun headers(): Map<String, String> = buildEntries()

    @Suppress("UNCHECKED_CAST")
    private fun request(lambda: Any): suspend () -> StoredLocation = lambda as suspend () -> StoredLocation

    suspend fun loadLegalBasis(language: String): LegalBasisLocalization {
        val body = fetch(request(FetchAction(this, language, null)))
        return JsonParser.json.decodeFromString<LegalBasisLocalization>(body)
    }

    suspend fun loadSettings(settingsId: String, version: String, language: String): UsercentricsSettings {
        val body = fetch(request(TokenLambda(this, settingsId, version, language, null)))
        return JsonParser.json.decodeFromString<UsercentricsSettings>(body)
    }

    suspend fun loadServiceTemplates(settingsId: String, templateIds: List<String>): List<*> {
        val body = fetch(request(RequestLambda(this, settingsId, templateIds, null)))
        return JsonParser.json.decodeFromString<NewServiceTemplates>(body).a
    }

    suspend fun loadLanguage(settingsId: String, version: String): LocatedValue<List<String>> {
        val response = fetchAndCache(request(FetchLambda(this, settingsId, version, null)))
        val languages = JsonParser.json.decodeFromString<LanguageData>(response.key).a
        return LocatedValue(languages, response.toLocation())
    }
}
