/*
 * Wraps one of three remote APIs (settings, TCF or services) in a CachedResponseLoader that
 * fetches a resource and decodes its JSON body with the shared JsonParser into a Usercentrics
 * model. Each constructor fixes a variant number and stores its API object as resolver. cacheKey
 * picks a string for that variant, and each load method casts resolver back to the API it needs.
 * So a caller must build the instance with a constructor whose API matches the load method it will
 * call, since a mismatched `as` cast throws ClassCastException at runtime. Languages and rule sets
 * go through fetchAndCache and come back paired with a location taken from the response; the other
 * loads use fetch and return only the decoded model.
 */
package app.coroutine

import app.consent5.FlagHolder
import app.error.FetchException
import app.json.JsonParser
import app.json.JsonProvider
import app.location.LocatedValue
import app.logging.LogSink
import app.services.ServicesApi
import app.settings.SettingsApi
import app.storage.ScopedStorage
import app.tcf.TcfApi
import com.usercentrics.sdk.services.api.NewServiceTemplates
import com.usercentrics.sdk.v2.language.data.LanguageData
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.ruleset.data.RuleSet
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import kotlinx.serialization.decodeFromString
import me.CachedResponseLoader

/**
 * Loads and parses Usercentrics resources. [variant] tells which resource an instance serves,
 * [resolver] is the API the instance was built with.
 */
class UsercentricsRepository : CachedResponseLoader {
    /**
     * Set once by each constructor to a value from 0 to 6, and cacheKey branches on it. Settings
     * constructors give 1, 4 or 5, TCF ones give 6 or 0, and services ones give 2 or 3.
     */
    val variant: Int
    /**
     * Typed Any because three unrelated API types share this field, so the compiler cannot check
     * the casts in the load methods; only the variant set alongside it tells which type it holds.
     */
    val resolver: Any

    // The trailing marker parameters only tell the constructors apart.
    internal constructor(
        settingsApi: SettingsApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder,
        marker: Byte
    ) : super(logger, storage, networkStrategy) {
        variant = 4
        resolver = settingsApi
    }

    /**
     * Same parameters as the Byte overload above but with a Char marker, so overload resolution
     * picks this one and variant becomes 5 instead of 4.
     */
    internal constructor(
        settingsApi: SettingsApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder,
        marker: Char
    ) : super(logger, storage, networkStrategy) {
        variant = 5
        resolver = settingsApi
    }

    /**
     * TCF form without a marker; variant 6 has no case of its own in cacheKey and falls to its
     * else branch.
     */
    internal constructor(
        tcfApi: TcfApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder
    ) : super(logger, storage, networkStrategy) {
        variant = 6
        resolver = tcfApi
    }

    /**
     * The Byte marker selects this TCF overload over the one above, giving variant 0 instead of 6.
     */
    internal constructor(
        tcfApi: TcfApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder,
        marker: Byte
    ) : super(logger, storage, networkStrategy) {
        variant = 0
        resolver = tcfApi
    }

    /**
     * Settings form without a marker, distinct from the Byte and Char overloads, giving variant 1.
     */
    internal constructor(
        settingsApi: SettingsApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder
    ) : super(logger, storage, networkStrategy) {
        variant = 1
        resolver = settingsApi
    }

    /**
     * Services form without a marker, giving variant 2; the Byte overload below gives 3.
     */
    internal constructor(
        servicesApi: ServicesApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder
    ) : super(logger, storage, networkStrategy) {
        variant = 2
        resolver = servicesApi
    }

    internal constructor(
        servicesApi: ServicesApi,
        jsonProvider: JsonProvider,
        logger: LogSink,
        storage: ScopedStorage,
        networkStrategy: FlagHolder,
        marker: Byte
    ) : super(logger, storage, networkStrategy) {
        variant = 3
        resolver = servicesApi
    }

