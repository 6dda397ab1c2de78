package app.config7

import app.auth.Registry
import app.config5.ConfigSnapshot
import app.config5.SettingsHolder
import app.config5.SettingsMapper
import app.config6.KeyValueHolder
import kotlin.reflect.KProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Wraps a string-keyed map and exposes typed views of its nested entries. The map is assigned, not
 * copied, so later changes to the caller's map show through values, lookup-based reads and
 * getSettings.
 */
class ConfigHolder(map: Map<String, Any?>) {

    @JvmField
    val values: Map<String, Any?> = map

    /**
     * Within this class only entries reads through lookup. details, summary, header and
     * getSettings read values directly, so the PRIMARY default affects the entries read alone.
     */
    @JvmField
    val lookup: Map<String, Any?> = map.withDefault(NonNullStringCheck.PRIMARY)

    /**
     * The key is the name of descriptors[2], so reordering the descriptors array changes which
     * entry is read. A null or absent value yields null. A value that is not a list throws
     * ClassCastException, and so does any element that is not a map. Each element goes through
     * KeyValueHolder.buildResult and the results are copied into a fresh ArrayList.
     */
    @JvmField
    val entries = lazy {
        // The companion init runs before any instance can exist, so descriptors is already filled
        // when this block runs.
        val v = lookup.getValue(descriptors[2].name)
        (v as List<Map<String, Any?>>?)?.map { KeyValueHolder(it).buildResult() }?.let { ArrayList(it) }
    }

    @JvmField
    val details = lazy {
        // The key is rebuilt one char at a time. Only keyChars[4] comes from constants; every
        // other slot is XORed from a slot already set. The statements must therefore stay in this
        // order, because moving one above its source reads an unset zero char.
        val keyChars = CharArray(6)
        // The two constants share their upper bits, which cancel, leaving the seed in the low
        // bits.
        keyChars[4] = (0x6cbd xor 0x6cd8).toChar()
        keyChars[1] = (keyChars[4].code xor 9).toChar()
        keyChars[2] = (keyChars[1].code xor 0xd).toChar()
        keyChars[5] = (keyChars[2].code xor 0x13).toChar()
        keyChars[3] = (keyChars[2].code xor 0x18).toChar()
        keyChars[0] = (keyChars[2].code xor 0x11).toChar()
        (values[String(keyChars).intern()] as Map<String, Any?>?)?.let { ConfigSnapshot(it) }
    }

    @JvmField
    val summary = lazy {
        // This uses the same scheme with a two-char key: slot 0 is the seed and slot 1 derives
        // from it. A missing entry gives null, and a non-map entry throws ClassCastException.
        val keyChars = CharArray(2)
        keyChars[0] = (0x2aca xor 0x2aab).toChar()
        keyChars[1] = (keyChars[0].code xor 5).toChar()
        (values[String(keyChars).intern()] as Map<String, Any?>?)?.let { SettingsMapper(it) }
    }

    @JvmField
    val header = lazy {
        // This is a seven-char key. Slot 3 is the seed, and each later statement depends on a slot
        // set above it, so their order is fixed.
        val keyChars = CharArray(7)
        keyChars[3] = (0x3d66 xor 0x3d14).toChar()
        keyChars[1] = (keyChars[3].code xor 0x16).toChar()
        keyChars[2] = (keyChars[3].code xor 0x30).toChar()
        keyChars[5] = (keyChars[1].code xor 5).toChar()
        keyChars[0] = (keyChars[2].code xor 0x23).toChar()
        keyChars[6] = (keyChars[0].code xor 0xa).toChar()
        keyChars[4] = (keyChars[1].code xor 1).toChar()
        (values[String(keyChars).intern()] as Map<String, Any?>?)?.let { SettingsHolder(it) }
    }

    /**
     * The key comes from descriptors[1] and is looked up in values. A missing or null entry gives
     * null, and a non-map value throws ClassCastException.
     */
    fun getSettings() = values.getValue(descriptors[1].name) as Map<String, Any?>?

    fun copyEntriesInto(dest: Registry) {
        // When entries is null, dest is left untouched. Otherwise all converted entries are
        // appended after whatever dest.items already holds.
        entries.value?.let { dest.items.addAll(it) }
    }

