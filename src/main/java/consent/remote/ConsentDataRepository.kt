/*
 * Fetches consent-related JSON through a cached repository and decodes it into TCF declarations,
 * service template data, legal-basis translations or additional consent providers. The constructor
 * overload that is called fixes each instance's kind, and the kind chooses the cache key prefix in
 * cacheKey(). Each fetch method except fetchGarveVoProviders first stores the requested language
 * in locale. It then hands fetchBody or fetchResponse from CachedRepository a lambda that makes
 * the request, and decodes the returned text with ConsentJson's serializer lookup.
 */
package consent.remote

import aggregator.TcfApi
import api.ConsentApi
import app.di.NetworkStrategy
import app.dispatch.SerializerResolver
import cache.EtagCacheStorage
import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.acm.data.AdditionalConsentModeListResponse
import com.usercentrics.sdk.services.api.NewServiceTemplates
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import com.usercentrics.tcf.core.model.gvl.Declarations
import declarations.FetchLambda
import usercentrics.consent.HttpResponse
import logging.Logger
import parsing.ConsentJson
import parsing.JsonParser
import repository.CachedRepository
import templates.ServiceTemplatesFetchLambda

class ConsentDataRepository : CachedRepository {

    // 0 = additional consent providers, 1 = TCF declarations, 2 = translations, 3 = aggregator
    val kind: Int
    /**
     * Every fetch method except fetchGarveVoProviders overwrites this. cacheKey() casts it to
     * String for every kind except 0, so for those kinds it must hold a String.
     */
    var locale: Any?
    val api: Any

    /**
     * Kind 0 gives a fixed key that never reads locale. Kinds 1 and 2 pass their prefix and locale
     * to a_2.l, and any kind outside 0 to 2 falls to the aggregator prefix.
     */
    override fun cacheKey(): String = when (kind) {
        0 -> "acp"
        1 -> android.support.v4.media.a_2.l("tcf-declarations-", locale as String)
        2 -> android.support.v4.media.a_2.l("translations-", locale as String)
        else -> android.support.v4.media.a_2.l("aggregator-", locale as String)
    }

    /**
     * The trailing Char is never read. Its type alone selects this kind 1 overload over the kind 0
     * and kind 2 ones. jsonParser is not stored.
     */
    constructor(
        tcfDeclarationsApi: ConsentApi,
        jsonParser: JsonParser,
        logger: Logger,
        etagCacheStorage: EtagCacheStorage,
        networkStrategy: NetworkStrategy,
        char: Char
    ) : super(logger, etagCacheStorage, networkStrategy) {
        this.kind = 1
        this.api = tcfDeclarationsApi
        // Starting at "en" gives cacheKey() a String before any fetch sets a language.
        this.locale = "en"
    }

    /**
     * The Byte is never read and only selects this kind 0 overload.
     */
    constructor(
        api: ConsentApi,
        jsonParser: JsonParser,
        logger: Logger,
        etagCacheStorage: EtagCacheStorage,
        networkStrategy: NetworkStrategy,
        byte: Byte
    ) : super(logger, etagCacheStorage, networkStrategy) {
        this.kind = 0
        this.api = api
        // Kind 0's key ignores locale, so this value never reaches the String cast in cacheKey().
        this.locale = jsonParser
    }

    constructor(
        api: ConsentApi,
        jsonParser: JsonParser,
        logger: Logger,
        etagCacheStorage: EtagCacheStorage,
        networkStrategy: NetworkStrategy
    ) : super(logger, etagCacheStorage, networkStrategy) {
        this.kind = 2
        this.api = api
        this.locale = "en"
    }

    /**
     * This overload is told apart from the kind 2 one by taking a TcfApi.
     */
    constructor(
        api: TcfApi,
        json: JsonParser,
        logger: Logger,
        etagCacheStorage: EtagCacheStorage,
        networkStrategy: NetworkStrategy
    ) : super(logger, etagCacheStorage, networkStrategy) {
        this.kind = 3
        this.api = api
        this.locale = "en"
    }

    suspend fun fetchDeclarations(language: String): Declarations {
        this.locale = language
        // Passes false where the other fetches pass isCacheDisabled. A body that is not a String
        // throws ClassCastException at the cast.
        val rawJson = fetchBody(false, FetchLambda(this, language, null, 0)) as String
        return ConsentJson.json.decode(rawJson, SerializerResolver.resolve(ConsentJson.json.module, Declarations::class)) as Declarations
    }

    suspend fun fetchServiceTemplates(language: String, includedTemplateIds: List<Any?>, isCacheDisabled: Boolean): Any? {
        this.locale = language
        // isCacheDisabled goes straight to fetchBody, and includedTemplateIds is used only by the
        // lambda.
        val rawJson = fetchBody(isCacheDisabled, ServiceTemplatesFetchLambda(this, language, includedTemplateIds, null, 1)) as String
        return (ConsentJson.json.decode(rawJson, SerializerResolver.resolve(ConsentJson.json.module, NewServiceTemplates::class)) as NewServiceTemplates).a
    }

    suspend fun fetchLegalBasisLocalization(language: String, isCacheDisabled: Boolean): LegalBasisLocalization {
        this.locale = language
        val rawJson = fetchBody(isCacheDisabled, FetchLambda(this, language, null, 1)) as String
        return ConsentJson.json.decode(rawJson, SerializerResolver.resolve(ConsentJson.json.module, LegalBasisLocalization::class)) as LegalBasisLocalization
    }

    /**
     * Leaves locale untouched and takes the whole HttpResponse. Its request comes from
     * ConsentFetchLambda kind 0, which GETs /tcfac/acp.json on the api's base URL.
     */
    suspend fun fetchGarveVoProviders(providerIds: List<Any?>, consentedGarvevoIds: List<Any?>): List<GarveVoProvider> {
        val response = fetchResponse(false, ConsentFetchLambda(this, null, 0)) as HttpResponse
        val callback = this.locale
        val res = ConsentJson.json.decode(response.body, SerializerResolver.resolve(ConsentJson.json.module, AdditionalConsentModeListResponse::class)) as AdditionalConsentModeListResponse
        val additionalConsentModePartners = res.a

        val garveVoProviders = mutableListOf<GarveVoProvider>()
        // Entries whose key is not an integer, or whose id is not in providerIds, are dropped. For
        // example, keys "12" and "x" with providerIds [12] give one provider, marked consented
        // only if 12 is in consentedGarvevoIds. Results keep the order in which the decoded map is
        // iterated.
        for (entry in additionalConsentModePartners) {
            // Leading zeros still parse, so the key "012" matches like "12".
            val id = entry.key.toIntOrNull()
            // contains uses equals, so providerIds must hold Int values: a Long 12 would not match
            // the Int 12.
            val rawProvider = if (id != null && providerIds.contains(id)) {
                // Each value must hold at least two elements at positions 0 and 1. A shorter value
                // throws an index out-of-bounds exception and aborts the whole call.
                GarveVoProvider(
                    id,
                    entry.value[0],
                    entry.value[1],
                    consentedGarvevoIds.contains(id)
                )
            } else {
                null
            }
            if (rawProvider != null) {
                garveVoProviders.add(rawProvider)
            }
        }
        return garveVoProviders
    }
}