    override fun cacheKey(): String {
        when (variant) {
            0 -> {
                val cs = CharArray(12)
                // Both constants are Long literals above Int range; their XOR clears the high
                // bits, and toInt keeps the low 32 bits before the Char conversion.
                cs[10] = (0xffffc07f xor 0xffffc011).toInt().toChar()
                cs[1] = (cs[10].code xor 0x1c).toChar()
                cs[7] = (cs[1].code xor 6).toChar()
                cs[5] = (cs[10].code xor 2).toChar()
                cs[4] = (cs[10].code xor 0x1d).toChar()
                cs[9] = (cs[4].code xor 0x1c).toChar()
                cs[0] = (cs[5].code xor 0x18).toChar()
                cs[2] = (cs[10].code xor 0xf).toChar()
                cs[6] = (cs[9].code xor 0xe).toChar()
                cs[11] = (cs[10].code xor 0x1d).toChar()
                cs[3] = (cs[2].code xor 0xf).toChar()
                cs[8] = (cs[2].code xor 8).toChar()
                return String(cs).intern()
            }
            1 -> {
                val cs = CharArray(9)
                cs[6] = (0xffffd478 xor 0xffffd41f).toInt().toChar()
                cs[3] = (cs[6].code xor 0).toChar()
                cs[4] = (cs[6].code xor 0x12).toChar()
                cs[2] = (cs[4].code xor 0x1b).toChar()
                cs[8] = (cs[6].code xor 0x14).toChar()
                cs[0] = (cs[6].code xor 0xb).toChar()
                cs[7] = (cs[3].code xor 2).toChar()
                cs[1] = (cs[0].code xor 0xd).toChar()
                cs[5] = (cs[7].code xor 4).toChar()
                return String(cs).intern()
            }
            2 -> {
                val cs = CharArray(7)
                // Here both constants fit in Int, so the XOR result converts to Char directly
                // without toInt.
                cs[6] = (0x181e xor 0x186a).toChar()
                cs[3] = (cs[6].code xor 0x11).toChar()
                cs[4] = (cs[3].code xor 0x36).toChar()
                cs[0] = (cs[3].code xor 0x17).toChar()
                cs[5] = (cs[6].code xor 0x11).toChar()
                cs[2] = (cs[3].code xor 9).toChar()
                cs[1] = (cs[4].code xor 0x26).toChar()
                return String(cs).intern()
            }
            3 -> {
                val cs = CharArray(10)
                cs[1] = (0x5ba1 xor 0x5bc6).toChar()
                cs[0] = (cs[1].code xor 6).toChar()
                cs[4] = (cs[1].code xor 2).toChar()
                cs[8] = (cs[4].code xor 0xa).toChar()
                cs[2] = (cs[1].code xor 0).toChar()
                cs[6] = (cs[0].code xor 0).toChar()
                cs[9] = (cs[0].code xor 0x13).toChar()
                cs[5] = (cs[6].code xor 6).toChar()
                cs[7] = (cs[9].code xor 6).toChar()
                cs[3] = (cs[8].code xor 0x1d).toChar()
                return String(cs).intern()
            }
            4 -> {
                val cs = CharArray(8)
                cs[6] = (0xffff9a7e xor 0xffff9a19).toInt().toChar()
                cs[4] = (cs[6].code xor 0xe).toChar()
                cs[0] = (cs[6].code xor 0x14).toChar()
                cs[2] = (cs[4].code xor 0x1d).toChar()
                cs[1] = (cs[2].code xor 0x11).toChar()
                cs[5] = (cs[6].code xor 9).toChar()
                cs[3] = (cs[6].code xor 0x13).toChar()
                cs[7] = (cs[1].code xor 0x16).toChar()
                return String(cs).intern()
            }
            5 -> {
                val cs = CharArray(16)
                cs[6] = (0x42c1 xor 0x42a2).toChar()
                cs[9] = (cs[6].code xor 0x11).toChar()
                cs[13] = (cs[9].code xor 0x1d).toChar()
                cs[0] = (cs[9].code xor 6).toChar()
                cs[15] = (cs[6].code xor 0x10).toChar()
                cs[11] = (cs[13].code xor 0x1b).toChar()
                cs[8] = (cs[6].code xor 2).toChar()
                cs[12] = (cs[0].code xor 0x1d).toChar()
                cs[5] = (cs[11].code xor 0x11).toChar()
                cs[7] = (cs[15].code xor 0x1f).toChar()
                cs[10] = (cs[11].code xor 0x15).toChar()
                cs[14] = (cs[7].code xor 2).toChar()
                cs[2] = (cs[14].code xor 8).toChar()
                cs[3] = (cs[0].code xor 0x59).toChar()
                cs[1] = (cs[13].code xor 0xc).toChar()
                cs[4] = (cs[9].code xor 0x16).toChar()
                return String(cs).intern()
            }
            else -> {
                val cs = CharArray(14)
                cs[12] = (0x3c00 xor 0x3c73).toChar()
                cs[2] = (cs[12].code xor 0x15).toChar()
                cs[3] = (cs[12].code xor 0x5e).toChar()
                cs[5] = (cs[12].code xor 0x16).toChar()
                cs[7] = (cs[12].code xor 0x17).toChar()
                cs[10] = (cs[5].code xor 9).toChar()
                cs[9] = (cs[3].code xor 0x5f).toChar()
                cs[13] = (cs[7].code xor 0x10).toChar()
                cs[0] = (cs[12].code xor 7).toChar()
                cs[11] = (cs[2].code xor 0xf).toChar()
                cs[8] = (cs[13].code xor 0x1b).toChar()
                cs[6] = (cs[10].code xor 2).toChar()
                cs[4] = (cs[0].code xor 2).toChar()
                cs[1] = (cs[6].code xor 0xd).toChar()
                return String(cs).intern()
            }
        }
    }

