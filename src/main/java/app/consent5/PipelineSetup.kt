/*
 * Builds one of several SDK components on demand, chosen by an index fixed when the object is
 * created, using shared dependencies taken from the owning SdkContainer. Index 0 assembles a
 * StorageManager over seven ordered steps and brings stored data up to version 7 before returning
 * it. Indices 1, 2 and 4 wire repositories and loaders, index 3 returns an existing service, and
 * any other index falls through to a ServiceHolder. The private helpers rebuild the key and
 * message strings from integer seeds.
 */
package app.consent5

import app.client.ApiClient
import app.consent10.CharTableDecoder
import app.coroutine.ApiRepository
import app.coroutine2.LegalBasisLocalizationLoader
import app.coroutines5.ContentRepository
import app.syvotro.ConsentStorageKey
import app.syvotro.ConsentStorageMigrator
import app.syvotro.ConsentTask
import app.syvotro.SyvoTroException
import app.syvotro.SyvoTroLoader
import app.syvotro.SyvoTroTask
import app.flow.StallWatchdog
import app.holder2.ConfigPair
import app.prefs2.PreferencesStore
import app.prefs2.StorageManager
import app.session.ServiceHolder
import app.tcf.GvlRepository
import com.google.android.recaptcha.internal.a_2
import io.sentry.internal.debugmeta.c_2
import app.collect.ListUtils

/**
 * Each instance is bound to one index, so one owner can expose several of these as separate
 * zero-argument providers; except for index 3, every invoke builds new objects.
 */
