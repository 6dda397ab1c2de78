/*
 * Wraps a string-keyed map and turns it into a DownloadProgress by reading fifteen entries, each
 * looked up by the name of one descriptor in the companion's keys array. That array is built once,
 * when the companion object is first used, and each descriptor receives two strings that the
 * private unmaskChars helpers rebuild from integer arguments and then intern. toSettings reads the
 * map through a default that returns null, casts each value to the type of the matching field, and
 * takes the media-type field from a lazy value that is read once and cached. Only an entry's
 * position in keys ties it to a field, so the array order and the indices used in toSettings must
 * stay aligned.
 */
package app.config5

import app.progress.DownloadProgress
import app.progress.MediaType
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

/**
 * Holds one map of raw values and exposes them only through toSettings. The constructor parameter
 * is not kept as a property; only the wrapped form in values is stored. Lookups use keys from the
 * companion, so every instance shares the same fifteen names.
 */
class ConfigSnapshot(

    map: Map<String, Any?>

) {

    /**
     * withDefault makes getValue return null for an absent key instead of throwing
     * NoSuchElementException. So a key missing from the map gives a null field in the result, and
     * the nullable casts in toSettings accept that null. The default applies only to getValue;
     * plain get or indexing would also give null here, but containsKey still reports the key as
     * absent.
     */
    val values: Map<String, Any?> = map.withDefault { null }

    /**
     * Reads and casts the media-type entry on the first access to source.value, then returns the
     * same object on every later access. A change to the wrapped map after that first read does
     * not reach later toSettings calls for this field. All other fields are read again on each
     * call.
     */
    private val source: Lazy<MediaType> = lazy {

        // The cast is to a non-null MediaType, unlike the other reads. If the entry is absent, the
        // default gives null and the cast throws, so a map without this key cannot produce
        // settings. Because the throw happens inside the lazy initializer, no value is cached and
        // the next access runs the read again.
        values.getValue(keys[7].name) as MediaType

    }

    /**
     * Builds a new DownloadProgress on each call. Every argument is the value stored under
     * keys[i].name and cast to that field's type, where i is the field's position in the keys
     * array. The casts check the runtime type without converting it. For example, if the map holds
     * the Int 3 under the name of keys[0], the cast to Double? throws ClassCastException rather
     * than giving 3.0, and a missing keys[14] entry gives count = null. The source argument comes
     * from the lazy value, so calling this method is what first reads that entry.
     */
    fun toSettings(): DownloadProgress =

        DownloadProgress(

            value = values.getValue(keys[0].name) as Double?,

            total = values.getValue(keys[1].name) as Double?,

            visible = values.getValue(keys[2].name) as Boolean?,

            active = values.getValue(keys[3].name) as Boolean?,

            paused = values.getValue(keys[4].name) as Boolean?,

            title = values.getValue(keys[5].name) as String?,

            ready = values.getValue(keys[6].name) as Boolean?,

            status = source.value,

            loading = values.getValue(keys[8].name) as Boolean?,

            failed = values.getValue(keys[9].name) as Boolean?,

            cancelled = values.getValue(keys[10].name) as Boolean?,

            message = values.getValue(keys[11].name) as String?,

            speed = values.getValue(keys[12].name) as Double?,

            label = values.getValue(keys[13].name) as String?,

            count = values.getValue(keys[14].name) as Int?

        )

    /**
     * keys is built in a fixed order. Entry 0 feeds value, and so on up to entry 14, which
     * feeds count; entry 7 feeds the lazy status. Entry 1 is built by a different call from the
     * other fourteen, but all fifteen get this class and two interned strings. Each string comes
     * from one unmaskChars helper called with its own integer argument. Inserting or removing an
     * entry shifts every later index used in toSettings.
     */
    companion object {

        // The same array under the name the dispatch lambdas read it by.
        val descriptors: Array<KProperty<*>>
            get() = keys

        // Property descriptors; their names are the keys looked up in the backing map.
        private val keys: Array<KProperty<*>> = arrayOf(

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars16(0x4BC8).concatToString().intern(), unmaskChars22(0xCB3F).concatToString().intern(), 0),

            MutablePropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars05(0xEEC4).concatToString().intern(), unmaskChars28(0x3DCB).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars12(0xEF50).concatToString().intern(), unmaskChars13(0x11DE).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars23(0x8138).concatToString().intern(), unmaskChars25(0xD90C).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars11(0xC9C0).concatToString().intern(), unmaskChars04(0x8F39).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars19(0x7832).concatToString().intern(), unmaskChars24(0x28E9).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars03(0x5CB9).concatToString().intern(), unmaskChars10(0x5974).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars09(0x988E).concatToString().intern(), unmaskChars21(0x7174).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars14(0x2FD1).concatToString().intern(), unmaskChars15(0x1C33).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars30(0x92B3).concatToString().intern(), unmaskChars17(0x2074).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars27(0x9D5E).concatToString().intern(), unmaskChars07(0x6067).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars06(0xA45C).concatToString().intern(), unmaskChars01(0x3D58).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars20(0x4864).concatToString().intern(), unmaskChars02(0xC7E9).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars29(0x053C).concatToString().intern(), unmaskChars08(0xCF66).concatToString().intern(), 0),

            PropertyReference1Impl(ConfigSnapshot::class.java, unmaskChars18(0x8659).concatToString().intern(), unmaskChars26(0x2153).concatToString().intern(), 0)

        )

        // Every helper follows one pattern. It allocates a CharArray of fixed length and seeds one
        // slot with a constant xor the argument. It then fills each remaining slot by xoring a
        // slot that is already set with a small constant. Order matters, because each step reads a
        // slot written earlier in the chain. Since every char depends on the seed through xor
        // alone, xoring the argument with some d xors every output char with the same d. This
        // helper gives 11 chars seeded at slot 0, for the first string of keys[0]. Slots 4 and 10
        // are both slot 3 xor 0x17, so they are equal.
        private fun unmaskChars16(cipher: Int) = CharArray(11).also { it[0] = (19371 xor cipher).toChar() }.also { it[3] = (it[0].code xor 0x11).toChar() }.also { it[6] = (it[3].code xor 0x6).toChar() }.also { it[4] = (it[3].code xor 0x17).toChar() }.also { it[7] = (it[3].code xor 0x26).toChar() }.also { it[10] = (it[3].code xor 0x17).toChar() }.also { it[8] = (it[6].code xor 0x1d).toChar() }.also { it[5] = (it[10].code xor 0xb).toChar() }.also { it[9] = (it[0].code xor 0xe).toChar() }.also { it[1] = (it[0].code xor 0x16).toChar() }.also { it[2] = (it[6].code xor 0x6).toChar() }

        // Gives 34 chars seeded at slot 28, for the second string of keys[0]. Slots 18 and 23 are
        // both slot 10 xor 0x35, so they are equal. Slot 8 is slot 10 xor 0x3a, and slot 10 is
        // slot 24 xor 0x3a, so slot 8 equals slot 24.
        private fun unmaskChars22(cipher: Int) = CharArray(34).also { it[28] = (52048 xor cipher).toChar() }.also { it[20] = (it[28].code xor 0xe).toChar() }.also { it[19] = (it[20].code xor 0x17).toChar() }.also { it[11] = (it[20].code xor 0x8).toChar() }.also { it[26] = (it[20].code xor 0x4e).toChar() }.also { it[1] = (it[19].code xor 0x13).toChar() }.also { it[32] = (it[11].code xor 0xc).toChar() }.also { it[17] = (it[1].code xor 0xf).toChar() }.also { it[5] = (it[26].code xor 0x5d).toChar() }.also { it[22] = (it[20].code xor 0xd).toChar() }.also { it[6] = (it[17].code xor 0x18).toChar() }.also { it[30] = (it[32].code xor 0x7).toChar() }.also { it[24] = (it[1].code xor 0xb).toChar() }.also { it[13] = (it[5].code xor 0x17).toChar() }.also { it[31] = (it[28].code xor 0x3).toChar() }.also { it[3] = (it[5].code xor 0x31).toChar() }.also { it[33] = (it[19].code xor 0x4d).toChar() }.also { it[10] = (it[24].code xor 0x3a).toChar() }.also { it[15] = (it[6].code xor 0x5b).toChar() }.also { it[2] = (it[17].code xor 0x1e).toChar() }.also { it[14] = (it[17].code xor 0x42).toChar() }.also { it[0] = (it[3].code xor 0x24).toChar() }.also { it[23] = (it[10].code xor 0x35).toChar() }.also { it[29] = (it[5].code xor 0x7).toChar() }.also { it[21] = (it[6].code xor 0x5d).toChar() }.also { it[16] = (it[20].code xor 0x2d).toChar() }.also { it[18] = (it[10].code xor 0x35).toChar() }.also { it[27] = (it[30].code xor 0x26).toChar() }.also { it[12] = (it[21].code xor 0x42).toChar() }.also { it[8] = (it[10].code xor 0x3a).toChar() }.also { it[4] = (it[2].code xor 0x1).toChar() }.also { it[25] = (it[29].code xor 0x12).toChar() }.also { it[9] = (it[30].code xor 0x16).toChar() }.also { it[7] = (it[22].code xor 0x9).toChar() }

        // Gives 8 chars seeded at slot 6, for the first string of keys[1], the one entry built by
        // the other call. Slot 3 is the hub: slots 0, 2 and 4 come straight from it, and slots 1
        // and 5 come from those.
        private fun unmaskChars05(cipher: Int) = CharArray(8).also { it[6] = (61099 xor cipher).toChar() }.also { it[3] = (it[6].code xor 0xe).toChar() }.also { it[4] = (it[3].code xor 0x15).toChar() }.also { it[2] = (it[3].code xor 0x13).toChar() }.also { it[5] = (it[2].code xor 0x1b).toChar() }.also { it[0] = (it[3].code xor 0x5).toChar() }.also { it[7] = (it[6].code xor 0x1).toChar() }.also { it[1] = (it[4].code xor 0x1).toChar() }

        // Gives 4 chars seeded at slot 0, for the first string of keys[6]. Slot 2 is slot 1 xor 0,
        // so those two chars are always equal. Slots 1 and 3 come straight from the seed.
        private fun unmaskChars03(cipher: Int) = CharArray(4).also { it[0] = (23765 xor cipher).toChar() }.also { it[1] = (it[0].code xor 0x3).toChar() }.also { it[2] = (it[1].code xor 0x0).toChar() }.also { it[3] = (it[0].code xor 0x1c).toChar() }

        // Gives 34 chars seeded at slot 12, for the second string of keys[4]. Slot 6 is slot 10
        // xor 0, so they are equal. Slot 1 is slot 8 xor 0x11, and slot 8 is slot 30 xor 0x11, so
        // slot 1 equals slot 30.
        private fun unmaskChars04(cipher: Int) = CharArray(34).also { it[12] = (36692 xor cipher).toChar() }.also { it[16] = (it[12].code xor 0x7).toChar() }.also { it[30] = (it[12].code xor 0x8).toChar() }.also { it[8] = (it[30].code xor 0x11).toChar() }.also { it[1] = (it[8].code xor 0x11).toChar() }.also { it[31] = (it[12].code xor 0xc).toChar() }.also { it[13] = (it[31].code xor 0x49).toChar() }.also { it[25] = (it[30].code xor 0x4a).toChar() }.also { it[27] = (it[1].code xor 0xa).toChar() }.also { it[15] = (it[13].code xor 0x64).toChar() }.also { it[3] = (it[27].code xor 0x23).toChar() }.also { it[5] = (it[27].code xor 0x19).toChar() }.also { it[0] = (it[3].code xor 0x2b).toChar() }.also { it[28] = (it[30].code xor 0xa).toChar() }.also { it[24] = (it[16].code xor 0xd).toChar() }.also { it[19] = (it[5].code xor 0x17).toChar() }.also { it[23] = (it[24].code xor 0x9).toChar() }.also { it[11] = (it[15].code xor 0x2d).toChar() }.also { it[18] = (it[28].code xor 0x19).toChar() }.also { it[4] = (it[5].code xor 0x1f).toChar() }.also { it[10] = (it[3].code xor 0x29).toChar() }.also { it[26] = (it[5].code xor 0x34).toChar() }.also { it[7] = (it[3].code xor 0x3f).toChar() }.also { it[2] = (it[0].code xor 0x13).toChar() }.also { it[22] = (it[18].code xor 0x17).toChar() }.also { it[33] = (it[22].code xor 0x5a).toChar() }.also { it[32] = (it[31].code xor 0xf).toChar() }.also { it[21] = (it[15].code xor 0x20).toChar() }.also { it[6] = (it[10].code xor 0x0).toChar() }.also { it[20] = (it[18].code xor 0x59).toChar() }.also { it[29] = (it[2].code xor 0x18).toChar() }.also { it[14] = (it[31].code xor 0x48).toChar() }.also { it[17] = (it[30].code xor 0x4).toChar() }.also { it[9] = (it[30].code xor 0x17).toChar() }

        // Gives 33 chars seeded at slot 28, for the second string of keys[11]. Slots 0 and 24 are
        // both slot 28 xor 0x15, so they are equal, and slot 19 copies slot 22. Slot 4 is slot 2
        // xor 0x18 and slot 2 is slot 21 xor 0x18, so slot 4 equals slot 21.
        private fun unmaskChars01(cipher: Int) = CharArray(33).also { it[28] = (15658 xor cipher).toChar() }.also { it[0] = (it[28].code xor 0x15).toChar() }.also { it[24] = (it[28].code xor 0x15).toChar() }.also { it[26] = (it[28].code xor 0x21).toChar() }.also { it[21] = (it[28].code xor 0x1e).toChar() }.also { it[2] = (it[21].code xor 0x18).toChar() }.also { it[4] = (it[2].code xor 0x18).toChar() }.also { it[18] = (it[24].code xor 0x11).toChar() }.also { it[30] = (it[2].code xor 0x1a).toChar() }.also { it[16] = (it[30].code xor 0x4).toChar() }.also { it[11] = (it[16].code xor 0x1a).toChar() }.also { it[12] = (it[4].code xor 0x9).toChar() }.also { it[17] = (it[0].code xor 0x6).toChar() }.also { it[20] = (it[28].code xor 0x5d).toChar() }.also { it[22] = (it[18].code xor 0x17).toChar() }.also { it[7] = (it[20].code xor 0x4a).toChar() }.also { it[23] = (it[18].code xor 0x18).toChar() }.also { it[13] = (it[12].code xor 0x4d).toChar() }.also { it[8] = (it[26].code xor 0x21).toChar() }.also { it[31] = (it[13].code xor 0x4f).toChar() }.also { it[3] = (it[2].code xor 0x24).toChar() }.also { it[32] = (it[2].code xor 0x4f).toChar() }.also { it[27] = (it[31].code xor 0x13).toChar() }.also { it[14] = (it[20].code xor 0x6).toChar() }.also { it[5] = (it[26].code xor 0x32).toChar() }.also { it[1] = (it[18].code xor 0x13).toChar() }.also { it[25] = (it[0].code xor 0x48).toChar() }.also { it[29] = (it[0].code xor 0xe).toChar() }.also { it[6] = (it[4].code xor 0x15).toChar() }.also { it[10] = (it[8].code xor 0xb).toChar() }.also { it[19] = (it[22].code xor 0x0).toChar() }.also { it[9] = (it[16].code xor 0x3e).toChar() }.also { it[15] = (it[19].code xor 0x2d).toChar() }

        // Gives 35 chars seeded at slot 7, for the second string of keys[12]. Slots 5 and 19 are
        // both slot 7 xor 3, and slot 21 copies slot 5, so all three match. Slot 2 copies slot 13.
        private fun unmaskChars02(cipher: Int) = CharArray(35).also { it[7] = (51083 xor cipher).toChar() }.also { it[19] = (it[7].code xor 0x3).toChar() }.also { it[10] = (it[7].code xor 0x9).toChar() }.also { it[13] = (it[19].code xor 0x15).toChar() }.also { it[29] = (it[13].code xor 0x1b).toChar() }.also { it[30] = (it[10].code xor 0x1e).toChar() }.also { it[1] = (it[13].code xor 0x11).toChar() }.also { it[20] = (it[7].code xor 0x14).toChar() }.also { it[34] = (it[29].code xor 0x54).toChar() }.also { it[15] = (it[1].code xor 0x4d).toChar() }.also { it[2] = (it[13].code xor 0x0).toChar() }.also { it[22] = (it[13].code xor 0x5b).toChar() }.also { it[6] = (it[29].code xor 0x16).toChar() }.also { it[25] = (it[22].code xor 0x41).toChar() }.also { it[9] = (it[22].code xor 0x4c).toChar() }.also { it[12] = (it[6].code xor 0x18).toChar() }.also { it[3] = (it[6].code xor 0x29).toChar() }.also { it[5] = (it[7].code xor 0x3).toChar() }.also { it[23] = (it[15].code xor 0x44).toChar() }.also { it[14] = (it[12].code xor 0x4).toChar() }.also { it[8] = (it[25].code xor 0xf).toChar() }.also { it[21] = (it[5].code xor 0x0).toChar() }.also { it[17] = (it[14].code xor 0x29).toChar() }.also { it[32] = (it[13].code xor 0x18).toChar() }.also { it[18] = (it[6].code xor 0x13).toChar() }.also { it[24] = (it[15].code xor 0x49).toChar() }.also { it[4] = (it[21].code xor 0xd).toChar() }.also { it[31] = (it[22].code xor 0x4d).toChar() }.also { it[0] = (it[34].code xor 0x5c).toChar() }.also { it[33] = (it[10].code xor 0xe).toChar() }.also { it[16] = (it[33].code xor 0x4c).toChar() }.also { it[27] = (it[12].code xor 0x4e).toChar() }.also { it[28] = (it[4].code xor 0x28).toChar() }.also { it[11] = (it[9].code xor 0x31).toChar() }.also { it[26] = (it[3].code xor 0x37).toChar() }

        // Gives 10 chars seeded at slot 5, for the first string of keys[11]. Slots 2 and 3 come
        // straight from the seed, and slot 2 in turn feeds slots 6, 7 and 8. Slot 6 feeds slots 0,
        // 1 and 4.
        private fun unmaskChars06(cipher: Int) = CharArray(10).also { it[5] = (42030 xor cipher).toChar() }.also { it[2] = (it[5].code xor 0x13).toChar() }.also { it[3] = (it[5].code xor 0xb).toChar() }.also { it[7] = (it[2].code xor 0x18).toChar() }.also { it[6] = (it[2].code xor 0x35).toChar() }.also { it[4] = (it[6].code xor 0x31).toChar() }.also { it[8] = (it[2].code xor 0x11).toChar() }.also { it[0] = (it[6].code xor 0x24).toChar() }.also { it[9] = (it[8].code xor 0x15).toChar() }.also { it[1] = (it[6].code xor 0x38).toChar() }

        // Gives 40 chars, the longest here, seeded at its last slot, 39, for the second string of
        // keys[10]. Many slots hang directly off the seed. Later ones chain through slots 14, 17
        // and 36.
        private fun unmaskChars07(cipher: Int) = CharArray(40).also { it[39] = (24668 xor cipher).toChar() }.also { it[29] = (it[39].code xor 0x55).toChar() }.also { it[24] = (it[39].code xor 0x4d).toChar() }.also { it[14] = (it[39].code xor 0x58).toChar() }.also { it[11] = (it[14].code xor 0xd).toChar() }.also { it[35] = (it[29].code xor 0x2).toChar() }.also { it[9] = (it[35].code xor 0x9).toChar() }.also { it[15] = (it[14].code xor 0x17).toChar() }.also { it[38] = (it[15].code xor 0x1a).toChar() }.also { it[12] = (it[9].code xor 0x35).toChar() }.also { it[37] = (it[14].code xor 0x2).toChar() }.also { it[13] = (it[38].code xor 0x7).toChar() }.also { it[3] = (it[39].code xor 0x6b).toChar() }.also { it[2] = (it[38].code xor 0x1a).toChar() }.also { it[19] = (it[13].code xor 0x41).toChar() }.also { it[34] = (it[37].code xor 0xe).toChar() }.also { it[10] = (it[39].code xor 0x72).toChar() }.also { it[16] = (it[10].code xor 0x3c).toChar() }.also { it[17] = (it[10].code xor 0x3b).toChar() }.also { it[1] = (it[2].code xor 0x11).toChar() }.also { it[27] = (it[11].code xor 0x2).toChar() }.also { it[6] = (it[9].code xor 0x11).toChar() }.also { it[36] = (it[15].code xor 0x11).toChar() }.also { it[22] = (it[2].code xor 0x1e).toChar() }.also { it[31] = (it[39].code xor 0x14).toChar() }.also { it[4] = (it[24].code xor 0x1f).toChar() }.also { it[0] = (it[37].code xor 0x6).toChar() }.also { it[5] = (it[17].code xor 0x11).toChar() }.also { it[32] = (it[17].code xor 0x30).toChar() }.also { it[20] = (it[35].code xor 0x45).toChar() }.also { it[26] = (it[36].code xor 0x4a).toChar() }.also { it[25] = (it[36].code xor 0x4).toChar() }.also { it[28] = (it[4].code xor 0x8).toChar() }.also { it[8] = (it[3].code xor 0x22).toChar() }.also { it[18] = (it[19].code xor 0x4d).toChar() }.also { it[23] = (it[32].code xor 0x23).toChar() }.also { it[30] = (it[23].code xor 0x6).toChar() }.also { it[21] = (it[17].code xor 0x3e).toChar() }.also { it[7] = (it[6].code xor 0x1).toChar() }.also { it[33] = (it[6].code xor 0x1b).toChar() }

        // Gives 30 chars seeded at slot 21, for the second string of keys[13]. Three steps xor
        // with 0: slot 28 copies the seed, slot 16 copies slot 14, and slot 26 copies slot 7.
        private fun unmaskChars08(cipher: Int) = CharArray(30).also { it[21] = (52993 xor cipher).toChar() }.also { it[14] = (it[21].code xor 0x6).toChar() }.also { it[1] = (it[21].code xor 0x2).toChar() }.also { it[9] = (it[21].code xor 0x1e).toChar() }.also { it[6] = (it[1].code xor 0x9).toChar() }.also { it[12] = (it[1].code xor 0x29).toChar() }.also { it[16] = (it[14].code xor 0x0).toChar() }.also { it[23] = (it[16].code xor 0x32).toChar() }.also { it[25] = (it[1].code xor 0x17).toChar() }.also { it[29] = (it[16].code xor 0x5a).toChar() }.also { it[19] = (it[25].code xor 0x13).toChar() }.also { it[2] = (it[16].code xor 0x15).toChar() }.also { it[22] = (it[19].code xor 0x4e).toChar() }.also { it[7] = (it[9].code xor 0x10).toChar() }.also { it[4] = (it[21].code xor 0x12).toChar() }.also { it[28] = (it[21].code xor 0x0).toChar() }.also { it[27] = (it[4].code xor 0x1b).toChar() }.also { it[0] = (it[19].code xor 0x6).toChar() }.also { it[13] = (it[1].code xor 0xf).toChar() }.also { it[15] = (it[25].code xor 0x4).toChar() }.also { it[5] = (it[23].code xor 0x32).toChar() }.also { it[18] = (it[15].code xor 0x1a).toChar() }.also { it[3] = (it[18].code xor 0x3d).toChar() }.also { it[20] = (it[16].code xor 0xf).toChar() }.also { it[11] = (it[28].code xor 0x4e).toChar() }.also { it[10] = (it[25].code xor 0x5a).toChar() }.also { it[17] = (it[6].code xor 0x43).toChar() }.also { it[8] = (it[12].code xor 0x38).toChar() }.also { it[24] = (it[11].code xor 0x5d).toChar() }.also { it[26] = (it[7].code xor 0x0).toChar() }

        // Gives 9 chars seeded at slot 4, for the first string of keys[7]. That is the entry whose
        // map value must be a MediaType. Most slots chain through slots 6, 7 and 2 before reaching
        // slots 0, 1 and 5.
        private fun unmaskChars09(cipher: Int) = CharArray(9).also { it[4] = (39151 xor cipher).toChar() }.also { it[6] = (it[4].code xor 0x18).toChar() }.also { it[7] = (it[6].code xor 0x9).toChar() }.also { it[2] = (it[7].code xor 0x14).toChar() }.also { it[3] = (it[2].code xor 0xd).toChar() }.also { it[8] = (it[7].code xor 0x15).toChar() }.also { it[0] = (it[2].code xor 0x9).toChar() }.also { it[1] = (it[0].code xor 0x8).toChar() }.also { it[5] = (it[0].code xor 0x39).toChar() }

        // Gives 28 chars seeded at slot 2, for the second string of keys[6]. Slots 9, 16 and 27
        // come straight from the seed. Slot 9 is the widest source, feeding six other slots.
        private fun unmaskChars10(cipher: Int) = CharArray(28).also { it[2] = (22784 xor cipher).toChar() }.also { it[16] = (it[2].code xor 0x15).toChar() }.also { it[9] = (it[2].code xor 0x38).toChar() }.also { it[0] = (it[16].code xor 0x6).toChar() }.also { it[12] = (it[0].code xor 0x11).toChar() }.also { it[8] = (it[9].code xor 0x65).toChar() }.also { it[22] = (it[9].code xor 0x23).toChar() }.also { it[26] = (it[9].code xor 0x22).toChar() }.also { it[15] = (it[26].code xor 0x2).toChar() }.also { it[20] = (it[12].code xor 0x34).toChar() }.also { it[14] = (it[0].code xor 0x48).toChar() }.also { it[5] = (it[26].code xor 0x1).toChar() }.also { it[23] = (it[9].code xor 0x20).toChar() }.also { it[17] = (it[16].code xor 0xf).toChar() }.also { it[27] = (it[2].code xor 0x4f).toChar() }.also { it[1] = (it[8].code xor 0x4c).toChar() }.also { it[25] = (it[0].code xor 0x6).toChar() }.also { it[4] = (it[15].code xor 0x3).toChar() }.also { it[24] = (it[16].code xor 0x4).toChar() }.also { it[13] = (it[20].code xor 0x23).toChar() }.also { it[21] = (it[0].code xor 0x8).toChar() }.also { it[6] = (it[22].code xor 0x1f).toChar() }.also { it[11] = (it[5].code xor 0xe).toChar() }.also { it[19] = (it[26].code xor 0x41).toChar() }.also { it[18] = (it[5].code xor 0x8).toChar() }.also { it[10] = (it[9].code xor 0x26).toChar() }.also { it[7] = (it[14].code xor 0x7).toChar() }.also { it[3] = (it[26].code xor 0x22).toChar() }

        // Gives 10 chars seeded at slot 4, for the first string of keys[4]. Slot 7 is slot 3 xor
        // 0, so they are equal. Slot 3 also feeds slots 0 and 9.
        private fun unmaskChars11(cipher: Int) = CharArray(10).also { it[4] = (51635 xor cipher).toChar() }.also { it[6] = (it[4].code xor 0x1).toChar() }.also { it[3] = (it[4].code xor 0x16).toChar() }.also { it[9] = (it[3].code xor 0x8).toChar() }.also { it[7] = (it[3].code xor 0x0).toChar() }.also { it[2] = (it[9].code xor 0x1b).toChar() }.also { it[1] = (it[2].code xor 0x1f).toChar() }.also { it[8] = (it[4].code xor 0x12).toChar() }.also { it[0] = (it[3].code xor 0x9).toChar() }.also { it[5] = (it[0].code xor 0x18).toChar() }

        // Gives 5 chars seeded at slot 4, for the first string of keys[2]. Every other slot comes
        // straight from slot 4. Slots 0 and 3 both use xor 1, so they are equal, and slot 2 copies
        // the seed.
        private fun unmaskChars12(cipher: Int) = CharArray(5).also { it[4] = (61236 xor cipher).toChar() }.also { it[3] = (it[4].code xor 0x1).toChar() }.also { it[2] = (it[4].code xor 0x0).toChar() }.also { it[1] = (it[4].code xor 0xa).toChar() }.also { it[0] = (it[4].code xor 0x1).toChar() }

        // Gives 29 chars seeded at slot 26, for the second string of keys[2]. Slot 7 is slot 17
        // xor 5, and slot 17 is slot 5 xor 5, so slot 7 equals slot 5. Likewise slot 12 equals the
        // seed through two xor 4 steps via slot 25.
        private fun unmaskChars13(cipher: Int) = CharArray(29).also { it[26] = (4543 xor cipher).toChar() }.also { it[8] = (it[26].code xor 0x49).toChar() }.also { it[15] = (it[8].code xor 0x7).toChar() }.also { it[25] = (it[26].code xor 0x4).toChar() }.also { it[9] = (it[8].code xor 0x1).toChar() }.also { it[14] = (it[8].code xor 0x49).toChar() }.also { it[5] = (it[25].code xor 0x1).toChar() }.also { it[28] = (it[25].code xor 0x5e).toChar() }.also { it[17] = (it[5].code xor 0x5).toChar() }.also { it[7] = (it[17].code xor 0x5).toChar() }.also { it[22] = (it[5].code xor 0xb).toChar() }.also { it[23] = (it[28].code xor 0x54).toChar() }.also { it[20] = (it[28].code xor 0x14).toChar() }.also { it[18] = (it[17].code xor 0xf).toChar() }.also { it[0] = (it[8].code xor 0x4f).toChar() }.also { it[3] = (it[17].code xor 0x24).toChar() }.also { it[24] = (it[17].code xor 0xd).toChar() }.also { it[11] = (it[0].code xor 0xd).toChar() }.also { it[2] = (it[8].code xor 0x5c).toChar() }.also { it[4] = (it[22].code xor 0x1).toChar() }.also { it[10] = (it[8].code xor 0x64).toChar() }.also { it[12] = (it[25].code xor 0x4).toChar() }.also { it[1] = (it[23].code xor 0xa).toChar() }.also { it[21] = (it[18].code xor 0x2c).toChar() }.also { it[16] = (it[0].code xor 0xb).toChar() }.also { it[19] = (it[14].code xor 0x6).toChar() }.also { it[6] = (it[24].code xor 0x9).toChar() }.also { it[27] = (it[22].code xor 0x1).toChar() }.also { it[13] = (it[21].code xor 0x34).toChar() }

        // Gives 5 chars seeded at slot 3, for the first string of keys[8]. Slot 2 is reached in
        // two steps, through slot 0. Slot 1 is also reached in two steps, through slot 4.
        private fun unmaskChars14(cipher: Int) = CharArray(5).also { it[3] = (12212 xor cipher).toChar() }.also { it[4] = (it[3].code xor 0x1).toChar() }.also { it[1] = (it[4].code xor 0x11).toChar() }.also { it[0] = (it[3].code xor 0x8).toChar() }.also { it[2] = (it[0].code xor 0x19).toChar() }

        // Gives 29 chars seeded at slot 2, for the second string of keys[8]. Slots 16 and 24 are
        // both slot 2 xor 0x18, so they are equal. Slots 12 and 17 are both slot 11 xor 0xb, so
        // they are equal too.
        private fun unmaskChars15(cipher: Int) = CharArray(29).also { it[2] = (7239 xor cipher).toChar() }.also { it[26] = (it[2].code xor 0x15).toChar() }.also { it[21] = (it[2].code xor 0x36).toChar() }.also { it[16] = (it[2].code xor 0x18).toChar() }.also { it[7] = (it[16].code xor 0x8).toChar() }.also { it[14] = (it[21].code xor 0x23).toChar() }.also { it[6] = (it[2].code xor 0x11).toChar() }.also { it[5] = (it[21].code xor 0x36).toChar() }.also { it[9] = (it[16].code xor 0x45).toChar() }.also { it[3] = (it[7].code xor 0x29).toChar() }.also { it[11] = (it[21].code xor 0x28).toChar() }.also { it[17] = (it[11].code xor 0xb).toChar() }.also { it[28] = (it[17].code xor 0x5a).toChar() }.also { it[8] = (it[17].code xor 0x49).toChar() }.also { it[18] = (it[9].code xor 0x47).toChar() }.also { it[22] = (it[2].code xor 0x1b).toChar() }.also { it[25] = (it[17].code xor 0x4).toChar() }.also { it[12] = (it[11].code xor 0xb).toChar() }.also { it[15] = (it[21].code xor 0x6d).toChar() }.also { it[1] = (it[16].code xor 0x9).toChar() }.also { it[10] = (it[16].code xor 0x20).toChar() }.also { it[19] = (it[18].code xor 0x9).toChar() }.also { it[4] = (it[22].code xor 0x1a).toChar() }.also { it[20] = (it[19].code xor 0x48).toChar() }.also { it[24] = (it[2].code xor 0x18).toChar() }.also { it[23] = (it[17].code xor 0xe).toChar() }.also { it[0] = (it[24].code xor 0xb).toChar() }.also { it[13] = (it[4].code xor 0x3).toChar() }.also { it[27] = (it[16].code xor 0x2).toChar() }

        // Gives 30 chars seeded at slot 3, for the second string of keys[9]. Slots 4 and 18 are
        // both slot 3 xor 0x31, so they are equal. Slots 17 and 25 are both slot 13 xor 0xd, so
        // they are equal as well.
        private fun unmaskChars17(cipher: Int) = CharArray(30).also { it[3] = (8228 xor cipher).toChar() }.also { it[20] = (it[3].code xor 0x37).toChar() }.also { it[10] = (it[20].code xor 0x4e).toChar() }.also { it[4] = (it[3].code xor 0x31).toChar() }.also { it[18] = (it[3].code xor 0x31).toChar() }.also { it[21] = (it[20].code xor 0x48).toChar() }.also { it[6] = (it[10].code xor 0x5a).toChar() }.also { it[23] = (it[4].code xor 0xe).toChar() }.also { it[16] = (it[4].code xor 0x4e).toChar() }.also { it[12] = (it[21].code xor 0x45).toChar() }.also { it[5] = (it[18].code xor 0x14).toChar() }.also { it[14] = (it[18].code xor 0x17).toChar() }.also { it[15] = (it[6].code xor 0x12).toChar() }.also { it[9] = (it[23].code xor 0x47).toChar() }.also { it[13] = (it[23].code xor 0xe).toChar() }.also { it[11] = (it[20].code xor 0x2b).toChar() }.also { it[17] = (it[13].code xor 0xd).toChar() }.also { it[28] = (it[4].code xor 0xf).toChar() }.also { it[19] = (it[3].code xor 0x3e).toChar() }.also { it[24] = (it[21].code xor 0x40).toChar() }.also { it[26] = (it[11].code xor 0x29).toChar() }.also { it[2] = (it[14].code xor 0x2).toChar() }.also { it[29] = (it[24].code xor 0x54).toChar() }.also { it[27] = (it[10].code xor 0x48).toChar() }.also { it[8] = (it[6].code xor 0x17).toChar() }.also { it[25] = (it[13].code xor 0xd).toChar() }.also { it[1] = (it[20].code xor 0x2).toChar() }.also { it[0] = (it[12].code xor 0xd).toChar() }.also { it[22] = (it[5].code xor 0x37).toChar() }.also { it[7] = (it[0].code xor 0x2).toChar() }

        // Gives 6 chars seeded at slot 3, for the first string of keys[14], whose map value feeds
        // height. Slots 0 and 1 are reached through slot 5.
        private fun unmaskChars18(cipher: Int) = CharArray(6).also { it[3] = (34348 xor cipher).toChar() }.also { it[4] = (it[3].code xor 0x18).toChar() }.also { it[2] = (it[3].code xor 0x19).toChar() }.also { it[5] = (it[3].code xor 0x10).toChar() }.also { it[1] = (it[5].code xor 0xa).toChar() }.also { it[0] = (it[5].code xor 0x13).toChar() }

        // Gives 5 chars seeded at slot 0, for the first string of keys[5]. Slot 4 is the seed xor
        // 0, so the first and last chars are always equal.
        private fun unmaskChars19(cipher: Int) = CharArray(5).also { it[0] = (30814 xor cipher).toChar() }.also { it[4] = (it[0].code xor 0x0).toChar() }.also { it[1] = (it[4].code xor 0xd).toChar() }.also { it[2] = (it[1].code xor 0x3).toChar() }.also { it[3] = (it[4].code xor 0x9).toChar() }

        // Gives 12 chars seeded at slot 9, for the first string of keys[12]. Most slots chain
        // through slots 0, 8 and 3. Slot 2 is the last one set, taken from slot 10.
        private fun unmaskChars20(cipher: Int) = CharArray(12).also { it[9] = (18437 xor cipher).toChar() }.also { it[6] = (it[9].code xor 0x2).toChar() }.also { it[11] = (it[9].code xor 0x4).toChar() }.also { it[0] = (it[6].code xor 0x13).toChar() }.also { it[1] = (it[11].code xor 0x9).toChar() }.also { it[8] = (it[0].code xor 0x22).toChar() }.also { it[4] = (it[8].code xor 0x30).toChar() }.also { it[3] = (it[8].code xor 0x2b).toChar() }.also { it[5] = (it[3].code xor 0x18).toChar() }.also { it[10] = (it[3].code xor 0xd).toChar() }.also { it[7] = (it[0].code xor 0x1b).toChar() }.also { it[2] = (it[10].code xor 0x15).toChar() }

        // Gives 32 chars seeded at slot 23, for the second string of keys[7]. Slot 11 copies slot
        // 1. Slots 6 and 28 are both the seed xor 0xe, so they are equal.
        private fun unmaskChars21(cipher: Int) = CharArray(32).also { it[23] = (28947 xor cipher).toChar() }.also { it[1] = (it[23].code xor 0x2).toChar() }.also { it[28] = (it[23].code xor 0xe).toChar() }.also { it[11] = (it[1].code xor 0x0).toChar() }.also { it[21] = (it[28].code xor 0x8).toChar() }.also { it[12] = (it[11].code xor 0x4d).toChar() }.also { it[30] = (it[21].code xor 0x6).toChar() }.also { it[13] = (it[23].code xor 0x4e).toChar() }.also { it[3] = (it[28].code xor 0x24).toChar() }.also { it[8] = (it[12].code xor 0x7c).toChar() }.also { it[0] = (it[13].code xor 0x4e).toChar() }.also { it[27] = (it[11].code xor 0x17).toChar() }.also { it[16] = (it[23].code xor 0x6).toChar() }.also { it[24] = (it[1].code xor 0x4a).toChar() }.also { it[26] = (it[30].code xor 0x13).toChar() }.also { it[9] = (it[28].code xor 0x10).toChar() }.also { it[14] = (it[12].code xor 0x64).toChar() }.also { it[31] = (it[11].code xor 0x5e).toChar() }.also { it[6] = (it[23].code xor 0xe).toChar() }.also { it[22] = (it[30].code xor 0x9).toChar() }.also { it[2] = (it[30].code xor 0x13).toChar() }.also { it[29] = (it[8].code xor 0x3a).toChar() }.also { it[4] = (it[0].code xor 0x2).toChar() }.also { it[10] = (it[8].code xor 0x24).toChar() }.also { it[7] = (it[22].code xor 0xf).toChar() }.also { it[15] = (it[30].code xor 0xd).toChar() }.also { it[20] = (it[13].code xor 0x45).toChar() }.also { it[19] = (it[11].code xor 0x4a).toChar() }.also { it[17] = (it[13].code xor 0x5f).toChar() }.also { it[25] = (it[4].code xor 0x36).toChar() }.also { it[18] = (it[28].code xor 0x8).toChar() }.also { it[5] = (it[26].code xor 0x10).toChar() }

        // Gives 10 chars seeded at slot 7, for the first string of keys[3]. Slot 9 comes straight
        // from the seed and feeds slots 0 and 5. Slot 1 feeds slots 4 and 8.
        private fun unmaskChars23(cipher: Int) = CharArray(10).also { it[7] = (33117 xor cipher).toChar() }.also { it[9] = (it[7].code xor 0xb).toChar() }.also { it[0] = (it[9].code xor 0x8).toChar() }.also { it[5] = (it[9].code xor 0xd).toChar() }.also { it[1] = (it[5].code xor 0x16).toChar() }.also { it[6] = (it[7].code xor 0x17).toChar() }.also { it[2] = (it[0].code xor 0xa).toChar() }.also { it[3] = (it[6].code xor 0x1e).toChar() }.also { it[4] = (it[1].code xor 0x6).toChar() }.also { it[8] = (it[1].code xor 0x10).toChar() }

        // Gives 28 chars seeded at slot 14, for the second string of keys[5]. Slot 12 copies slot
        // 17. Slot 4 is slot 16 xor 0xd, and slot 16 is the seed xor 0xd, so slot 4 equals the
        // seed.
        private fun unmaskChars24(cipher: Int) = CharArray(28).also { it[14] = (10376 xor cipher).toChar() }.also { it[11] = (it[14].code xor 0xb).toChar() }.also { it[16] = (it[14].code xor 0xd).toChar() }.also { it[17] = (it[11].code xor 0xb).toChar() }.also { it[25] = (it[11].code xor 0x4).toChar() }.also { it[13] = (it[16].code xor 0x1a).toChar() }.also { it[5] = (it[13].code xor 0x14).toChar() }.also { it[15] = (it[13].code xor 0x59).toChar() }.also { it[0] = (it[15].code xor 0x48).toChar() }.also { it[7] = (it[17].code xor 0xd).toChar() }.also { it[12] = (it[17].code xor 0x0).toChar() }.also { it[3] = (it[25].code xor 0x22).toChar() }.also { it[26] = (it[14].code xor 0x6).toChar() }.also { it[1] = (it[25].code xor 0xb).toChar() }.also { it[10] = (it[15].code xor 0x63).toChar() }.also { it[2] = (it[25].code xor 0x1a).toChar() }.also { it[8] = (it[3].code xor 0x64).toChar() }.also { it[9] = (it[0].code xor 0x4e).toChar() }.also { it[22] = (it[12].code xor 0x15).toChar() }.also { it[24] = (it[7].code xor 0x5).toChar() }.also { it[19] = (it[1].code xor 0x2).toChar() }.also { it[23] = (it[3].code xor 0x3e).toChar() }.also { it[21] = (it[22].code xor 0x27).toChar() }.also { it[18] = (it[17].code xor 0xf).toChar() }.also { it[6] = (it[21].code xor 0x36).toChar() }.also { it[20] = (it[23].code xor 0x5d).toChar() }.also { it[4] = (it[16].code xor 0xd).toChar() }.also { it[27] = (it[13].code xor 0x4d).toChar() }

        // Gives 34 chars seeded at its last slot, 33, for the second string of keys[3]. Slot 10
        // copies slot 30. Slots 0 and 24 are both slot 31 xor 6, so they are equal.
        private fun unmaskChars25(cipher: Int) = CharArray(34).also { it[33] = (55607 xor cipher).toChar() }.also { it[15] = (it[33].code xor 0x77).toChar() }.also { it[3] = (it[15].code xor 0xa).toChar() }.also { it[16] = (it[3].code xor 0x2c).toChar() }.also { it[31] = (it[16].code xor 0xb).toChar() }.also { it[24] = (it[31].code xor 0x6).toChar() }.also { it[28] = (it[24].code xor 0x8).toChar() }.also { it[14] = (it[15].code xor 0x65).toChar() }.also { it[0] = (it[31].code xor 0x6).toChar() }.also { it[6] = (it[3].code xor 0x2a).toChar() }.also { it[20] = (it[15].code xor 0x63).toChar() }.also { it[21] = (it[28].code xor 0x3).toChar() }.also { it[7] = (it[14].code xor 0x5a).toChar() }.also { it[26] = (it[14].code xor 0x6b).toChar() }.also { it[29] = (it[14].code xor 0x45).toChar() }.also { it[5] = (it[24].code xor 0xb).toChar() }.also { it[22] = (it[0].code xor 0x6).toChar() }.also { it[30] = (it[6].code xor 0x9).toChar() }.also { it[23] = (it[20].code xor 0x41).toChar() }.also { it[27] = (it[20].code xor 0x40).toChar() }.also { it[8] = (it[28].code xor 0xc).toChar() }.also { it[13] = (it[33].code xor 0x13).toChar() }.also { it[18] = (it[13].code xor 0x5e).toChar() }.also { it[10] = (it[30].code xor 0x0).toChar() }.also { it[4] = (it[14].code xor 0x5c).toChar() }.also { it[19] = (it[14].code xor 0x48).toChar() }.also { it[32] = (it[3].code xor 0x28).toChar() }.also { it[17] = (it[27].code xor 0xe).toChar() }.also { it[11] = (it[33].code xor 0x5e).toChar() }.also { it[12] = (it[29].code xor 0x2).toChar() }.also { it[25] = (it[0].code xor 0x48).toChar() }.also { it[2] = (it[18].code xor 0x2).toChar() }.also { it[1] = (it[14].code xor 0x4c).toChar() }.also { it[9] = (it[6].code xor 0x1e).toChar() }

        // Gives 30 chars seeded at slot 27, for the second string of keys[14]. Slots 1 and 25 each
        // undo the xor 0x5e that made slot 29, so both equal the seed. Slots 0, 20 and 26 all
        // equal the seed xor 2.
        private fun unmaskChars26(cipher: Int) = CharArray(30).also { it[27] = (8502 xor cipher).toChar() }.also { it[29] = (it[27].code xor 0x5e).toChar() }.also { it[10] = (it[27].code xor 0x4c).toChar() }.also { it[7] = (it[27].code xor 0x8).toChar() }.also { it[17] = (it[27].code xor 0x9).toChar() }.also { it[22] = (it[7].code xor 0x24).toChar() }.also { it[1] = (it[29].code xor 0x5e).toChar() }.also { it[26] = (it[27].code xor 0x2).toChar() }.also { it[20] = (it[27].code xor 0x2).toChar() }.also { it[0] = (it[20].code xor 0x0).toChar() }.also { it[25] = (it[29].code xor 0x5e).toChar() }.also { it[15] = (it[10].code xor 0x48).toChar() }.also { it[14] = (it[10].code xor 0x5f).toChar() }.also { it[12] = (it[20].code xor 0xd).toChar() }.also { it[21] = (it[0].code xor 0x48).toChar() }.also { it[28] = (it[29].code xor 0x49).toChar() }.also { it[9] = (it[21].code xor 0x7).toChar() }.also { it[11] = (it[20].code xor 0x2b).toChar() }.also { it[23] = (it[11].code xor 0x22).toChar() }.also { it[18] = (it[29].code xor 0x5a).toChar() }.also { it[16] = (it[18].code xor 0x4e).toChar() }.also { it[19] = (it[20].code xor 0x9).toChar() }.also { it[2] = (it[20].code xor 0x13).toChar() }.also { it[24] = (it[2].code xor 0x0).toChar() }.also { it[3] = (it[23].code xor 0x38).toChar() }.also { it[13] = (it[12].code xor 0xb).toChar() }.also { it[6] = (it[18].code xor 0x14).toChar() }.also { it[8] = (it[0].code xor 0x2).toChar() }.also { it[5] = (it[22].code xor 0x25).toChar() }.also { it[4] = (it[23].code xor 0x1).toChar() }

        // Gives 16 chars seeded at slot 5, for the first string of keys[10]. Slot 14 copies the
        // seed. Slots 3 and 12 are both slot 2 xor 0x17, so they are equal.
        private fun unmaskChars27(cipher: Int) = CharArray(16).also { it[5] = (40236 xor cipher).toChar() }.also { it[14] = (it[5].code xor 0x0).toChar() }.also { it[2] = (it[14].code xor 0x11).toChar() }.also { it[3] = (it[2].code xor 0x17).toChar() }.also { it[9] = (it[3].code xor 0x24).toChar() }.also { it[8] = (it[9].code xor 0x3e).toChar() }.also { it[0] = (it[8].code xor 0x1e).toChar() }.also { it[13] = (it[5].code xor 0x7).toChar() }.also { it[11] = (it[8].code xor 0xd).toChar() }.also { it[1] = (it[14].code xor 0x1b).toChar() }.also { it[7] = (it[3].code xor 0x3d).toChar() }.also { it[12] = (it[2].code xor 0x17).toChar() }.also { it[10] = (it[7].code xor 0x20).toChar() }.also { it[4] = (it[9].code xor 0x25).toChar() }.also { it[15] = (it[1].code xor 0xc).toChar() }.also { it[6] = (it[11].code xor 0x6).toChar() }

        // Gives 31 chars seeded at slot 8, for the second string of keys[1]. Slot 4 copies slot
        // 26, and slots 6 and 15 are both slot 25 xor 0xe. Slot 29 equals slot 1 through two xor
        // 0xa steps via slot 25.
        private fun unmaskChars28(cipher: Int) = CharArray(31).also { it[8] = (15778 xor cipher).toChar() }.also { it[5] = (it[8].code xor 0x1b).toChar() }.also { it[2] = (it[8].code xor 0x1d).toChar() }.also { it[13] = (it[5].code xor 0x3e).toChar() }.also { it[27] = (it[2].code xor 0x16).toChar() }.also { it[30] = (it[13].code xor 0x77).toChar() }.also { it[11] = (it[5].code xor 0x5a).toChar() }.also { it[10] = (it[11].code xor 0x46).toChar() }.also { it[28] = (it[2].code xor 0x18).toChar() }.also { it[1] = (it[30].code xor 0x5e).toChar() }.also { it[25] = (it[1].code xor 0xa).toChar() }.also { it[16] = (it[1].code xor 0x13).toChar() }.also { it[15] = (it[25].code xor 0xe).toChar() }.also { it[21] = (it[28].code xor 0x2).toChar() }.also { it[14] = (it[25].code xor 0x5).toChar() }.also { it[23] = (it[30].code xor 0x14).toChar() }.also { it[24] = (it[8].code xor 0x2d).toChar() }.also { it[7] = (it[11].code xor 0x5c).toChar() }.also { it[19] = (it[27].code xor 0xe).toChar() }.also { it[17] = (it[21].code xor 0xf).toChar() }.also { it[22] = (it[21].code xor 0x9).toChar() }.also { it[3] = (it[10].code xor 0x2a).toChar() }.also { it[26] = (it[27].code xor 0x17).toChar() }.also { it[0] = (it[1].code xor 0x2).toChar() }.also { it[29] = (it[25].code xor 0xa).toChar() }.also { it[9] = (it[3].code xor 0x2b).toChar() }.also { it[18] = (it[13].code xor 0x63).toChar() }.also { it[4] = (it[26].code xor 0x0).toChar() }.also { it[12] = (it[17].code xor 0x48).toChar() }.also { it[20] = (it[4].code xor 0x14).toChar() }.also { it[6] = (it[25].code xor 0xe).toChar() }

        // Gives 7 chars seeded at its last slot, 6, for the first string of keys[13]. Slot 1 is
        // reached through slot 2 and then feeds slots 0, 3 and 4.
        private fun unmaskChars29(cipher: Int) = CharArray(7).also { it[6] = (1349 xor cipher).toChar() }.also { it[2] = (it[6].code xor 0x18).toChar() }.also { it[1] = (it[2].code xor 0x14).toChar() }.also { it[4] = (it[1].code xor 0x1c).toChar() }.also { it[3] = (it[1].code xor 0x19).toChar() }.also { it[0] = (it[1].code xor 0x4).toChar() }.also { it[5] = (it[4].code xor 0x1d).toChar() }

        // Gives 6 chars seeded at slot 3, for the first string of keys[9]. The chain runs from
        // slot 3 through slots 5, 1 and 0 to the last two slots. All seed constants and arguments
        // are below 0x10000, and every xor constant is below 0x80, so toChar never truncates a
        // value in any of these helpers.
        private fun unmaskChars30(cipher: Int) = CharArray(6).also { it[3] = (37568 xor cipher).toChar() }.also { it[5] = (it[3].code xor 0x17).toChar() }.also { it[1] = (it[5].code xor 0x5).toChar() }.also { it[0] = (it[1].code xor 0x11).toChar() }.also { it[4] = (it[0].code xor 0x15).toChar() }.also { it[2] = (it[0].code xor 0x5).toChar() }

    }

}