    @Throws(FetchException::class)
    suspend fun loadLanguages(settingsId: String, version: String): LocatedValue<List<String>> {
        // Casts resolver to SettingsApi, so this works only on variants 1, 4 or 5. The response's
        // key holds the JSON body, and its location is attached to the result.
        val response = fetchAndCache { (resolver as SettingsApi).requestLanguages(settingsId, version) }
        val body = response.key
        // Malformed or mismatched JSON makes decodeFromString throw a SerializationException,
        // which is not the declared FetchException; the same holds for every load below.
        val languages = JsonParser.json.decodeFromString<LanguageData>(body).a
        val location = response.toLocation()
        return LocatedValue(languages, location)
    }

    @Throws(FetchException::class)
    suspend fun loadDeclarations(language: String): Declarations {
        // Casts resolver to TcfApi, so this needs variant 0 or 6. It uses fetch and returns no
        // location.
        val body = fetch { (resolver as TcfApi).requestDeclarations(language) }
        return JsonParser.json.decodeFromString<Declarations>(body)
    }

    @Throws(FetchException::class)
    suspend fun loadRuleSet(ruleSetId: String): Pair<RuleSet, UsercentricsLocation> {
        // Casts resolver to ServicesApi (variant 2 or 3). Like loadLanguages it uses
        // fetchAndCache, but it returns a Pair instead of a LocatedValue.
        val response = fetchAndCache { (resolver as ServicesApi).requestRuleSet(ruleSetId) }
        val body = response.key
        val ruleSet = JsonParser.json.decodeFromString<RuleSet>(body)
        val location = response.toLocation()
        return Pair(ruleSet, location)
    }

    @Throws(FetchException::class)
    suspend fun loadServiceTemplates(settingsId: String, templateIds: List<String>): List<*> {
        // Casts resolver to ServicesApi; templateIds is passed through unchanged. The declared
        // return type List<*> does not keep the element type.
        val body = fetch { (resolver as ServicesApi).requestServiceTemplates(settingsId, templateIds) }
        return JsonParser.json.decodeFromString<NewServiceTemplates>(body).a
    }

    @Throws(FetchException::class)
    suspend fun loadSettings(settingsId: String, version: String, language: String): UsercentricsSettings {
        // Casts resolver to SettingsApi, so this needs variant 1, 4 or 5. The body is decoded
        // straight into UsercentricsSettings, with no location.
        val body = fetch { (resolver as SettingsApi).requestSettings(settingsId, version, language) }
        return JsonParser.json.decodeFromString<UsercentricsSettings>(body)
    }

    @Throws(FetchException::class)
    suspend fun loadLegalBasis(language: String): LegalBasisLocalization {
        // Same SettingsApi requirement as loadSettings; only the language selects the localization
        // requested.
        val body = fetch { (resolver as SettingsApi).requestLegalBasis(language) }
        return JsonParser.json.decodeFromString<LegalBasisLocalization>(body)
    }

    @Throws(FetchException::class)
    suspend fun loadVendorList(): VendorList {
        // Takes no arguments and needs a TcfApi resolver, so variant 0 or 6; the whole body
        // decodes into one VendorList.
        val body = fetch { (resolver as TcfApi).requestVendorList() }
        return JsonParser.json.decodeFromString<VendorList>(body)
    }
}