    companion object {
        // Property references; their names serve as map keys.
        @JvmField
        val descriptors: Array<KProperty<*>>

        /**
         * Four name and signature string pairs are built with the same XOR-chain scheme, and each
         * pair is wrapped in a descriptor. The array order is a contract: entries reads index 2
         * and getSettings reads index 1.
         */
        init {
            val firstNameChars = CharArray(7)
            firstNameChars[3] = (0x5b1f xor 0x5b7c).toChar()
            firstNameChars[4] = (firstNameChars[3].code xor 8).toChar()
            firstNameChars[2] = (firstNameChars[4].code xor 0xa).toChar()
            firstNameChars[1] = (firstNameChars[2].code xor 0x13).toChar()
            firstNameChars[5] = (firstNameChars[1].code xor 0x17).toChar()
            // XOR with 0 copies slot 1 unchanged, so slots 6 and 1 hold the same char.
            firstNameChars[6] = (firstNameChars[1].code xor 0).toChar()
            firstNameChars[0] = (firstNameChars[5].code xor 0x11).toChar()
            val firstName = String(firstNameChars).intern()
            val firstSignatureChars = CharArray(30)
            // These are Long literals. Their upper bits cancel in the XOR, toInt() keeps the low
            // 32 bits, and the char conversion keeps the low 16.
            firstSignatureChars[6] = (0xffffbd0f xor 0xffffbd6c).toInt().toChar()
            firstSignatureChars[25] = (firstSignatureChars[6].code xor 0x11).toChar()
            firstSignatureChars[27] = (firstSignatureChars[25].code xor 0x1c).toChar()
            firstSignatureChars[10] = (firstSignatureChars[25].code xor 0x5a).toChar()
            firstSignatureChars[8] = (firstSignatureChars[27].code xor 0xb).toChar()
            firstSignatureChars[21] = (firstSignatureChars[8].code xor 2).toChar()
            firstSignatureChars[11] = (firstSignatureChars[25].code xor 0x5b).toChar()
            firstSignatureChars[28] = (firstSignatureChars[8].code xor 2).toChar()
            // XOR with 0 copies slot 25, so slots 4 and 25 match.
            firstSignatureChars[4] = (firstSignatureChars[25].code xor 0).toChar()
            firstSignatureChars[0] = (firstSignatureChars[6].code xor 4).toChar()
            firstSignatureChars[23] = (firstSignatureChars[0].code xor 0x34).toChar()
            firstSignatureChars[18] = (firstSignatureChars[28].code xor 0xb).toChar()
            firstSignatureChars[3] = (firstSignatureChars[18].code xor 0x38).toChar()
            firstSignatureChars[7] = (firstSignatureChars[27].code xor 5).toChar()
            firstSignatureChars[2] = (firstSignatureChars[27].code xor 0x1a).toChar()
            firstSignatureChars[24] = (firstSignatureChars[3].code xor 0x20).toChar()
            firstSignatureChars[17] = (firstSignatureChars[11].code xor 6).toChar()
            firstSignatureChars[16] = (firstSignatureChars[11].code xor 0x48).toChar()
            firstSignatureChars[20] = (firstSignatureChars[28].code xor 9).toChar()
            firstSignatureChars[5] = (firstSignatureChars[23].code xor 0x32).toChar()
            firstSignatureChars[26] = (firstSignatureChars[18].code xor 5).toChar()
            firstSignatureChars[22] = (firstSignatureChars[10].code xor 7).toChar()
            firstSignatureChars[14] = (firstSignatureChars[16].code xor 0).toChar()
            firstSignatureChars[13] = (firstSignatureChars[20].code xor 4).toChar()
            firstSignatureChars[1] = (firstSignatureChars[5].code xor 4).toChar()
            firstSignatureChars[9] = (firstSignatureChars[14].code xor 0x13).toChar()
            firstSignatureChars[12] = (firstSignatureChars[11].code xor 0x65).toChar()
            firstSignatureChars[19] = (firstSignatureChars[17].code xor 0x4e).toChar()
            firstSignatureChars[15] = (firstSignatureChars[8].code xor 0x13).toChar()
            firstSignatureChars[29] = (firstSignatureChars[26].code xor 0x52).toChar()
            val firstSignature = String(firstSignatureChars).intern()
            // This pair becomes index 0 of descriptors.
            val firstProperty = PropertyReference1Impl(ConfigHolder::class.java, firstName, firstSignature, 0)
            // Only the second descriptor is a mutable property reference. The other three are
            // read-only.
            val settingsNameChars = CharArray(9)
            settingsNameChars[7] = (0xffff8c7d xor 0xffff8c09).toInt().toChar()
            settingsNameChars[5] = (settingsNameChars[7].code xor 0x30).toChar()
            settingsNameChars[0] = (settingsNameChars[5].code xor 0x21).toChar()
            settingsNameChars[8] = (settingsNameChars[7].code xor 0x15).toChar()
            // XOR with 0 copies slot 0, so slots 2 and 0 match.
            settingsNameChars[2] = (settingsNameChars[0].code xor 0).toChar()
            settingsNameChars[1] = (settingsNameChars[0].code xor 0x13).toChar()
            settingsNameChars[3] = (settingsNameChars[1].code xor 0x18).toChar()
            settingsNameChars[6] = (settingsNameChars[3].code xor 0xf).toChar()
            settingsNameChars[4] = (settingsNameChars[2].code xor 0x11).toChar()
            val settingsName = String(settingsNameChars).intern()
            val settingsSignatureChars = CharArray(29)
            settingsSignatureChars[5] = (0x50ac xor 0x50c9).toChar()
            settingsSignatureChars[19] = (settingsSignatureChars[5].code xor 0x4a).toChar()
            settingsSignatureChars[28] = (settingsSignatureChars[5].code xor 0x5e).toChar()
            settingsSignatureChars[11] = (settingsSignatureChars[19].code xor 0x4e).toChar()
            settingsSignatureChars[20] = (settingsSignatureChars[19].code xor 0x5a).toChar()
            settingsSignatureChars[12] = (settingsSignatureChars[19].code xor 7).toChar()
            settingsSignatureChars[24] = (settingsSignatureChars[5].code xor 0x4a).toChar()
            settingsSignatureChars[13] = (settingsSignatureChars[28].code xor 0x12).toChar()
            settingsSignatureChars[0] = (settingsSignatureChars[5].code xor 2).toChar()
            settingsSignatureChars[15] = (settingsSignatureChars[5].code xor 0xf).toChar()
            settingsSignatureChars[22] = (settingsSignatureChars[11].code xor 8).toChar()
            settingsSignatureChars[1] = (settingsSignatureChars[28].code xor 0x5e).toChar()
            settingsSignatureChars[18] = (settingsSignatureChars[24].code xor 0x4e).toChar()
            settingsSignatureChars[2] = (settingsSignatureChars[11].code xor 0x15).toChar()
            settingsSignatureChars[4] = (settingsSignatureChars[28].code xor 0x4d).toChar()
            settingsSignatureChars[26] = (settingsSignatureChars[24].code xor 0x4e).toChar()
            settingsSignatureChars[23] = (settingsSignatureChars[19].code xor 0x43).toChar()
            settingsSignatureChars[25] = (settingsSignatureChars[11].code xor 0x2c).toChar()
            settingsSignatureChars[6] = (settingsSignatureChars[23].code xor 2).toChar()
            settingsSignatureChars[21] = (settingsSignatureChars[15].code xor 0x1e).toChar()
            settingsSignatureChars[7] = (settingsSignatureChars[6].code xor 0x1a).toChar()
            settingsSignatureChars[27] = (settingsSignatureChars[0].code xor 0x17).toChar()
            settingsSignatureChars[17] = (settingsSignatureChars[21].code xor 2).toChar()
            settingsSignatureChars[10] = (settingsSignatureChars[13].code xor 0x5d).toChar()
            settingsSignatureChars[3] = (settingsSignatureChars[20].code xor 0x30).toChar()
            settingsSignatureChars[16] = (settingsSignatureChars[28].code xor 0x5a).toChar()
            settingsSignatureChars[9] = (settingsSignatureChars[10].code xor 0x15).toChar()
            settingsSignatureChars[14] = (settingsSignatureChars[27].code xor 0x3c).toChar()
            settingsSignatureChars[8] = (settingsSignatureChars[1].code xor 0x21).toChar()
            // This becomes index 1, the key getSettings reads.
            val settingsProperty = MutablePropertyReference1Impl(ConfigHolder::class.java, settingsName, String(settingsSignatureChars).intern(), 0)
            val entriesNameChars = CharArray(8)
            entriesNameChars[2] = (0x315a xor 0x3134).toChar()
            entriesNameChars[0] = (entriesNameChars[2].code xor 0xd).toChar()
            entriesNameChars[4] = (entriesNameChars[2].code xor 0xb).toChar()
            entriesNameChars[1] = (entriesNameChars[2].code xor 1).toChar()
            entriesNameChars[3] = (entriesNameChars[0].code xor 0x17).toChar()
            entriesNameChars[7] = (entriesNameChars[3].code xor 7).toChar()
            entriesNameChars[5] = (entriesNameChars[0].code xor 0x1b).toChar()
            entriesNameChars[6] = (entriesNameChars[2].code xor 0x1a).toChar()
            val entriesName = String(entriesNameChars).intern()
            val entriesSignatureChars = CharArray(29)
            entriesSignatureChars[4] = (0x7181 xor 0x71ee).toChar()
            entriesSignatureChars[16] = (entriesSignatureChars[4].code xor 0x19).toChar()
            entriesSignatureChars[27] = (entriesSignatureChars[4].code xor 0x1b).toChar()
            entriesSignatureChars[2] = (entriesSignatureChars[4].code xor 0x1b).toChar()
            entriesSignatureChars[8] = (entriesSignatureChars[16].code xor 0xe).toChar()
            entriesSignatureChars[14] = (entriesSignatureChars[8].code xor 0x12).toChar()
            entriesSignatureChars[18] = (entriesSignatureChars[4].code xor 0x40).toChar()
            entriesSignatureChars[1] = (entriesSignatureChars[16].code xor 0x13).toChar()
            entriesSignatureChars[23] = (entriesSignatureChars[14].code xor 0x45).toChar()
            entriesSignatureChars[19] = (entriesSignatureChars[18].code xor 0x5a).toChar()
            entriesSignatureChars[17] = (entriesSignatureChars[14].code xor 0xb).toChar()
            entriesSignatureChars[28] = (entriesSignatureChars[2].code xor 0x4f).toChar()
            entriesSignatureChars[20] = (entriesSignatureChars[19].code xor 1).toChar()
            entriesSignatureChars[21] = (entriesSignatureChars[17].code xor 8).toChar()
            // XOR with 0 copies slot 21 into slot 25.
            entriesSignatureChars[25] = (entriesSignatureChars[21].code xor 0).toChar()
            entriesSignatureChars[26] = (entriesSignatureChars[14].code xor 0x19).toChar()
            entriesSignatureChars[10] = (entriesSignatureChars[14].code xor 0x19).toChar()
            entriesSignatureChars[7] = (entriesSignatureChars[16].code xor 0x13).toChar()
            entriesSignatureChars[12] = (entriesSignatureChars[21].code xor 0x40).toChar()
            entriesSignatureChars[3] = (entriesSignatureChars[16].code xor 0x35).toChar()
            entriesSignatureChars[13] = (entriesSignatureChars[28].code xor 0x77).toChar()
            entriesSignatureChars[15] = (entriesSignatureChars[12].code xor 0x48).toChar()
            entriesSignatureChars[0] = (entriesSignatureChars[7].code xor 2).toChar()
            entriesSignatureChars[24] = (entriesSignatureChars[16].code xor 0x3a).toChar()
            entriesSignatureChars[6] = (entriesSignatureChars[26].code xor 7).toChar()
            entriesSignatureChars[22] = (entriesSignatureChars[19].code xor 0x19).toChar()
            entriesSignatureChars[5] = (entriesSignatureChars[22].code xor 2).toChar()
            entriesSignatureChars[11] = (entriesSignatureChars[12].code xor 1).toChar()
            entriesSignatureChars[9] = (entriesSignatureChars[19].code xor 1).toChar()
            val entriesSignature = String(entriesSignatureChars).intern()
            // This becomes index 2, the key entries reads.
            val entriesProperty = PropertyReference1Impl(ConfigHolder::class.java, entriesName, entriesSignature, 0)
            val lastNameChars = CharArray(15)
            lastNameChars[14] = (0xffff9b27 xor 0xffff9b43).toInt().toChar()
            lastNameChars[5] = (lastNameChars[14].code xor 0x30).toChar()
            lastNameChars[9] = (lastNameChars[14].code xor 0xf).toChar()
            lastNameChars[8] = (lastNameChars[14].code xor 7).toChar()
            lastNameChars[11] = (lastNameChars[5].code xor 0x3a).toChar()
            lastNameChars[13] = (lastNameChars[5].code xor 0x1d).toChar()
            lastNameChars[1] = (lastNameChars[5].code xor 0x31).toChar()
            lastNameChars[4] = (lastNameChars[1].code xor 4).toChar()
            lastNameChars[0] = (lastNameChars[1].code xor 8).toChar()
            lastNameChars[2] = (lastNameChars[8].code xor 7).toChar()
            lastNameChars[10] = (lastNameChars[1].code xor 0xc).toChar()
            lastNameChars[3] = (lastNameChars[2].code xor 0xd).toChar()
            lastNameChars[6] = (lastNameChars[3].code xor 0x1b).toChar()
            lastNameChars[12] = (lastNameChars[2].code xor 3).toChar()
            lastNameChars[7] = (lastNameChars[9].code xor 0xa).toChar()
            val lastName = String(lastNameChars).intern()
            val lastSignatureChars = CharArray(38)
            lastSignatureChars[6] = (0x2ad2 xor 0x2abb).toChar()
            lastSignatureChars[8] = (lastSignatureChars[6].code xor 0x3d).toChar()
            lastSignatureChars[33] = (lastSignatureChars[8].code xor 0x26).toChar()
            lastSignatureChars[31] = (lastSignatureChars[6].code xor 0x3a).toChar()
            lastSignatureChars[22] = (lastSignatureChars[8].code xor 0x35).toChar()
            lastSignatureChars[7] = (lastSignatureChars[22].code xor 0).toChar()
            lastSignatureChars[1] = (lastSignatureChars[31].code xor 0x36).toChar()
            lastSignatureChars[29] = (lastSignatureChars[33].code xor 0x15).toChar()
            lastSignatureChars[9] = (lastSignatureChars[31].code xor 0x21).toChar()
            lastSignatureChars[30] = (lastSignatureChars[33].code xor 0x5d).toChar()
            lastSignatureChars[14] = (lastSignatureChars[6].code xor 7).toChar()
            lastSignatureChars[26] = (lastSignatureChars[29].code xor 0xb).toChar()
            lastSignatureChars[16] = (lastSignatureChars[9].code xor 0x3b).toChar()
            lastSignatureChars[15] = (lastSignatureChars[6].code xor 0xe).toChar()
            lastSignatureChars[10] = (lastSignatureChars[15].code xor 6).toChar()
            lastSignatureChars[24] = (lastSignatureChars[16].code xor 0x28).toChar()
            lastSignatureChars[35] = (lastSignatureChars[30].code xor 0x41).toChar()
            lastSignatureChars[18] = (lastSignatureChars[6].code xor 0x41).toChar()
            lastSignatureChars[27] = (lastSignatureChars[18].code xor 0x49).toChar()
            lastSignatureChars[0] = (lastSignatureChars[22].code xor 6).toChar()
            lastSignatureChars[3] = (lastSignatureChars[15].code xor 0x2a).toChar()
            lastSignatureChars[2] = (lastSignatureChars[7].code xor 0x15).toChar()
            lastSignatureChars[12] = (lastSignatureChars[3].code xor 0x26).toChar()
            lastSignatureChars[25] = (lastSignatureChars[0].code xor 0x48).toChar()
            lastSignatureChars[32] = (lastSignatureChars[26].code xor 0x18).toChar()
            lastSignatureChars[37] = (lastSignatureChars[1].code xor 0x5e).toChar()
            lastSignatureChars[36] = (lastSignatureChars[16].code xor 0x2e).toChar()
            lastSignatureChars[21] = (lastSignatureChars[31].code xor 0x39).toChar()
            lastSignatureChars[34] = (lastSignatureChars[32].code xor 0x1d).toChar()
            lastSignatureChars[20] = (lastSignatureChars[29].code xor 0x2b).toChar()
            lastSignatureChars[19] = (lastSignatureChars[26].code xor 0x45).toChar()
            lastSignatureChars[4] = (lastSignatureChars[34].code xor 0xc).toChar()
            lastSignatureChars[5] = (lastSignatureChars[35].code xor 0xa).toChar()
            lastSignatureChars[11] = (lastSignatureChars[2].code xor 0x17).toChar()
            lastSignatureChars[23] = (lastSignatureChars[21].code xor 0x1c).toChar()
            lastSignatureChars[17] = (lastSignatureChars[24].code xor 5).toChar()
            lastSignatureChars[13] = (lastSignatureChars[9].code xor 0x1b).toChar()
            lastSignatureChars[28] = (lastSignatureChars[3].code xor 0x23).toChar()
            val lastSignature = String(lastSignatureChars).intern()
            // The positions in this array fix the indices that entries and getSettings depend on,
            // so new descriptors belong at the end.
            descriptors = arrayOf<KProperty<*>>(
                firstProperty,
                settingsProperty,
                entriesProperty,
                PropertyReference1Impl(ConfigHolder::class.java, lastName, lastSignature, 0)
            )
        }
    }
}
