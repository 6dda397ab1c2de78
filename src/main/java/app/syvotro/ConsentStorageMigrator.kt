/*
 * Moves consent records from the PreferencesStore held in syvoTro.a into the one held in syvoTro.b
 * when execute runs as a SyvoTroTask. Four plain strings go across unchanged through
 * copyStoredValue. The stored settings text is parsed with the shared kotlinx JSON module, mapped
 * field by field into StorageSettings with nested StorageService and StorageConsentHistory lists,
 * and re-encoded for the new store. Every store key and JSON field name is rebuilt at call time by
 * one of the private decodeString helpers from an integer seed. Both stores are cast on each
 * access, so a value of another type there throws ClassCastException.
 */
package app.syvotro

import app.consent3.Account2
import app.consent3.ConsentMode
import app.consent6.SerialModuleFactory
import app.format.CompatUtils
import app.prefs2.PreferencesStore
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType
import com.usercentrics.sdk.services.deviceStorage.models.StorageService
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings
import io.sentry.internal.syvotro.c_2
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * The constructor only forwards syvoTro and index to SyvoTroTask, and this class keeps no state of
 * its own, so each call to execute or copyStoredValue reads both stores afresh.
 */
internal class ConsentStorageMigrator(
    syvoTro: c_2,
    index: Int
) : SyvoTroTask(syvoTro, index) {
    /**
     * Moves consent data from the store in syvoTro.a to the one in syvoTro.b. It copies four
     * plain values, then rebuilds the stored settings JSON as StorageSettings, and finally deletes
     * every ConsentStorageKey entry from the old store. The deletion comes last so nothing is
     * removed before its copy is written.
     */
    override fun execute() {
        // Each of the four pairs decodes the target key first and the source key second, but
        // copyStoredValue takes the source before the target, so swapping the arguments would read
        // the old store under the new key name. The pairs are independent: a missing source value
        // skips only its own copy.
        val firstTargetChars = decodeStringR(465019527 + 611452768 + 36)
        val firstTargetKey = String(firstTargetChars).intern()
        val firstSourceChars = decodeStringP(908525888 - 391972100 - 93)
        copyStoredValue(String(firstSourceChars).intern(), firstTargetKey)
        val secondTargetChars = decodeStringK(772247365 - -7044270 - 44)
        val secondTargetKey = String(secondTargetChars).intern()
        val secondSourceChars = decodeStringI((0x3cec6458 xor 0x65e651c5) + 80)
        copyStoredValue(String(secondSourceChars).intern(), secondTargetKey)
        val thirdTargetChars = decodeStringH(402763665 + 1189293402 - 51)
        val thirdTargetKey = String(thirdTargetChars).intern()
        val thirdSourceChars = decodeStringF(1593249113 + 381402196 - 62)
        copyStoredValue(String(thirdSourceChars).intern(), thirdTargetKey)
        val fourthTargetChars = decodeStringO(573058891 - 513823014 + 94)
        val fourthTargetKey = String(fourthTargetChars).intern()
        val fourthSourceChars = decodeStringV((85 - 1553890103) xor 0xf9b2a346.toInt())
        copyStoredValue(String(fourthSourceChars).intern(), fourthTargetKey)
        // source is also used by the removal loop at the end, so it has to stay the old store; the
        // four copies above have already finished when it is taken.
        val source = (syvoTro.a as PreferencesStore)
        val settingsSourceChars = decodeStringN((0x4d132079 xor 0x2e326116) - 119)
        // The null default turns an absent key into null. Null, empty and whitespace-only text all
        // skip the rebuild, yet the removal loop after the if still runs, so in that case nothing
        // from the settings reaches the new store.
        val storedSettings: String? = source.getString(String(settingsSourceChars).intern(), null)
        if (storedSettings != null && storedSettings.isNotBlank()) {
            val json = SerialModuleFactory.serialModule
            val serializer = JsonObject.serializer()
            // root is the whole stored settings object. The services array and the top-level
            // fields are read from it by decoded field names, and inside each service the history
            // array is read the same way.
            val root = json.decodeSafely<JsonObject>(storedSettings, serializer)

            val servicesKey = decodeStringG((0x298a9d8b xor 0x4b7825bb) - 106)
            // Every field read here goes through get()!!, so a field absent from the JSON throws
            // NullPointerException. That exception leaves execute before the removal loop, so the
            // old entries stay in place. map keeps the array order of services.
            val services = CompatUtils
                .asJsonArray(root.get(String(servicesKey).intern())!!)
                .map { serviceElement ->
                    val service = CompatUtils.asJsonObject(serviceElement)
                    // Decoded inside the lambda, so a fresh array is built once per service; the
                    // text is the same each time.
                    val historyKey = decodeStringC(559919425 + 1276791394 + 107)
                    val history = CompatUtils
                        .asJsonArray(service.get(String(historyKey).intern())!!)
                        .map { historyElement ->
                            val entry = CompatUtils.asJsonObject(historyElement)
                            val timestampKey = decodeStringU((-85 - 1326165403) xor 0xcb9eb63c.toInt())
                            // Stored in seconds, kept in milliseconds
                            val timestamp = CompatUtils.asJsonPrimitive(entry.get(String(timestampKey).intern())!!).content.toDouble().toLong() * 1000L
                            val actionKey = decodeStringJ(512775657 - -725558460 - 34)
                            // valueOf matches constant names exactly, including case, so an
                            // unknown or differently cased action string throws
                            // IllegalArgumentException and stops execute just as a missing field
                            // does.
                            val action = Account2.valueOf(CompatUtils.asJsonPrimitive(entry.get(String(actionKey).intern())!!).content)
                            val typeKey = decodeStringT(1811879295 - 21492678 + 5)
                            // The same exact-name rule applies to ConsentMode. Both parsed values
                            // are handed to the Companion.a of StorageConsentAction and
                            // StorageConsentType when the entry is built.
                            val type = ConsentMode.valueOf(CompatUtils.asJsonPrimitive(entry.get(String(typeKey).intern())!!).content)
                            // These use the same seeds as at 83 and 93. A history entry is
                            // therefore read with the same status and version field names as the
                            // service and top levels.
                            val statusKey = decodeStringE(524874874 - 236126879 - 73)
                            val versionKey = decodeStringA(644136639 - -1077637377 + 46)
                            // Arguments are positional: converted action, status boolean,
                            // converted type, version text, then the timestamp already in
                            // milliseconds. requireBoolean receives the primitive itself, not its
                            // content string.
                            StorageConsentHistory(
                                StorageConsentAction.Companion.a(action),
                                CompatUtils.requireBoolean(CompatUtils.asJsonPrimitive(entry.get(String(statusKey).intern())!!)),
                                StorageConsentType.Companion.a(type),
                                CompatUtils.asJsonPrimitive(entry.get(String(versionKey).intern())!!).content,
                                timestamp
                            )
                        }
                    // idKey uses the same seed as the top-level idKey at 92. All three keys here
                    // are decoded again for every service.
                    val idKey = decodeStringL((10 - 196577037) xor 0xc7e84671.toInt())
                    val processorKey = decodeStringS(2103393310 - 758408163 - 117)
                    val statusKey = decodeStringE(524874874 - 236126879 - 73)
                    // One StorageService is built per array element, with its history list first.
                    // Each history list keeps its stored order, because map preserves element
                    // order.
                    StorageService(
                        history,
                        CompatUtils.asJsonPrimitive(service.get(String(idKey).intern())!!).content,
                        CompatUtils.asJsonPrimitive(service.get(String(processorKey).intern())!!).content,
                        CompatUtils.requireBoolean(CompatUtils.asJsonPrimitive(service.get(String(statusKey).intern())!!))
                    )
                }
            // controllerKey and languageKey are decoded only here. idKey and versionKey repeat the
            // seeds already used for services and history entries.
            val controllerKey = decodeStringQ((0x53351e46 xor 0x5ffa84c) + 19)
            val idKey = decodeStringL((10 - 196577037) xor 0xc7e84671.toInt())
            val versionKey = decodeStringA(644136639 - -1077637377 + 46)
            val languageKey = decodeStringM((0x18a60e70 xor 0x61ba0fe7) + 39)
            // Built positionally from four top-level primitive contents, with the rebuilt services
            // list in fourth position. All four are taken as raw text with no conversion.
            val settings = StorageSettings(
                CompatUtils.asJsonPrimitive(root.get(String(controllerKey).intern())!!).content,
                CompatUtils.asJsonPrimitive(root.get(String(idKey).intern())!!).content,
                CompatUtils.asJsonPrimitive(root.get(String(versionKey).intern())!!).content,
                services,
                CompatUtils.asJsonPrimitive(root.get(String(languageKey).intern())!!).content
            )
            // The serializer comes from typeOf<StorageSettings>(), so the written text follows the
            // serializable shape of StorageSettings rather than the layout that was read.
            val format = SerialModuleFactory.serialModule
            val encoded = format.encode(
                format.json.serializer(typeOf<StorageSettings>()),
                settings
            )
            // The new store is written here only when the settings text was non-blank and every
            // field parsed. By then the four simple copies above are already stored.
            val target = (syvoTro.b as PreferencesStore)
            val settingsTargetChars = decodeStringB((-35 - 1529513422) xor 0xa54c5d3b.toInt())
            target.putString2(String(settingsTargetChars).intern(), encoded)
        }
        // Runs on every call, whether the settings were rebuilt or skipped. It removes the key of
        // each ConsentStorageKey constant from the old store, only after every write above has
        // returned.
        for (storageKey in ConsentStorageKey.values()) {
            source.remove2(storageKey.key)
        }
    }

    /** Copies a non-blank value stored under [sourceKey] in the old store to [targetKey] in the new store. */
    fun copyStoredValue(sourceKey: String, targetKey: String) {
        // Each call casts both stores again, and the null default turns an absent key into null.
        val sourceValue = (syvoTro.a as PreferencesStore).getString(sourceKey, null)
        // isNullOrBlank covers null, "" and whitespace such as "  ". In those cases the new store
        // keeps whatever it already held under targetKey.
        if (sourceValue.isNullOrBlank()) return

        (syvoTro.b as PreferencesStore).putString2(targetKey, sourceValue)
    }

    // Each decoder rebuilds a key string from its seed by chained XOR.
    private  fun decodeStringA(seed: Int): CharArray {
        // In every decoder exactly one element is derived from the seed. Each other element is the
        // XOR of an already-set element with a small constant, so the seed fixes the whole array.
        // toChar() keeps only the low 16 bits of the Int, so seed bits above those never reach the
        // result. A new array is allocated on every call.
        val chars: CharArray = CharArray(8)
        val mask = seed
        chars[7] = (mask xor 12171).toChar()
        chars[2] = (chars[7].code xor 11).toChar()
        chars[6] = (chars[2].code xor 9).toChar()
        chars[3] = (chars[2].code xor 9).toChar()
        chars[5] = (chars[6].code xor 6).toChar()
        chars[4] = (chars[2].code xor 27).toChar()
        chars[1] = (chars[6].code xor 6).toChar()
        chars[0] = (chars[3].code xor 11).toChar()
        return chars
    }
    /**
     * An XOR with 0 copies its source, so chars[2] always equals chars[3] here. decodeStringH,
     * decodeStringI, decodeStringK, decodeStringN and decodeStringR each contain a copy of this
     * kind.
     */
    private  fun decodeStringB(seed: Int): CharArray {
        val chars: CharArray = CharArray(8)
        val mask = seed
        chars[3] = (mask xor 10048).toChar()
        chars[2] = (chars[3].code xor 0).toChar()
        chars[1] = (chars[3].code xor 17).toChar()
        chars[5] = (chars[3].code xor 26).toChar()
        chars[0] = (chars[5].code xor 29).toChar()
        chars[7] = (chars[3].code xor 7).toChar()
        chars[4] = (chars[5].code xor 7).toChar()
        chars[6] = (chars[4].code xor 14).toChar()
        return chars
    }
    /**
     * The lines must stay in dependency order. Moving the chars[2] line below the chars[5] line
     * would make chars[5] read an unset element, which holds the char with code 0, and every
     * element derived from chars[5] would change.
     */
    private  fun decodeStringC(seed: Int): CharArray {
        val chars: CharArray = CharArray(7)
        val mask = seed
        chars[4] = (mask xor -927).toChar()
        chars[2] = (chars[4].code xor 28).toChar()
        chars[5] = (chars[2].code xor 1).toChar()
        chars[6] = (chars[5].code xor 11).toChar()
        chars[1] = (chars[6].code xor 16).toChar()
        chars[3] = (chars[2].code xor 7).toChar()
        chars[0] = (chars[5].code xor 26).toChar()
        return chars
    }
    /**
     * Called twice with the same seed expression, for the history-level and service-level status
     * fields. Both calls return equal arrays in separate allocations.
     */
    private  fun decodeStringE(seed: Int): CharArray {
        val chars: CharArray = CharArray(6)
        val mask = seed
        chars[4] = (mask xor -3609).toChar()
        chars[3] = (chars[4].code xor 1).toChar()
        chars[0] = (chars[3].code xor 7).toChar()
        chars[2] = (chars[4].code xor 20).toChar()
        chars[1] = (chars[2].code xor 21).toChar()
        chars[5] = (chars[4].code xor 6).toChar()
        return chars
    }
    /**
     * The result length is fixed at 18 by the CharArray size whatever the seed; the seed decides
     * only the character values.
     */
    private  fun decodeStringF(seed: Int): CharArray {
        val chars: CharArray = CharArray(18)
        val mask = seed
        chars[0] = (mask xor -14054).toChar()
        chars[5] = (chars[0].code xor 27).toChar()
        chars[4] = (chars[5].code xor 1).toChar()
        chars[8] = (chars[0].code xor 27).toChar()
        chars[10] = (chars[8].code xor 29).toChar()
        chars[17] = (chars[4].code xor 29).toChar()
        chars[15] = (chars[8].code xor 8).toChar()
        chars[12] = (chars[10].code xor 17).toChar()
        chars[7] = (chars[0].code xor 16).toChar()
        chars[13] = (chars[7].code xor 16).toChar()
        chars[2] = (chars[13].code xor 42).toChar()
        chars[9] = (chars[0].code xor 1).toChar()
        chars[6] = (chars[13].code xor 6).toChar()
        chars[16] = (chars[4].code xor 10).toChar()
        chars[3] = (chars[4].code xor 12).toChar()
        chars[14] = (chars[3].code xor 5).toChar()
        chars[1] = (chars[2].code xor 60).toChar()
        chars[11] = (chars[1].code xor 60).toChar()
        return chars
    }
    /**
     * Gives the services field read from root. As with every field decoder, the text must match
     * the stored JSON name exactly, or get()!! throws.
     */
    private  fun decodeStringG(seed: Int): CharArray {
        val chars: CharArray = CharArray(8)
        val mask = seed
        chars[7] = (mask xor -18507).toChar()
        chars[6] = (chars[7].code xor 22).toChar()
        chars[3] = (chars[6].code xor 19).toChar()
        chars[1] = (chars[3].code xor 19).toChar()
        chars[5] = (chars[1].code xor 6).toChar()
        chars[2] = (chars[7].code xor 1).toChar()
        chars[0] = (chars[6].code xor 22).toChar()
        chars[4] = (chars[6].code xor 12).toChar()
        return chars
    }
    /**
     * Gives the target key for the third copy. Only chars[12] depends on the seed; chars[11] is an
     * exact copy of it.
     */
    private  fun decodeStringH(seed: Int): CharArray {
        val chars: CharArray = CharArray(15)
        val mask = seed
        chars[12] = (mask xor -8994).toChar()
        chars[11] = (chars[12].code xor 0).toChar()
        chars[3] = (chars[12].code xor 21).toChar()
        chars[13] = (chars[3].code xor 22).toChar()
        chars[6] = (chars[3].code xor 7).toChar()
        chars[9] = (chars[13].code xor 7).toChar()
        chars[8] = (chars[3].code xor 44).toChar()
        chars[5] = (chars[13].code xor 11).toChar()
        chars[10] = (chars[5].code xor 27).toChar()
        chars[2] = (chars[8].code xor 49).toChar()
        chars[0] = (chars[9].code xor 1).toChar()
        chars[4] = (chars[0].code xor 6).toChar()
        chars[1] = (chars[8].code xor 48).toChar()
        chars[7] = (chars[13].code xor 22).toChar()
        chars[14] = (chars[12].code xor 20).toChar()
        return chars
    }
    /**
     * This decoder has the longest chain here: chars[8] comes from chars[15], which comes from
     * chars[11], then chars[10], then the seeded chars[6]. One wrong constant early in that chain
     * alters every element after it.
     */
    private  fun decodeStringI(seed: Int): CharArray {
        val chars: CharArray = CharArray(20)
        val mask = seed
        chars[6] = (mask xor 13726).toChar()
        chars[16] = (chars[6].code xor 7).toChar()
        chars[14] = (chars[6].code xor 22).toChar()
        chars[17] = (chars[14].code xor 4).toChar()
        chars[10] = (chars[6].code xor 44).toChar()
        chars[11] = (chars[10].code xor 43).toChar()
        chars[5] = (chars[17].code xor 18).toChar()
        chars[3] = (chars[6].code xor 0).toChar()
        chars[9] = (chars[10].code xor 49).toChar()
        chars[4] = (chars[3].code xor 22).toChar()
        chars[2] = (chars[5].code xor 44).toChar()
        chars[18] = (chars[2].code xor 50).toChar()
        chars[15] = (chars[11].code xor 7).toChar()
        chars[0] = (chars[10].code xor 42).toChar()
        chars[1] = (chars[9].code xor 13).toChar()
        chars[19] = (chars[17].code xor 17).toChar()
        chars[8] = (chars[15].code xor 28).toChar()
        chars[7] = (chars[4].code xor 12).toChar()
        chars[13] = (chars[0].code xor 24).toChar()
        chars[12] = (chars[4].code xor 12).toChar()
        return chars
    }
    /**
     * Gives the field whose content is parsed as an Account2 name in each history entry, decoded
     * once per entry.
     */
    private  fun decodeStringJ(seed: Int): CharArray {
        val chars: CharArray = CharArray(6)
        val mask = seed
        chars[2] = (mask xor 31479).toChar()
        chars[0] = (chars[2].code xor 21).toChar()
        chars[1] = (chars[2].code xor 23).toChar()
        chars[4] = (chars[2].code xor 27).toChar()
        chars[5] = (chars[0].code xor 15).toChar()
        chars[3] = (chars[1].code xor 10).toChar()
        return chars
    }
    /**
     * Gives the target key for the second copy. chars[0] copies chars[12] through an XOR with 0.
     */
    private  fun decodeStringK(seed: Int): CharArray {
        val chars: CharArray = CharArray(17)
        val mask = seed
        chars[10] = (mask xor 2986).toChar()
        chars[14] = (chars[10].code xor 12).toChar()
        chars[11] = (chars[10].code xor 8).toChar()
        chars[12] = (chars[10].code xor 30).toChar()
        chars[4] = (chars[12].code xor 26).toChar()
        chars[15] = (chars[11].code xor 8).toChar()
        chars[16] = (chars[12].code xor 3).toChar()
        chars[9] = (chars[11].code xor 12).toChar()
        chars[3] = (chars[14].code xor 18).toChar()
        chars[0] = (chars[12].code xor 0).toChar()
        chars[7] = (chars[14].code xor 62).toChar()
        chars[6] = (chars[4].code xor 7).toChar()
        chars[1] = (chars[0].code xor 22).toChar()
        chars[13] = (chars[3].code xor 7).toChar()
        chars[2] = (chars[1].code xor 22).toChar()
        chars[5] = (chars[14].code xor 14).toChar()
        chars[8] = (chars[16].code xor 4).toChar()
        return chars
    }
    /**
     * Yields two chars. It is called once per service and once more for the top level with the
     * same seed.
     */
    private  fun decodeStringL(seed: Int): CharArray {
        val chars: CharArray = CharArray(2)
        val mask = seed
        chars[1] = (mask xor 16104).toChar()
        chars[0] = (chars[1].code xor 13).toChar()
        return chars
    }
    /**
     * Gives the field passed last to StorageSettings; it is decoded once per execute.
     */
    private  fun decodeStringM(seed: Int): CharArray {
        val chars: CharArray = CharArray(7)
        val mask = seed
        chars[1] = (mask xor 475).toChar()
        chars[0] = (chars[1].code xor 19).toChar()
        chars[5] = (chars[1].code xor 10).toChar()
        chars[2] = (chars[1].code xor 23).toChar()
        chars[6] = (chars[0].code xor 24).toChar()
        chars[3] = (chars[2].code xor 1).toChar()
        chars[4] = (chars[3].code xor 26).toChar()
        return chars
    }
    /**
     * Gives the old-store key of the settings text, read once per execute.
     */
    private  fun decodeStringN(seed: Int): CharArray {
        val chars: CharArray = CharArray(11)
        val mask = seed
        chars[10] = (mask xor 16523).toChar()
        chars[3] = (chars[10].code xor 0).toChar()
        chars[5] = (chars[3].code xor 7).toChar()
        chars[1] = (chars[5].code xor 23).toChar()
        chars[2] = (chars[5].code xor 43).toChar()
        chars[7] = (chars[3].code xor 26).toChar()
        chars[6] = (chars[1].code xor 23).toChar()
        chars[9] = (chars[2].code xor 56).toChar()
        chars[0] = (chars[6].code xor 1).toChar()
        chars[4] = (chars[1].code xor 6).toChar()
        chars[8] = (chars[9].code xor 9).toChar()
        return chars
    }
    /**
     * Gives the three-character target key for the fourth copy.
     */
    private  fun decodeStringO(seed: Int): CharArray {
        val chars: CharArray = CharArray(3)
        val mask = seed
        chars[2] = (mask xor -8475).toChar()
        chars[1] = (chars[2].code xor 5).toChar()
        chars[0] = (chars[2].code xor 18).toChar()
        return chars
    }
    private  fun decodeStringP(seed: Int): CharArray {
        val chars: CharArray = CharArray(7)
        val mask = seed
        chars[6] = (mask xor -1090).toChar()
        chars[5] = (chars[6].code xor 17).toChar()
        chars[2] = (chars[6].code xor 62).toChar()
        chars[3] = (chars[2].code xor 60).toChar()
        chars[4] = (chars[5].code xor 19).toChar()
        chars[0] = (chars[2].code xor 42).toChar()
        chars[1] = (chars[6].code xor 2).toChar()
        return chars
    }
    /**
     * Decoded once per execute, for the top-level field passed first to StorageSettings.
     */
    private  fun decodeStringQ(seed: Int): CharArray {
        val chars: CharArray = CharArray(12)
        val mask = seed
        chars[8] = (mask xor -18824).toChar()
        chars[3] = (chars[8].code xor 17).toChar()
        chars[5] = (chars[8].code xor 10).toChar()
        chars[0] = (chars[8].code xor 6).toChar()
        chars[2] = (chars[8].code xor 11).toChar()
        chars[10] = (chars[8].code xor 44).toChar()
        chars[4] = (chars[2].code xor 28).toChar()
        chars[1] = (chars[10].code xor 38).toChar()
        chars[7] = (chars[2].code xor 2).toChar()
        chars[6] = (chars[10].code xor 37).toChar()
        chars[11] = (chars[4].code xor 22).toChar()
        chars[9] = (chars[10].code xor 59).toChar()
        return chars
    }
    /**
     * Gives the first target key. At 21 chars it is the longest array among these decoders.
     */
    private  fun decodeStringR(seed: Int): CharArray {
        val chars: CharArray = CharArray(21)
        val mask = seed
        chars[5] = (mask xor -21889).toChar()
        chars[20] = (chars[5].code xor 7).toChar()
        chars[3] = (chars[20].code xor 18).toChar()
        chars[11] = (chars[20].code xor 18).toChar()
        chars[10] = (chars[11].code xor 21).toChar()
        chars[17] = (chars[5].code xor 24).toChar()
        chars[15] = (chars[11].code xor 12).toChar()
        chars[13] = (chars[10].code xor 4).toChar()
        chars[16] = (chars[11].code xor 8).toChar()
        chars[18] = (chars[16].code xor 5).toChar()
        chars[9] = (chars[11].code xor 18).toChar()
        chars[6] = (chars[5].code xor 29).toChar()
        chars[2] = (chars[16].code xor 25).toChar()
        chars[12] = (chars[18].code xor 1).toChar()
        chars[19] = (chars[5].code xor 29).toChar()
        chars[4] = (chars[6].code xor 54).toChar()
        chars[14] = (chars[10].code xor 43).toChar()
        chars[8] = (chars[6].code xor 12).toChar()
        chars[7] = (chars[12].code xor 0).toChar()
        chars[0] = (chars[5].code xor 23).toChar()
        chars[1] = (chars[18].code xor 15).toChar()
        return chars
    }
    /**
     * Decoded once per service, for the second string passed to StorageService.
     */
    private  fun decodeStringS(seed: Int): CharArray {
        val chars: CharArray = CharArray(11)
        val mask = seed
        chars[3] = (mask xor -10331).toChar()
        chars[7] = (chars[3].code xor 12).toChar()
        chars[10] = (chars[7].code xor 11).toChar()
        chars[5] = (chars[10].code xor 23).toChar()
        chars[8] = (chars[5].code xor 1).toChar()
        chars[9] = (chars[10].code xor 45).toChar()
        chars[6] = (chars[10].code xor 23).toChar()
        chars[4] = (chars[8].code xor 23).toChar()
        chars[0] = (chars[5].code xor 3).toChar()
        chars[1] = (chars[10].code xor 22).toChar()
        chars[2] = (chars[4].code xor 10).toChar()
        return chars
    }
    /**
     * Gives the four-character field parsed as a ConsentMode name, decoded once per history entry.
     */
    private  fun decodeStringT(seed: Int): CharArray {
        val chars: CharArray = CharArray(4)
        val mask = seed
        chars[0] = (mask xor 8650).toChar()
        chars[3] = (chars[0].code xor 17).toChar()
        chars[2] = (chars[3].code xor 21).toChar()
        chars[1] = (chars[2].code xor 9).toChar()
        return chars
    }
    /**
     * Gives the field holding the seconds value that is scaled to milliseconds, decoded once per
     * history entry.
     */
    private  fun decodeStringU(seed: Int): CharArray {
        val chars: CharArray = CharArray(9)
        val mask = seed
        chars[1] = (mask xor -7099).toChar()
        chars[6] = (chars[1].code xor 8).toChar()
        chars[7] = (chars[6].code xor 12).toChar()
        chars[8] = (chars[7].code xor 29).toChar()
        chars[3] = (chars[7].code xor 8).toChar()
        chars[4] = (chars[6].code xor 18).toChar()
        chars[2] = (chars[1].code xor 4).toChar()
        chars[5] = (chars[6].code xor 21).toChar()
        chars[0] = (chars[4].code xor 7).toChar()
        return chars
    }
    /**
     * Gives the source key for the fourth copy. All six elements chain back to chars[0].
     */
    private  fun decodeStringV(seed: Int): CharArray {
        val chars: CharArray = CharArray(6)
        val mask = seed
        chars[0] = (mask xor 9773).toChar()
        chars[4] = (chars[0].code xor 22).toChar()
        chars[2] = (chars[0].code xor 42).toChar()
        chars[3] = (chars[2].code xor 43).toChar()
        chars[1] = (chars[3].code xor 23).toChar()
        chars[5] = (chars[2].code xor 57).toChar()
        return chars
    }
}