internal class PipelineSetup(@JvmField val owner: SdkContainer, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val primaryStore = owner.gdprHandler.value
                val fallbackStore = owner.tcfHandler.value
                // Both stores go into one object that all seven steps and the manager share, so
                // they all read and write the same storage.
                val gdprPrefs = c_2()
                gdprPrefs.a = primaryStore
                gdprPrefs.b = fallbackStore
                val tracker = owner.tracker
                val cryptoService = owner.cryptoService
                // Steps are appended in order with second arguments 1 through 7, so list position
                // k holds the step tagged k + 1.
                val tasks = ArrayList<SyvoTroTask>()
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(ConsentStorageMigrator(gdprPrefs, 1)))
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(ConsentTask(gdprPrefs, 2, 0)))
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(SyvoTroLoader(gdprPrefs, 3)))
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(ConsentTask(gdprPrefs, 4, 1)))
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(ConsentTask(gdprPrefs, 5, 2)))
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(ConsentTask(gdprPrefs, 6, 3)))
                ListUtils.addAll(tasks, arrayOf<SyvoTroTask>(ConsentTask(gdprPrefs, 7, 4)))
                // The 7 here matches the highest step tag and the version written back below.
                val consentMigrator = StorageManager(gdprPrefs, tracker, 7, tasks, cryptoService)
                val migrationState = consentMigrator.storage
                // The seed is a fixed integer expression, so the key is the same on every call;
                // intern lets repeated calls share one String instance.
                val keyChars = decodeChars4(252703442 + 995556124 - 120)
                val cacheVersionKey = String(keyChars).intern()
                // A missing entry reads as 0, which counts as never migrated.
                val cachedException = migrationState.prefs.getInt(cacheVersionKey, 0)
                // Three cases: 0 scans for existing data, 7 or more is already current, and any
                // other value runs the remaining steps. For example, a stored 4 runs steps 5, 6
                // and 7.
                if (cachedException == 0) {
                    // Nothing stored yet: the steps only run when one of the known keys is present
                    var hasStoredKey = false
                    // Stops at the first key found; a single match is enough to treat the data as
                    // needing every step from 1.
                    for (consentKey in ConsentStorageKey.values()) {
                        if ((consentMigrator.config.a as PreferencesStore).prefs.contains(consentKey.key)) {
                            hasStoredKey = true
                            break
                        }
                    }
                    if (!hasStoredKey) {
                        // Storage with none of the known keys is stamped as current, so later
                        // calls skip every step.
                        migrationState.putInt(7, cacheVersionKey)
                        return consentMigrator
                    }
                } else if (cachedException >= 7) {
                    // A stored value above 7 is written back as 7.
                    migrationState.putInt(7, cacheVersionKey)
                    return consentMigrator
                }
                // Runs every step after the stored version up to version 7
                for (addedVersion in (cachedException + 1)..7) {
                    val toVersion = addedVersion - 1
                    try {
                        // Each call gets the previous and the new version, e.g. (4, 5), then (5,
                        // 6), then (6, 7).
                        consentMigrator.resetEntry(toVersion, addedVersion)
                    } catch (e: Throwable) {
                        // On failure, the message is built from a prefix, both versions and a
                        // suffix, and the original error is kept as the cause. Later steps do not
                        // run and the version is not written, so the next call starts again from
                        // the same stored version.
                        val messageChars = decodeChars10(69 - 1974669605 xor 0x98c87c23.toInt())
                        val messagePrefix = String(messageChars).intern()
                        val suffixChars = decodeChars2(-110 - 2144171902 xor 0xfb803b2e.toInt())
                        throw SyvoTroException(
                            a_2.g(messagePrefix, toVersion, addedVersion, String(suffixChars).intern()),
                            e,
                        )
                    }
                }
                // Written only after every step succeeds.
                migrationState.putInt(7, cacheVersionKey)
                return consentMigrator
            }
            1 -> {
                // A new ContentRepository and StallWatchdog are created on every call rather than
                // shared.
                val contentRepository = ContentRepository(owner.deviceInfo.value)
                val watchdog = StallWatchdog()
                return CharTableDecoder(
                    owner.tracker,
                    owner.configLoader,
                    owner.sessionManager.value,
                    owner.eventBus.value,
                    owner.layerState.value,
                    owner.stateMachine.value,
                    contentRepository,
                    owner.flowSupport,
                    watchdog,
                    owner.consentPolicy.value,
                )
            }
            2 -> {
                // ApiClient and ConfigPair wrap the same network service and consent storage and
                // differ only in their last argument, 3 versus 0.
                val apiClient = ApiClient(owner.networkService, owner.consentStorage.value, 3)
                val configPair = ConfigPair(owner.networkService, owner.consentStorage.value, 0)
                return GvlRepository(
                    ApiRepository(
                        configPair,
                        owner.cryptoService,
                        owner.tracker,
                        owner.sessionStore.value,
                        owner.clock.value,
                    ),
                    // The trailing argument selects the constructor
                    ApiRepository(
                        apiClient,
                        owner.cryptoService,
                        owner.tracker,
                        owner.sessionStore.value,
                        owner.clock.value,
                        '\u0000',
                    ),
                )
            }
            // Returns the object the options already hold instead of building a new one.
            3 -> return owner.options.service
            4 -> {
                // Same sources as the ConfigPair for index 2, but with 1 as the last argument
                // instead of 0.
                val client = ConfigPair(owner.networkService, owner.consentStorage.value, 1)
                // The trailing argument selects the constructor
                val controller = ApiRepository(
                    client,
                    owner.cryptoService,
                    owner.tracker,
                    owner.sessionStore.value,
                    owner.clock.value,
                    0.toByte(),
                )
                return LegalBasisLocalizationLoader(controller)
            }
        }
        // Reached for any index outside 0 to 4, including negative ones.
        return ServiceHolder(
            owner.localeResolver.value,
            owner.tracker,
            owner.options.consentState,
        )
    }

    /**
     * Sets one character from the seed XOR a mask, then derives each other character by XOR-ing
     * one already set with a small constant. A different seed therefore changes all four. toChar
     * keeps only the low 16 bits.
     */
    private fun decodeChars2(i: Int): CharArray {
        val chars = CharArray(4)
        chars[2] = (0xffffb355.toInt() xor i).toChar()
        chars[3] = (chars[2].code xor 79).toChar()
        chars[1] = (chars[2].code xor 27).toChar()
        chars[0] = (chars[1].code xor 84).toChar()
        return chars
    }

    /**
     * Same scheme over 15 characters: character 10 comes from the seed, and every other character
     * is derived from one assigned earlier, so the order of the statements matters.
     */
    private fun decodeChars4(i: Int): CharArray {
        val chars = CharArray(15)
        chars[10] = (0xffffed04.toInt() xor i).toChar()
        chars[6] = (chars[10].code xor 23).toChar()
        chars[5] = (chars[10].code xor 21).toChar()
        chars[12] = (chars[10].code xor 27).toChar()
        chars[13] = (chars[6].code xor 10).toChar()
        chars[14] = (chars[5].code xor 9).toChar()
        chars[8] = (chars[13].code xor 25).toChar()
        chars[0] = (chars[10].code xor 1).toChar()
        chars[3] = (chars[12].code xor 27).toChar()
        chars[9] = (chars[5].code xor 2).toChar()
        chars[11] = (chars[14].code xor 29).toChar()
        chars[4] = (chars[3].code xor 19).toChar()
        chars[2] = (chars[10].code xor 29).toChar()
        chars[1] = (chars[8].code xor 2).toChar()
        chars[7] = (chars[14].code xor 49).toChar()
        return chars
    }

    /**
     * Same scheme over 32 characters, seeded at index 13; every later line reads a character that
     * an earlier line has already set.
     */
    private fun decodeChars10(i: Int): CharArray {
        val chars = CharArray(32)
        chars[13] = (0xffff9366.toInt() xor i).toChar()
        chars[10] = (chars[13].code xor 23).toChar()
        chars[31] = (chars[13].code xor 69).toChar()
        chars[14] = (chars[13].code xor 69).toChar()
        chars[5] = (chars[13].code xor 17).toChar()
        chars[18] = (chars[10].code xor 0).toChar()
        chars[21] = (chars[31].code xor 0).toChar()
        chars[27] = (chars[18].code xor 20).toChar()
        chars[24] = (chars[14].code xor 84).toChar()
        chars[4] = (chars[14].code xor 79).toChar()
        chars[3] = (chars[31].code xor 78).toChar()
        chars[2] = (chars[31].code xor 78).toChar()
        chars[15] = (chars[14].code xor 83).toChar()
        chars[28] = (chars[27].code xor 20).toChar()
        chars[23] = (chars[14].code xor 65).toChar()
        chars[8] = (chars[5].code xor 29).toChar()
        chars[29] = (chars[15].code xor 28).toChar()
        chars[17] = (chars[13].code xor 10).toChar()
        chars[19] = (chars[8].code xor 12).toChar()
        chars[22] = (chars[8].code xor 13).toChar()
        chars[16] = (chars[13].code xor 17).toChar()
        chars[30] = (chars[22].code xor 9).toChar()
        chars[7] = (chars[27].code xor 11).toChar()
        chars[9] = (chars[13].code xor 2).toChar()
        chars[1] = (chars[27].code xor 7).toChar()
        chars[11] = (chars[27].code xor 7).toChar()
        chars[20] = (chars[8].code xor 13).toChar()
        chars[25] = (chars[5].code xor 21).toChar()
        chars[6] = (chars[1].code xor 65).toChar()
        chars[12] = (chars[4].code xor 27).toChar()
        chars[26] = (chars[28].code xor 82).toChar()
        chars[0] = (chars[26].code xor 99).toChar()
        return chars
    }
}
