/*
 * Serializes the current consent settings into a sectioned, character-encoded string and then
 * persists it. save first makes sure the settings' max value is 5 and dispatches the settings to
 * get tcfSettings. It always encodes a CORE section, followed by either PUBLISHER_TC or
 * VENDORS_DISCLOSED depending on enableTracing. Each section starts as a bit string made of a
 * header and per-field encodings chosen by field name; it is then padded and mapped six bits at a
 * time onto a 64-character table, and sections are joined in order. The result goes to
 * state.saveConsents, is wrapped in StorageTCF, written to key-value storage, and followed by
 * state.buildTcfData.
 */
package app.consent10

import app.codec.BinaryCodec
import app.codec.BitSetCodec
import app.codec.BitText
import app.codec.FixedPointCodec
import app.codec.PairCodec
import app.codec.SegmentEncoder
import app.codec.TokenParser
import app.collect.CollectionUtils
import app.collect.ListFactory
import app.collect.ListUtils2
import app.consent.exception.CodedException
import app.consent4.ConsentConfig
import app.consent4.ConsentDispatcher
import app.consent4.ConsentFieldResolver
import app.consent4.PrefixCheckKt
import app.consent6.SerialModuleFactory
import app.indexed.IndexedLookup
import app.indexed.TcfSection
import app.storage.LocalStorage
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import consent.ArrayElement
import consent.BooleanBox
import consent.IntBox
import consent.IntValue
import consent.LongBox
import consent.ObjectElement
import consent.StringElement
import consent.WrappedElement
import ui.items.ItemList

/**
 * Holds no state of its own: every read and write goes through the injected CharTableDecoder. Its
 * settings must be non-null before save runs, because each access uses !!.
 */
class SaveTcfStorageCoroutine(private val state: CharTableDecoder) {

    /**
     * Runs the whole encode-and-persist sequence once. Nothing is written until every section has
     * encoded, so a throw during encoding leaves storage as it was. A throw from saveConsents
     * onward stops the writes that follow it.
     */
    suspend fun save() {
        // Runs before anything reads settings, so the refresh happens even when the priority check
        // below throws.
        state.clock.refresh()
        // Writes the max value only when it differs, so a value already set skips the setter.
        // Either way, dispatch always sees 5.
        if (state.settings!!.maxValue.value != 5) {
            state.settings!!.setMaxValue(IntBox(5))
        }
        // tcfSettings supplies priority, enableTracing, resolve and countEntries for the rest of
        // the method. It is computed once here and is not dispatched again inside the loop.
        val tcfSettings = ConsentDispatcher.dispatch(state.settings!!)
        val initialPriority = tcfSettings.priority
        // Kotlin's infix xor binds more loosely than + and -, so this seed is (61 - 672806518) xor
        // the hex constant. The same grouping holds for every seed expression in this method. The
        // resulting text is reused by both priority checks.
        val logTag = String(decodeStringLx(61 - 672806518 xor 0xd854221e.toInt())).intern()
        // Only priority 2 is accepted. Any other value aborts with code 1 before a single section
        // is encoded.
        if (initialPriority != 2) {
            throw CodedException(android.support.v4.media.a_2.h(initialPriority, logTag), 1)
        }
        // Section order is fixed: CORE is always first and exactly one more section follows, so
        // the list iterated below always has two entries.
        val keys = CollectionUtils.listOf(TcfSection.CORE)
        // true appends PUBLISHER_TC and false appends VENDORS_DISCLOSED. The two branches differ
        // only in that one section.
        val bool = tcfSettings.enableTracing
        val sectionsList: ItemList
        if (bool) {
            val mutable = ListUtils2.toMutableList(keys)
            mutable.add(TcfSection.PUBLISHER_TC)
            sectionsList = ItemList(ListUtils2.toList(mutable))
        } else {
            val mutable = ListUtils2.toMutableList(keys)
            mutable.add(TcfSection.VENDORS_DISCLOSED)
            sectionsList = ItemList(ListUtils2.toList(mutable))
        }

        // The items are treated as an untyped list, and each element is cast to TcfSection inside
        // the loop. A foreign element therefore fails there with ClassCastException rather than
        // here.
        val keys2 = sectionsList.items as List<*>
        val items = keys2.iterator()
        // prefix plays three roles: the starting value of the accumulated output bstring, the
        // trailer after the last section, and the starting bits of the CORE section.
        val prefix = String(decodeStringR(75 - 895956890 xor 0xc1af24f0.toInt())).intern()
        var bstring = prefix
        // idx counts sections as they are visited. Its value before each increment decides whether
        // a separator follows that section.
        var idx = 0

        while (items.hasNext()) {
            val next = items.next()
            // The post-increment gives maxIndex the current position (0, then 1) while idx moves
            // one ahead.
            val maxIndex = idx++
            if (maxIndex < 0) {
                // An Int counter that wrapped past Int.MAX_VALUE would turn negative, and this
                // guard stops iteration in that case.
                ListFactory.throwIndexOverflow()
                throw NullPointerException()
            }
            val section = next as TcfSection
            // Every section except the last gets the single-character separator from
            // decodeStringAc after it. With the two sections built above, index 0 is followed by
            // the separator and index 1, since 1 is not less than 2 - 1, by prefix.
            val element = if (maxIndex < keys2.size - 1) String(decodeStringAc(1595278638 - 1395926409 + 84)).intern() else prefix
            // builder is derived from bstring as it stood before this section. It is combined with
            // the encoded section and its trailer at the end of the iteration.
            val builder = com.google.android.recaptcha.internal.a_2.k(bstring)
            // keySeparator and sectionLabel appear only in the error messages thrown while
            // encoding this section's fields.
            val keySeparator = String(decodeStringO(33 - 500267572 xor 0xaecff254.toInt())).intern()
            val sectionLabel = String(decodeStringG((0x35dddb07 xor 0x689f58c4) - 62)).intern()
            // priority is read again for every section and checked the same way as before the
            // loop. Its value also goes into the lookup-failure message below.
            val priority = tcfSettings.priority
            if (priority != 2) {
                throw CodedException(android.support.v4.media.a_2.h(priority, logTag), 1)
            }

            // The field list for each section comes from ConsentConfig.settings, cast to a map
            // from section to field names. A value that is not an ItemList holding a Map fails
            // here. A section missing from the map yields null and is encoded with header bits
            // only.
            val element2: List<String>? = try {
                ((ConsentConfig.settings.value as ItemList).items as Map<TcfSection, List<String>>)[section]
            } catch (e: Throwable) {
                // Any throwable from the lookup is replaced by a CodedException naming priority
                // and section. e itself is not passed to the new exception.
                throw CodedException(String(decodeStringLr(772722826 + 104081109 - 35)).intern() + priority + String(decodeStringV(205209150 + 55634213 + 24)).intern() + section, 1)
            }

            // identifierVendor is used twice: as the name whose bit width sizes non-CORE section
            // headers, and as one of the field names matched in the when below.
            val identifierVendor = String(decodeStringLf(22 - 1988323118 xor 0xccd7d487.toInt())).intern()
            var bits: String
            // CORE starts from the prefix bits. Any other section starts with its numeric id,
            // written in the bit width registered for identifierVendor.
            if (section != TcfSection.CORE) {
                val sectionId = (IndexedLookup.sectionIds as Map<TcfSection, Int>)[section]
                // A section with no entry in IndexedLookup.sectionIds aborts with a message naming
                // the section.
                if (sectionId == null) {
                    throw CodedException(String(decodeStringQ(2097560345 - 1102534925 - 50)).intern() + section, 1)
                }
                // The id is boxed because formatBinary takes an IntBox here, the same type the
                // IntValue and WrappedElement branches build.
                val sectionIdBox = IntBox(sectionId)
                // If no field definition exists for identifierVendor, the !! throws
                // NullPointerException. This call sits outside the try below, so that exception is
                // not wrapped in a CodedException.
                val vendorBitLength = ConsentFieldResolver.findField(identifierVendor)?.bitLength!!
                bits = BinaryCodec.formatBinary(sectionIdBox, vendorBitLength)
            } else {
                // For CORE, the first field encoded supplies the section's first bits, because no
                // id header is written.
                bits = prefix
            }

            // Fields are appended in list order, so the list's order is the order of their bits in
            // the output.
            if (element2 != null) {
                for (entry in element2) {
                    // value is resolved before the name is matched, so resolve runs even for names
                    // that end up in the else branch.
                    val value = tcfSettings.resolve(entry)
                    // identifier is the width handed to the width-taking encoders. A known field
                    // gives its bitLength. An unknown name that passes PrefixCheckKt.startsWith
                    // takes countEntries from tcfSettings. Any other unknown name gets 0.
                    val field = ConsentFieldResolver.findField(entry)
                    val identifier = if (field == null) {
                        if (PrefixCheckKt.startsWith(entry)) tcfSettings.countEntries().value else 0
                    } else {
                        field.bitLength
                    }
                    // Every failure in the branches is rewrapped with the section, the entry name
                    // and the original message. This includes cast errors, the !! on a null long,
                    // and the CodedException from the else branch. An else failure therefore
                    // carries its own message nested inside the new one.
                    try {
                        when (entry) {
                            // Names are matched by String equality against the decoded labels,
                            // checked top to bottom, so a name listed in two groups would only
                            // ever reach the first. These four names carry ArrayElement values
                            // encoded by TokenParser without a width.
                            String(decodeStringZ(-23 - 571750993 xor 0xa4a9dffa.toInt())).intern(),
                            String(decodeStringN(842312880 - 123673596 - 86)).intern(),
                            String(decodeStringM(120 - 1766096641 xor 0xe62a8b0c.toInt())).intern(),
                            String(decodeStringLo((0x64b3851 xor 0x522d0c2a) + 23)).intern(),
                            -> {
                                val arrayElement = value as ArrayElement
                                bits = bits + TokenParser.encodeToken(arrayElement.value)
                            }

                            // These five names carry a WrappedElement. Its inner value is
                            // unwrapped, put into a fresh IntBox and written in identifier bits.
                            String(decodeStringLh(8 - 1544656324 xor 0xd105e267.toInt())).intern(),
                            String(decodeStringLc(1247539281 + 204458596 + 95)).intern(),
                            String(decodeStringA((0x7b27a30f xor 0x2888a6bb) - 67)).intern(),
                            String(decodeStringT(72901680 - -1472958799 - 102)).intern(),
                            String(decodeStringY(1605227370 - 942929348 + 85)).intern(),
                            -> {
                                val wrappedElement = value as WrappedElement
                                val boxedValue = wrappedElement.value
                                bits = bits + BinaryCodec.formatBinary(IntBox(boxedValue.value), identifier)
                            }

                            // For IntValue fields, the raw value is boxed and written in
                            // identifier bits.
                            String(decodeStringU(85144550 + 1946563335 - 117)).intern(),
                            String(decodeStringLi(2057255196 - 459064371 - 124)).intern(),
                            -> {
                                val intValueEntry = value as IntValue
                                bits = bits + BinaryCodec.formatBinary(IntBox(intValueEntry.value), identifier)
                            }

                            // StringElement fields go through PairCodec.transformLetters, with
                            // identifier as the width argument.
                            String(decodeStringP((0x4088e84c xor 0x586be295) - 60)).intern(),
                            String(decodeStringLm(2121290691 - 89669029 + 102)).intern(),
                            -> {
                                val stringElement = value as StringElement
                                bits = bits + PairCodec.transformLetters(identifier, stringElement.value)
                            }

                            // BooleanBox fields are written by BitText.toBitString, which takes no
                            // width, so their bitLength never reaches the encoder.
                            String(decodeStringLp(2073869850 - 377112853 - 95)).intern(),
                            String(decodeStringI(828143387 - 811368263 + 48)).intern(),
                            String(decodeStringLa(1810204812 - 560385421 - 69)).intern(),
                            -> {
                                val booleanBox = value as BooleanBox
                                bits = bits + BitText.toBitString(booleanBox.value)
                            }

                            // LongBox fields must hold a non-null value; a null makes !! throw,
                            // and the catch below rewraps that. The value goes to FixedPointCodec
                            // with identifier as the width.
                            String(decodeStringLu(-69 - 1158067631 xor 0x882506cc.toInt())).intern(),
                            String(decodeStringLe((0x24e4288c xor 0xffc6eb3) + 50)).intern(),
                            -> {
                                val longBox = value as LongBox
                                val longValue = longBox.value!!
                                bits = bits + FixedPointCodec.formatFixed(identifier, longValue)
                            }

                            // The single ObjectElement field is encoded whole by SegmentEncoder,
                            // without a width.
                            String(decodeStringE(1151622307 - -347560644 + 25)).intern(),
                            -> {
                                val objElementEntry = value as ObjectElement
                                bits = bits + SegmentEncoder.encode(objElementEntry.value)
                            }

                            // Unlike the WrappedElement group above, this branch passes the box
                            // itself to formatBinary rather than a new IntBox built from its
                            // value.
                            identifierVendor,
                            -> {
                                val wrappedElement = value as WrappedElement
                                bits = bits + BinaryCodec.formatBinary(wrappedElement.value, identifier)
                            }

                            // These seven names carry ArrayElement values written by BitSetCodec
                            // with identifier as the width. The TokenParser group, by contrast,
                            // takes no width.
                            String(decodeStringF(6 - 1162841185 xor 0xd703cdd8.toInt())).intern(),
                            String(decodeStringLz(1514924138 - 1451732264 - 12)).intern(),
                            String(decodeStringAb(2069021942 - 1675319818 + 0)).intern(),
                            String(decodeStringAa(91 - 1410788852 xor 0x84cf7ddf.toInt())).intern(),
                            String(decodeStringLw(474019084 + 1464262836 - 15)).intern(),
                            String(decodeStringLb(100 - 398748009 xor 0xd292c74c.toInt())).intern(),
                            String(decodeStringS(383763645 + 885472199 + 59)).intern(),
                            -> {
                                val arrayElement = value as ArrayElement
                                bits = bits + BitSetCodec.formatBits(arrayElement.value, identifier)
                            }

                            else -> {
                                // Reached for any resolved name that matched no label. The
                                // exception thrown here is caught by the handler just below and
                                // wrapped again.
                                throw CodedException(sectionLabel + section.toString() + keySeparator + entry + String(decodeStringW(1798655622 - 759834772 - 120)).intern() + value, 1)
                            }
                        }
                    } catch (e: Throwable) {
                        // The code 1 and the section-plus-entry framing are the same for every
                        // field failure, so the original cause shows only through e.message.
                        throw CodedException(sectionLabel + section + keySeparator + entry + String(decodeStringLn(10285813 + 1673926879 - 100)).intern() + e.message, 1)
                    }
                }
            }

            // Pad to a multiple of 24 bits, then map every 6-bit chunk to a character of the lookup string
            val regex = Regex(String(decodeStringJ(902148709 - -1029477230 + 3)).intern())
            // Worked example: 50 bits leave a remainder of 2, so the count passed is 24 - 2 = 22,
            // which brings the length to 72 and gives twelve 6-bit chunks. A length already
            // divisible by 24, including 0, skips the append.
            val remainder = bits.length % 24
            if (remainder > 0) {
                bits = com.google.android.recaptcha.internal.a_2.k(bits)
                    .append(kotlin.text.p_2.n(24 - remainder, String(decodeStringLs(208397579 - -51091632 - 127)).intern()))
                    .toString()
            }

            // encoded starts fresh for every section, while bstring carries the sections already
            // finished.
            var encoded = prefix
            // The loop requires the length to be a multiple of 6. A shorter tail would make
            // substring throw StringIndexOutOfBoundsException, which is not wrapped here.
            for (start in 0 until bits.length step 6) {
                val chunk = bits.substring(start, start + 6)
                // Each chunk is checked against the six-character pattern from decodeStringJ
                // before conversion. A chunk that fails aborts the whole save with the message
                // from decodeStringC.
                if (regex.b(chunk)) {
                    // Parsed in base 2, six binary digits give 0 to 63, which is always a valid
                    // index into the 64-character table. For example, 000101 is 5 and picks the
                    // sixth character.
                    val lookupIndex = chunk.toInt(2)
                    encoded = com.google.android.recaptcha.internal.a_2.k(encoded)
                        .append(String(decodeStringL(887409428 - 733918824 - 83)).intern()[lookupIndex])
                        .toString()
                } else {
                    throw CodedException(String(decodeStringC(2099428213 - 882629065 - 75)).intern(), false, 1)
                }
            }

            // The result replaces bstring, so the next section builds on it, and only the value
            // after the last section reaches storage.
            bstring = android.support.v4.media.a_2.p(builder, encoded, element)
        }

        // Persisting starts only after every section has encoded without error, so a failed encode
        // never reaches saveConsents or storage.
        state.saveConsents(bstring)
        // The record combines state.cache, the new string and the current cookieManager value. It
        // is kept both in memory on localStorage and in serialized form.
        val storageTCF = StorageTCF(state.cache, bstring, state.cookieManager.value)
        // storage must be a LocalStorage. Any other type fails with ClassCastException after
        // saveConsents has already run.
        val localStorage = state.storage as LocalStorage
        localStorage.tcf = storageTCF
        // The settings id keys the serialized record, so records for different settings ids are
        // stored under different keys.
        val settingsId = localStorage.settings.id
        val storageKey = String(decodeStringLg(-4 - 1904479033 xor 0x8584bbcc.toInt())).intern() + settingsId
        // StorageTCF.serializer() is the class's kotlinx.serialization serializer; the module uses
        // it to produce the value stored below.
        val serializer = StorageTCF.serializer()
        val serialized = SerialModuleFactory.serialModule.encode(serializer, storageTCF)
        val keyValueStorage = localStorage.storage
        // The record is written before the settings id under its fixed key. These are separate
        // calls, so a failure between them leaves the record stored without the id entry.
        keyValueStorage.putString2(storageKey, serialized)
        keyValueStorage.putString2(String(decodeStringLt(1541294732 - 1256352688 + 75)).intern(), settingsId)
        // Called last, after both writes, so it runs only when the string has been saved and
        // stored.
        state.buildTcfData()
    }

    /**
     * Builds a 13-character name matched in the WrappedElement-to-IntBox group. Slot 4 comes from
     * the seed alone, and every other slot is an XOR of an already-filled slot with a small
     * constant. The statements therefore only work in this order, and a different seed shifts
     * every character.
     */
    private fun decodeStringA(seed: Int): CharArray {
        val chars = CharArray(13)
        // Int.toChar keeps only the low 16 bits, so the high bits of both the constant and the
        // seed drop out. The same holds in every helper below.
        chars[4] = (0x514 xor seed).toChar()
        chars[6] = (chars[4].code xor 17).toChar()
        chars[8] = (chars[4].code xor 6).toChar()
        chars[11] = (chars[8].code xor 6).toChar()
        chars[7] = (chars[8].code xor 48).toChar()
        chars[5] = (chars[6].code xor 26).toChar()
        chars[10] = (chars[11].code xor 0).toChar()
        chars[12] = (chars[7].code xor 61).toChar()
        chars[3] = (chars[11].code xor 22).toChar()
        chars[1] = (chars[4].code xor 10).toChar()
        chars[0] = (chars[12].code xor 13).toChar()
        chars[2] = (chars[11].code xor 11).toChar()
        chars[9] = (chars[0].code xor 17).toChar()
        return chars
    }

    /**
     * Builds the 16-character message thrown when a 6-bit chunk fails the pattern check. Slot 7 is
     * seeded, and the rest follow from it by XOR.
     */
    private fun decodeStringC(seed: Int): CharArray {
        val chars = CharArray(16)
        chars[7] = (0xffffe141.toInt() xor seed).toChar()
        chars[9] = (chars[7].code xor 73).toChar()
        chars[0] = (chars[9].code xor 32).toChar()
        chars[15] = (chars[9].code xor 13).toChar()
        chars[1] = (chars[0].code xor 39).toChar()
        chars[3] = (chars[0].code xor 40).toChar()
        chars[12] = (chars[1].code xor 7).toChar()
        chars[14] = (chars[15].code xor 8).toChar()
        chars[11] = (chars[7].code xor 102).toChar()
        chars[13] = (chars[3].code xor 4).toChar()
        chars[10] = (chars[11].code xor 50).toChar()
        chars[2] = (chars[10].code xor 2).toChar()
        chars[4] = (chars[10].code xor 24).toChar()
        chars[6] = (chars[4].code xor 8).toChar()
        chars[8] = (chars[0].code xor 43).toChar()
        chars[5] = (chars[10].code xor 29).toChar()
        return chars
    }

    /**
     * Builds the 21-character name of the single ObjectElement field handled by SegmentEncoder.
     * Slot 1 is seeded first.
     */
    private fun decodeStringE(seed: Int): CharArray {
        val chars = CharArray(21)
        chars[1] = (0xffffb7f5.toInt() xor seed).toChar()
        chars[18] = (chars[1].code xor 26).toChar()
        chars[0] = (chars[18].code xor 31).toChar()
        chars[14] = (chars[0].code xor 25).toChar()
        chars[5] = (chars[18].code xor 28).toChar()
        chars[6] = (chars[14].code xor 1).toChar()
        chars[20] = (chars[6].code xor 27).toChar()
        chars[17] = (chars[14].code xor 0).toChar()
        chars[7] = (chars[6].code xor 13).toChar()
        chars[8] = (chars[1].code xor 7).toChar()
        chars[3] = (chars[7].code xor 9).toChar()
        chars[16] = (chars[17].code xor 29).toChar()
        chars[2] = (chars[7].code xor 7).toChar()
        chars[11] = (chars[14].code xor 26).toChar()
        chars[19] = (chars[17].code xor 7).toChar()
        chars[4] = (chars[6].code xor 1).toChar()
        chars[10] = (chars[2].code xor 7).toChar()
        chars[12] = (chars[20].code xor 7).toChar()
        chars[15] = (chars[2].code xor 1).toChar()
        chars[9] = (chars[10].code xor 55).toChar()
        chars[13] = (chars[7].code xor 23).toChar()
        return chars
    }

    /**
     * Builds a 15-character name from the BitSetCodec group. Slot 10 is seeded, and all other
     * slots derive from it.
     */
    private fun decodeStringF(seed: Int): CharArray {
        val chars = CharArray(15)
        chars[10] = (0xffffbe0e.toInt() xor seed).toChar()
        chars[1] = (chars[10].code xor 6).toChar()
        chars[2] = (chars[10].code xor 1).toChar()
        chars[9] = (chars[2].code xor 28).toChar()
        chars[7] = (chars[2].code xor 49).toChar()
        chars[11] = (chars[7].code xor 38).toChar()
        chars[0] = (chars[1].code xor 5).toChar()
        chars[8] = (chars[11].code xor 10).toChar()
        chars[5] = (chars[1].code xor 6).toChar()
        chars[14] = (chars[8].code xor 28).toChar()
        chars[4] = (chars[10].code xor 28).toChar()
        chars[12] = (chars[9].code xor 0).toChar()
        chars[3] = (chars[11].code xor 21).toChar()
        chars[6] = (chars[9].code xor 11).toChar()
        chars[13] = (chars[10].code xor 7).toChar()
        return chars
    }

    /**
     * Builds sectionLabel, the 15-character text that opens every field-failure message. Slot 7 is
     * seeded.
     */
    private fun decodeStringG(seed: Int): CharArray {
        val chars = CharArray(15)
        chars[7] = (0xffff83eb.toInt() xor seed).toChar()
        chars[13] = (chars[7].code xor 9).toChar()
        chars[4] = (chars[13].code xor 21).toChar()
        chars[12] = (chars[4].code xor 28).toChar()
        chars[1] = (chars[7].code xor 28).toChar()
        chars[8] = (chars[13].code xor 4).toChar()
        chars[11] = (chars[1].code xor 27).toChar()
        chars[6] = (chars[12].code xor 11).toChar()
        chars[5] = (chars[13].code xor 71).toChar()
        chars[9] = (chars[7].code xor 1).toChar()
        chars[0] = (chars[1].code xor 55).toChar()
        chars[10] = (chars[8].code xor 7).toChar()
        chars[3] = (chars[0].code xor 42).toChar()
        chars[14] = (chars[3].code xor 79).toChar()
        chars[2] = (chars[8].code xor 17).toChar()
        return chars
    }

    /**
     * Builds a 20-character name from the BooleanBox group. Slot 13 is seeded.
     */
    private fun decodeStringI(seed: Int): CharArray {
        val chars = CharArray(20)
        chars[13] = (0xfffff860.toInt() xor seed).toChar()
        chars[1] = (chars[13].code xor 23).toChar()
        chars[0] = (chars[1].code xor 6).toChar()
        chars[7] = (chars[1].code xor 7).toChar()
        chars[9] = (chars[0].code xor 27).toChar()
        chars[8] = (chars[9].code xor 15).toChar()
        chars[19] = (chars[1].code xor 0).toChar()
        chars[11] = (chars[1].code xor 18).toChar()
        chars[15] = (chars[11].code xor 21).toChar()
        chars[6] = (chars[8].code xor 50).toChar()
        chars[10] = (chars[6].code xor 55).toChar()
        chars[3] = (chars[8].code xor 47).toChar()
        chars[18] = (chars[1].code xor 24).toChar()
        chars[14] = (chars[1].code xor 32).toChar()
        chars[4] = (chars[19].code xor 28).toChar()
        chars[5] = (chars[7].code xor 26).toChar()
        chars[2] = (chars[1].code xor 22).toChar()
        chars[17] = (chars[2].code xor 6).toChar()
        chars[16] = (chars[15].code xor 21).toChar()
        chars[12] = (chars[18].code xor 25).toChar()
        return chars
    }

    /**
     * Builds the 6-character pattern that every chunk is checked against before base-2 parsing.
     * Slot 2 is seeded.
     */
    private fun decodeStringJ(seed: Int): CharArray {
        val chars = CharArray(6)
        chars[2] = (0x45fb xor seed).toChar()
        chars[4] = (chars[2].code xor 112).toChar()
        chars[5] = (chars[2].code xor 6).toChar()
        chars[1] = (chars[2].code xor 29).toChar()
        chars[3] = (chars[5].code xor 26).toChar()
        chars[0] = (chars[2].code xor 118).toChar()
        return chars
    }

    /**
     * Builds the 64-character table indexed by each 6-bit chunk value. Its length matches the 0 to
     * 63 range, so no chunk can index past it. Slot 50 is seeded, and all 63 other slots chain
     * back to it.
     */
    private fun decodeStringL(seed: Int): CharArray {
        val chars = CharArray(64)
        chars[50] = (0x1420 xor seed).toChar()
        chars[24] = (chars[50].code xor 32).toChar()
        chars[29] = (chars[50].code xor 29).toChar()
        chars[0] = (chars[29].code xor 37).toChar()
        chars[14] = (chars[50].code xor 54).toChar()
        chars[35] = (chars[24].code xor 51).toChar()
        chars[52] = (chars[0].code xor 113).toChar()
        chars[42] = (chars[50].code xor 8).toChar()
        chars[63] = (chars[14].code xor 16).toChar()
        chars[40] = (chars[35].code xor 5).toChar()
        chars[37] = (chars[24].code xor 53).toChar()
        chars[11] = (chars[0].code xor 13).toChar()
        chars[58] = (chars[37].code xor 90).toChar()
        chars[46] = (chars[42].code xor 4).toChar()
        chars[21] = (chars[63].code xor 9).toChar()
        chars[48] = (chars[35].code xor 29).toChar()
        chars[7] = (chars[24].code xor 17).toChar()
        chars[34] = (chars[46].code xor 28).toChar()
        chars[2] = (chars[63].code xor 28).toChar()
        chars[17] = (chars[58].code xor 100).toChar()
        chars[9] = (chars[40].code xor 37).toChar()
        chars[30] = (chars[29].code xor 1).toChar()
        chars[10] = (chars[34].code xor 34).toChar()
        chars[59] = (chars[58].code xor 1).toChar()
        chars[19] = (chars[24].code xor 13).toChar()
        chars[5] = (chars[9].code xor 12).toChar()
        chars[60] = (chars[9].code xor 114).toChar()
        chars[25] = (chars[14].code xor 21).toChar()
        chars[41] = (chars[34].code xor 25).toChar()
        chars[4] = (chars[11].code xor 9).toChar()
        chars[62] = (chars[41].code xor 93).toChar()
        chars[6] = (chars[7].code xor 15).toChar()
        chars[43] = (chars[14].code xor 61).toChar()
        chars[49] = (chars[35].code xor 18).toChar()
        chars[39] = (chars[42].code xor 31).toChar()
        chars[27] = (chars[11].code xor 46).toChar()
        chars[54] = (chars[37].code xor 94).toChar()
        chars[55] = (chars[9].code xor 121).toChar()
        chars[16] = (chars[50].code xor 40).toChar()
        chars[31] = (chars[52].code xor 86).toChar()
        chars[32] = (chars[49].code xor 31).toChar()
        chars[1] = (chars[37].code xor 46).toChar()
        chars[33] = (chars[40].code xor 7).toChar()
        chars[12] = (chars[52].code xor 125).toChar()
        chars[3] = (chars[54].code xor 118).toChar()
        chars[51] = (chars[25].code xor 32).toChar()
        chars[22] = (chars[33].code xor 63).toChar()
        chars[45] = (chars[24].code xor 45).toChar()
        chars[44] = (chars[50].code xor 10).toChar()
        chars[8] = (chars[12].code xor 4).toChar()
        chars[53] = (chars[0].code xor 112).toChar()
        chars[15] = (chars[42].code xor 33).toChar()
        chars[38] = (chars[6].code xor 42).toChar()
        chars[57] = (chars[44].code xor 70).toChar()
        chars[13] = (chars[33].code xor 38).toChar()
        chars[61] = (chars[16].code xor 104).toChar()
        chars[20] = (chars[46].code xor 32).toChar()
        chars[23] = (chars[31].code xor 62).toChar()
        chars[36] = (chars[1].code xor 41).toChar()
        chars[47] = (chars[8].code xor 63).toChar()
        chars[18] = (chars[27].code xor 49).toChar()
        chars[56] = (chars[27].code xor 86).toChar()
        chars[26] = (chars[34].code xor 8).toChar()
        chars[28] = (chars[56].code xor 87).toChar()
        return chars
    }

    /**
     * Builds a 16-character name from the TokenParser group. Slot 2 is seeded.
     */
    private fun decodeStringM(seed: Int): CharArray {
        val chars = CharArray(16)
        chars[2] = (0xa15 xor seed).toChar()
        chars[3] = (chars[2].code xor 10).toChar()
        chars[11] = (chars[2].code xor 2).toChar()
        chars[14] = (chars[2].code xor 11).toChar()
        chars[5] = (chars[2].code xor 28).toChar()
        chars[15] = (chars[11].code xor 8).toChar()
        chars[13] = (chars[3].code xor 23).toChar()
        chars[8] = (chars[14].code xor 12).toChar()
        chars[9] = (chars[2].code xor 29).toChar()
        chars[6] = (chars[8].code xor 26).toChar()
        chars[0] = (chars[2].code xor 24).toChar()
        chars[10] = (chars[13].code xor 16).toChar()
        chars[7] = (chars[2].code xor 42).toChar()
        chars[1] = (chars[2].code xor 11).toChar()
        chars[12] = (chars[3].code xor 11).toChar()
        chars[4] = (chars[2].code xor 1).toChar()
        return chars
    }

    /**
     * Builds a 25-character name from the TokenParser group. Slot 3 is seeded.
     */
    private fun decodeStringN(seed: Int): CharArray {
        val chars = CharArray(25)
        chars[3] = (0xffff903a.toInt() xor seed).toChar()
        chars[11] = (chars[3].code xor 13).toChar()
        chars[1] = (chars[3].code xor 1).toChar()
        chars[5] = (chars[11].code xor 27).toChar()
        chars[19] = (chars[5].code xor 23).toChar()
        chars[22] = (chars[19].code xor 22).toChar()
        chars[15] = (chars[19].code xor 0).toChar()
        chars[9] = (chars[22].code xor 26).toChar()
        chars[14] = (chars[5].code xor 6).toChar()
        chars[2] = (chars[22].code xor 29).toChar()
        chars[10] = (chars[5].code xor 6).toChar()
        chars[18] = (chars[15].code xor 17).toChar()
        chars[4] = (chars[22].code xor 28).toChar()
        chars[12] = (chars[5].code xor 31).toChar()
        chars[17] = (chars[5].code xor 28).toChar()
        chars[8] = (chars[10].code xor 19).toChar()
        chars[7] = (chars[22].code xor 22).toChar()
        chars[21] = (chars[9].code xor 12).toChar()
        chars[16] = (chars[10].code xor 61).toChar()
        chars[6] = (chars[8].code xor 43).toChar()
        chars[20] = (chars[5].code xor 0).toChar()
        chars[13] = (chars[2].code xor 15).toChar()
        chars[23] = (chars[8].code xor 19).toChar()
        chars[0] = (chars[1].code xor 19).toChar()
        chars[24] = (chars[13].code xor 18).toChar()
        return chars
    }

    /**
     * Builds the 2-character keySeparator placed between section and entry in field-failure
     * messages. Slot 1 is seeded, and slot 0 derives from it.
     */
    private fun decodeStringO(seed: Int): CharArray {
        val chars = CharArray(2)
        chars[1] = (0x7787 xor seed).toChar()
        chars[0] = (chars[1].code xor 19).toChar()
        return chars
    }

    /**
     * Builds a 20-character name from the StringElement group. Slot 1 is seeded.
     */
    private fun decodeStringP(seed: Int): CharArray {
        val chars = CharArray(20)
        chars[1] = (0xae8 xor seed).toChar()
        chars[10] = (chars[1].code xor 26).toChar()
        chars[15] = (chars[1].code xor 12).toChar()
        chars[4] = (chars[1].code xor 28).toChar()
        chars[19] = (chars[15].code xor 28).toChar()
        chars[13] = (chars[1].code xor 1).toChar()
        chars[9] = (chars[19].code xor 38).toChar()
        chars[14] = (chars[10].code xor 29).toChar()
        chars[0] = (chars[1].code xor 5).toChar()
        chars[6] = (chars[13].code xor 28).toChar()
        chars[16] = (chars[4].code xor 42).toChar()
        chars[3] = (chars[10].code xor 3).toChar()
        chars[18] = (chars[9].code xor 39).toChar()
        chars[7] = (chars[13].code xor 17).toChar()
        chars[5] = (chars[19].code xor 22).toChar()
        chars[12] = (chars[18].code xor 10).toChar()
        chars[11] = (chars[16].code xor 54).toChar()
        chars[8] = (chars[0].code xor 2).toChar()
        chars[17] = (chars[5].code xor 28).toChar()
        chars[2] = (chars[3].code xor 14).toChar()
        return chars
    }

    /**
     * Builds the 31-character message used when a section has no registered id. The section is
     * appended after it. Slot 3 is seeded.
     */
    private fun decodeStringQ(seed: Int): CharArray {
        val chars = CharArray(31)
        chars[3] = (0xffffe1b8.toInt() xor seed).toChar()
        chars[0] = (chars[3].code xor 55).toChar()
        chars[11] = (chars[3].code xor 11).toChar()
        chars[24] = (chars[0].code xor 48).toChar()
        chars[20] = (chars[24].code xor 11).toChar()
        chars[19] = (chars[3].code xor 7).toChar()
        chars[14] = (chars[19].code xor 69).toChar()
        chars[22] = (chars[3].code xor 66).toChar()
        chars[28] = (chars[20].code xor 1).toChar()
        chars[23] = (chars[28].code xor 4).toChar()
        chars[5] = (chars[11].code xor 12).toChar()
        chars[4] = (chars[5].code xor 9).toChar()
        chars[15] = (chars[5].code xor 22).toChar()
        chars[16] = (chars[11].code xor 12).toChar()
        chars[21] = (chars[4].code xor 24).toChar()
        chars[2] = (chars[4].code xor 13).toChar()
        chars[27] = (chars[16].code xor 3).toChar()
        chars[26] = (chars[24].code xor 69).toChar()
        chars[29] = (chars[0].code xor 39).toChar()
        chars[12] = (chars[26].code xor 78).toChar()
        chars[17] = (chars[24].code xor 2).toChar()
        chars[7] = (chars[28].code xor 27).toChar()
        chars[1] = (chars[4].code xor 2).toChar()
        chars[13] = (chars[23].code xor 15).toChar()
        chars[25] = (chars[5].code xor 28).toChar()
        chars[8] = (chars[13].code xor 11).toChar()
        chars[30] = (chars[1].code xor 78).toChar()
        chars[6] = (chars[26].code xor 0).toChar()
        chars[9] = (chars[30].code xor 0).toChar()
        chars[18] = (chars[0].code xor 56).toChar()
        chars[10] = (chars[15].code xor 21).toChar()
        return chars
    }

    /**
     * Ignores its seed and returns a zero-length array. It is the only source of prefix.
     */
    private fun decodeStringR(seed: Int): CharArray {
        return CharArray(0)
    }

    /**
     * Builds a 20-character name from the BitSetCodec group. Slot 11 is seeded.
     */
    private fun decodeStringS(seed: Int): CharArray {
        val chars = CharArray(20)
        chars[11] = (0xca xor seed).toChar()
        chars[17] = (chars[11].code xor 28).toChar()
        chars[10] = (chars[11].code xor 1).toChar()
        chars[13] = (chars[11].code xor 16).toChar()
        chars[9] = (chars[13].code xor 4).toChar()
        chars[14] = (chars[9].code xor 46).toChar()
        chars[3] = (chars[11].code xor 22).toChar()
        chars[15] = (chars[14].code xor 63).toChar()
        chars[1] = (chars[10].code xor 4).toChar()
        chars[8] = (chars[15].code xor 21).toChar()
        chars[2] = (chars[1].code xor 21).toChar()
        chars[4] = (chars[10].code xor 29).toChar()
        chars[0] = (chars[4].code xor 26).toChar()
        chars[18] = (chars[9].code xor 15).toChar()
        chars[5] = (chars[0].code xor 18).toChar()
        chars[12] = (chars[11].code xor 7).toChar()
        chars[16] = (chars[9].code xor 21).toChar()
        chars[7] = (chars[18].code xor 40).toChar()
        chars[6] = (chars[11].code xor 25).toChar()
        chars[19] = (chars[18].code xor 29).toChar()
        return chars
    }

    /**
     * Builds a 5-character name from the WrappedElement-to-IntBox group. Slot 2 is seeded.
     */
    private fun decodeStringT(seed: Int): CharArray {
        val chars = CharArray(5)
        chars[2] = (0xfffff569.toInt() xor seed).toChar()
        chars[4] = (chars[2].code xor 20).toChar()
        chars[0] = (chars[4].code xor 7).toChar()
        chars[1] = (chars[4].code xor 9).toChar()
        chars[3] = (chars[0].code xor 42).toChar()
        return chars
    }

    /**
     * Builds a 17-character name from the IntValue group. Slot 2 is seeded.
     */
    private fun decodeStringU(seed: Int): CharArray {
        val chars = CharArray(17)
        chars[2] = (0x6615 xor seed).toChar()
        chars[10] = (chars[2].code xor 24).toChar()
        chars[8] = (chars[10].code xor 24).toChar()
        chars[0] = (chars[2].code xor 3).toChar()
        chars[7] = (chars[10].code xor 26).toChar()
        chars[6] = (chars[10].code xor 1).toChar()
        chars[1] = (chars[2].code xor 24).toChar()
        chars[16] = (chars[2].code xor 30).toChar()
        chars[14] = (chars[8].code xor 30).toChar()
        chars[3] = (chars[16].code xor 48).toChar()
        chars[4] = (chars[14].code xor 6).toChar()
        chars[15] = (chars[7].code xor 10).toChar()
        chars[5] = (chars[15].code xor 22).toChar()
        chars[13] = (chars[5].code xor 28).toChar()
        chars[12] = (chars[2].code xor 29).toChar()
        chars[11] = (chars[16].code xor 1).toChar()
        chars[9] = (chars[13].code xor 63).toChar()
        return chars
    }

    /**
     * Builds the 11-character text placed between priority and section in the lookup-failure
     * message. Slot 3 is seeded.
     */
    private fun decodeStringV(seed: Int): CharArray {
        val chars = CharArray(11)
        chars[3] = (0x271e xor seed).toChar()
        chars[9] = (chars[3].code xor 95).toChar()
        chars[7] = (chars[9].code xor 84).toChar()
        chars[0] = (chars[7].code xor 66).toChar()
        chars[6] = (chars[7].code xor 11).toChar()
        chars[1] = (chars[7].code xor 78).toChar()
        chars[5] = (chars[3].code xor 8).toChar()
        chars[4] = (chars[0].code xor 75).toChar()
        chars[10] = (chars[5].code xor 77).toChar()
        chars[2] = (chars[3].code xor 22).toChar()
        chars[8] = (chars[2].code xor 7).toChar()
        return chars
    }

    /**
     * Builds the 9-character text placed between the entry name and the value when no label
     * matches. Slot 7 is seeded.
     */
    private fun decodeStringW(seed: Int): CharArray {
        val chars = CharArray(9)
        chars[7] = (0x2540 xor seed).toChar()
        chars[6] = (chars[7].code xor 95).toChar()
        chars[3] = (chars[6].code xor 4).toChar()
        chars[2] = (chars[3].code xor 23).toChar()
        chars[4] = (chars[3].code xor 13).toChar()
        chars[8] = (chars[2].code xor 86).toChar()
        chars[1] = (chars[6].code xor 69).toChar()
        chars[5] = (chars[4].code xor 25).toChar()
        chars[0] = (chars[2].code xor 90).toChar()
        return chars
    }

    /**
     * Builds a 17-character name from the WrappedElement-to-IntBox group. Slot 6 is seeded.
     */
    private fun decodeStringY(seed: Int): CharArray {
        val chars = CharArray(17)
        chars[6] = (0xffffddb7.toInt() xor seed).toChar()
        chars[11] = (chars[6].code xor 41).toChar()
        chars[15] = (chars[6].code xor 35).toChar()
        chars[8] = (chars[6].code xor 63).toChar()
        chars[3] = (chars[15].code xor 11).toChar()
        chars[16] = (chars[3].code xor 10).toChar()
        chars[7] = (chars[16].code xor 7).toChar()
        chars[13] = (chars[15].code xor 28).toChar()
        chars[4] = (chars[3].code xor 11).toChar()
        chars[14] = (chars[6].code xor 37).toChar()
        chars[9] = (chars[16].code xor 26).toChar()
        chars[2] = (chars[13].code xor 29).toChar()
        chars[5] = (chars[7].code xor 27).toChar()
        chars[12] = (chars[9].code xor 6).toChar()
        chars[1] = (chars[5].code xor 23).toChar()
        chars[0] = (chars[14].code xor 31).toChar()
        chars[10] = (chars[6].code xor 26).toChar()
        return chars
    }

    /**
     * Builds a 14-character name from the TokenParser group. Slot 0 is seeded.
     */
    private fun decodeStringZ(seed: Int): CharArray {
        val chars = CharArray(14)
        chars[0] = (0x1a14 xor seed).toChar()
        chars[13] = (chars[0].code xor 5).toChar()
        chars[11] = (chars[13].code xor 29).toChar()
        chars[2] = (chars[11].code xor 0).toChar()
        chars[10] = (chars[2].code xor 11).toChar()
        chars[3] = (chars[0].code xor 18).toChar()
        chars[4] = (chars[2].code xor 1).toChar()
        chars[7] = (chars[3].code xor 11).toChar()
        chars[8] = (chars[11].code xor 0).toChar()
        chars[5] = (chars[4].code xor 29).toChar()
        chars[1] = (chars[11].code xor 11).toChar()
        chars[9] = (chars[4].code xor 28).toChar()
        chars[6] = (chars[1].code xor 38).toChar()
        chars[12] = (chars[7].code xor 27).toChar()
        return chars
    }

    /**
     * Builds a 19-character name from the BooleanBox group. Slot 11 is seeded.
     */
    private fun decodeStringLa(seed: Int): CharArray {
        val chars = CharArray(19)
        chars[11] = (0xffffbac8.toInt() xor seed).toChar()
        chars[5] = (chars[11].code xor 1).toChar()
        chars[8] = (chars[11].code xor 28).toChar()
        chars[0] = (chars[5].code xor 3).toChar()
        chars[6] = (chars[8].code xor 11).toChar()
        chars[1] = (chars[8].code xor 27).toChar()
        chars[17] = (chars[1].code xor 27).toChar()
        chars[7] = (chars[1].code xor 58).toChar()
        chars[4] = (chars[6].code xor 10).toChar()
        chars[13] = (chars[6].code xor 4).toChar()
        chars[10] = (chars[1].code xor 33).toChar()
        chars[16] = (chars[5].code xor 22).toChar()
        chars[12] = (chars[10].code xor 49).toChar()
        chars[2] = (chars[1].code xor 7).toChar()
        chars[9] = (chars[11].code xor 23).toChar()
        chars[3] = (chars[10].code xor 36).toChar()
        chars[18] = (chars[1].code xor 1).toChar()
        chars[14] = (chars[13].code xor 21).toChar()
        chars[15] = (chars[5].code xor 30).toChar()
        return chars
    }

    /**
     * Builds a 17-character name from the BitSetCodec group. Slot 6 is seeded.
     */
    private fun decodeStringAa(seed: Int): CharArray {
        val chars = CharArray(17)
        chars[6] = (0x6fd0 xor seed).toChar()
        chars[3] = (chars[6].code xor 4).toChar()
        chars[9] = (chars[6].code xor 43).toChar()
        chars[5] = (chars[6].code xor 27).toChar()
        chars[7] = (chars[3].code xor 9).toChar()
        chars[8] = (chars[7].code xor 23).toChar()
        chars[0] = (chars[7].code xor 21).toChar()
        chars[15] = (chars[5].code xor 7).toChar()
        chars[1] = (chars[6].code xor 29).toChar()
        chars[11] = (chars[1].code xor 27).toChar()
        chars[4] = (chars[9].code xor 42).toChar()
        chars[14] = (chars[4].code xor 7).toChar()
        chars[10] = (chars[11].code xor 1).toChar()
        chars[12] = (chars[8].code xor 1).toChar()
        chars[2] = (chars[14].code xor 12).toChar()
        chars[16] = (chars[3].code xor 31).toChar()
        chars[13] = (chars[4].code xor 12).toChar()
        return chars
    }

    /**
     * Builds a 26-character name from the BitSetCodec group. Slot 24 is seeded.
     */
    private fun decodeStringAb(seed: Int): CharArray {
        val chars = CharArray(26)
        chars[24] = (0x6a98 xor seed).toChar()
        chars[3] = (chars[24].code xor 4).toChar()
        chars[16] = (chars[3].code xor 21).toChar()
        chars[9] = (chars[3].code xor 23).toChar()
        chars[8] = (chars[16].code xor 0).toChar()
        chars[6] = (chars[24].code xor 17).toChar()
        chars[17] = (chars[16].code xor 44).toChar()
        chars[15] = (chars[3].code xor 4).toChar()
        chars[10] = (chars[9].code xor 14).toChar()
        chars[7] = (chars[6].code xor 41).toChar()
        chars[22] = (chars[8].code xor 0).toChar()
        chars[0] = (chars[8].code xor 21).toChar()
        chars[20] = (chars[0].code xor 21).toChar()
        chars[11] = (chars[16].code xor 17).toChar()
        chars[25] = (chars[3].code xor 3).toChar()
        chars[4] = (chars[10].code xor 6).toChar()
        chars[5] = (chars[3].code xor 3).toChar()
        chars[21] = (chars[10].code xor 27).toChar()
        chars[1] = (chars[16].code xor 16).toChar()
        chars[12] = (chars[6].code xor 12).toChar()
        chars[2] = (chars[22].code xor 23).toChar()
        chars[19] = (chars[25].code xor 7).toChar()
        chars[18] = (chars[15].code xor 26).toChar()
        chars[14] = (chars[21].code xor 19).toChar()
        chars[23] = (chars[15].code xor 7).toChar()
        chars[13] = (chars[7].code xor 33).toChar()
        return chars
    }

    /**
     * Returns the single separator character written after every section except the last.
     */
    private fun decodeStringAc(seed: Int): CharArray {
        return charArrayOf((0xffffdfd7.toInt() xor seed).toChar())
    }

    /**
     * Builds a 28-character name from the BitSetCodec group. Slot 15 is seeded.
     */
    private fun decodeStringLb(seed: Int): CharArray {
        val chars = CharArray(28)
        chars[15] = (0x51da xor seed).toChar()
        chars[7] = (chars[15].code xor 8).toChar()
        chars[13] = (chars[15].code xor 25).toChar()
        chars[20] = (chars[7].code xor 11).toChar()
        chars[25] = (chars[7].code xor 22).toChar()
        chars[1] = (chars[20].code xor 27).toChar()
        chars[19] = (chars[25].code xor 58).toChar()
        chars[3] = (chars[20].code xor 2).toChar()
        chars[9] = (chars[20].code xor 34).toChar()
        chars[10] = (chars[19].code xor 44).toChar()
        chars[27] = (chars[10].code xor 22).toChar()
        chars[0] = (chars[13].code xor 4).toChar()
        chars[23] = (chars[7].code xor 23).toChar()
        chars[12] = (chars[1].code xor 28).toChar()
        chars[5] = (chars[23].code xor 1).toChar()
        chars[11] = (chars[27].code xor 20).toChar()
        chars[18] = (chars[12].code xor 12).toChar()
        chars[26] = (chars[19].code xor 61).toChar()
        chars[4] = (chars[15].code xor 4).toChar()
        chars[24] = (chars[3].code xor 9).toChar()
        chars[14] = (chars[25].code xor 26).toChar()
        chars[2] = (chars[3].code xor 14).toChar()
        chars[16] = (chars[12].code xor 8).toChar()
        chars[21] = (chars[27].code xor 7).toChar()
        chars[22] = (chars[9].code xor 41).toChar()
        chars[8] = (chars[14].code xor 27).toChar()
        chars[6] = (chars[16].code xor 9).toChar()
        chars[17] = (chars[2].code xor 22).toChar()
        return chars
    }

    /**
     * Builds a 13-character name from the WrappedElement-to-IntBox group. Slot 0 is seeded.
     */
    private fun decodeStringLc(seed: Int): CharArray {
        val chars = CharArray(13)
        chars[0] = (0xffffbb64.toInt() xor seed).toChar()
        chars[8] = (chars[0].code xor 2).toChar()
        chars[6] = (chars[0].code xor 38).toChar()
        chars[2] = (chars[8].code xor 30).toChar()
        chars[7] = (chars[6].code xor 51).toChar()
        chars[10] = (chars[0].code xor 25).toChar()
        chars[12] = (chars[0].code xor 30).toChar()
        chars[4] = (chars[10].code xor 10).toChar()
        chars[9] = (chars[8].code xor 1).toChar()
        chars[3] = (chars[2].code xor 5).toChar()
        chars[5] = (chars[2].code xor 21).toChar()
        chars[11] = (chars[12].code xor 1).toChar()
        chars[1] = (chars[0].code xor 31).toChar()
        return chars
    }

    /**
     * Builds an 11-character name from the LongBox group. Slot 8 is seeded.
     */
    private fun decodeStringLe(seed: Int): CharArray {
        val chars = CharArray(11)
        chars[8] = (0x4605 xor seed).toChar()
        chars[2] = (chars[8].code xor 7).toChar()
        chars[6] = (chars[2].code xor 23).toChar()
        chars[0] = (chars[2].code xor 31).toChar()
        chars[3] = (chars[2].code xor 7).toChar()
        chars[9] = (chars[3].code xor 17).toChar()
        chars[4] = (chars[2].code xor 38).toChar()
        chars[7] = (chars[3].code xor 21).toChar()
        chars[1] = (chars[6].code xor 5).toChar()
        chars[5] = (chars[8].code xor 4).toChar()
        chars[10] = (chars[9].code xor 1).toChar()
        return chars
    }

    /**
     * Builds identifierVendor, an 11-character name that sizes section headers and is also matched
     * as a field name. Slot 8 is seeded.
     */
    private fun decodeStringLf(seed: Int): CharArray {
        val chars = CharArray(11)
        chars[8] = (0x4c16 xor seed).toChar()
        chars[0] = (chars[8].code xor 10).toChar()
        chars[4] = (chars[0].code xor 22).toChar()
        chars[3] = (chars[4].code xor 8).toChar()
        chars[6] = (chars[4].code xor 17).toChar()
        chars[2] = (chars[6].code xor 19).toChar()
        chars[10] = (chars[3].code xor 8).toChar()
        chars[5] = (chars[0].code xor 29).toChar()
        chars[1] = (chars[2].code xor 2).toChar()
        chars[7] = (chars[4].code xor 49).toChar()
        chars[9] = (chars[6].code xor 4).toChar()
        return chars
    }

    /**
     * Builds the 4-character storage-key prefix that the settings id is appended to. Slot 0 is
     * seeded.
     */
    private fun decodeStringLg(seed: Int): CharArray {
        val chars = CharArray(4)
        chars[0] = (0x4f7b xor seed).toChar()
        chars[1] = (chars[0].code xor 23).toChar()
        chars[3] = (chars[1].code xor 78).toChar()
        chars[2] = (chars[3].code xor 75).toChar()
        return chars
    }

    /**
     * Builds a 10-character name from the WrappedElement-to-IntBox group. Slot 9 is seeded.
     */
    private fun decodeStringLh(seed: Int): CharArray {
        val chars = CharArray(10)
        chars[9] = (0xffff884d.toInt() xor seed).toChar()
        chars[6] = (chars[9].code xor 29).toChar()
        chars[4] = (chars[9].code xor 11).toChar()
        chars[3] = (chars[6].code xor 37).toChar()
        chars[7] = (chars[4].code xor 12).toChar()
        chars[5] = (chars[7].code xor 27).toChar()
        chars[2] = (chars[4].code xor 21).toChar()
        chars[1] = (chars[7].code xor 4).toChar()
        chars[8] = (chars[7].code xor 6).toChar()
        chars[0] = (chars[3].code xor 53).toChar()
        return chars
    }

    /**
     * Builds a 7-character name from the IntValue group. Slot 2 is seeded.
     */
    private fun decodeStringLi(seed: Int): CharArray {
        val chars = CharArray(7)
        chars[2] = (0x741f xor seed).toChar()
        chars[4] = (chars[2].code xor 27).toChar()
        chars[5] = (chars[4].code xor 6).toChar()
        chars[1] = (chars[5].code xor 10).toChar()
        chars[6] = (chars[4].code xor 7).toChar()
        chars[3] = (chars[4].code xor 26).toChar()
        chars[0] = (chars[2].code xor 4).toChar()
        return chars
    }

    /**
     * Builds a 15-character name from the StringElement group. Slot 8 is seeded.
     */
    private fun decodeStringLm(seed: Int): CharArray {
        val chars = CharArray(15)
        chars[8] = (0x16e5 xor seed).toChar()
        chars[11] = (chars[8].code xor 20).toChar()
        chars[2] = (chars[11].code xor 27).toChar()
        chars[6] = (chars[2].code xor 26).toChar()
        chars[7] = (chars[6].code xor 56).toChar()
        chars[9] = (chars[8].code xor 15).toChar()
        chars[4] = (chars[11].code xor 16).toChar()
        chars[0] = (chars[11].code xor 22).toChar()
        chars[3] = (chars[8].code xor 18).toChar()
        chars[12] = (chars[3].code xor 18).toChar()
        chars[5] = (chars[6].code xor 26).toChar()
        chars[14] = (chars[7].code xor 41).toChar()
        chars[10] = (chars[11].code xor 18).toChar()
        chars[13] = (chars[3].code xor 20).toChar()
        chars[1] = (chars[8].code xor 14).toChar()
        return chars
    }

    /**
     * Builds the 2-character text placed between the entry name and the caught exception's
     * message. Slot 0 is seeded.
     */
    private fun decodeStringLn(seed: Int): CharArray {
        val chars = CharArray(2)
        chars[0] = (0xb4a xor seed).toChar()
        chars[1] = (chars[0].code xor 26).toChar()
        return chars
    }

    /**
     * Builds a 14-character name from the TokenParser group. Slot 12 is seeded.
     */
    private fun decodeStringLo(seed: Int): CharArray {
        val chars = CharArray(14)
        chars[12] = (0x34f7 xor seed).toChar()
        chars[11] = (chars[12].code xor 18).toChar()
        chars[6] = (chars[12].code xor 22).toChar()
        chars[7] = (chars[11].code xor 54).toChar()
        chars[4] = (chars[12].code xor 10).toChar()
        chars[8] = (chars[7].code xor 45).toChar()
        chars[10] = (chars[7].code xor 46).toChar()
        chars[9] = (chars[12].code xor 9).toChar()
        chars[2] = (chars[8].code xor 2).toChar()
        chars[5] = (chars[8].code xor 30).toChar()
        chars[0] = (chars[9].code xor 26).toChar()
        chars[1] = (chars[8].code xor 9).toChar()
        chars[13] = (chars[9].code xor 8).toChar()
        chars[3] = (chars[4].code xor 11).toChar()
        return chars
    }

    /**
     * Builds a 17-character name from the BooleanBox group. Slot 14 is seeded.
     */
    private fun decodeStringLp(seed: Int): CharArray {
        val chars = CharArray(17)
        chars[14] = (0x74c0 xor seed).toChar()
        chars[6] = (chars[14].code xor 15).toChar()
        chars[2] = (chars[6].code xor 58).toChar()
        chars[0] = (chars[14].code xor 15).toChar()
        chars[1] = (chars[6].code xor 26).toChar()
        chars[10] = (chars[14].code xor 22).toChar()
        chars[7] = (chars[14].code xor 5).toChar()
        chars[4] = (chars[6].code xor 27).toChar()
        chars[15] = (chars[4].code xor 27).toChar()
        chars[8] = (chars[6].code xor 12).toChar()
        chars[9] = (chars[2].code xor 0).toChar()
        chars[5] = (chars[14].code xor 16).toChar()
        chars[3] = (chars[14].code xor 3).toChar()
        chars[12] = (chars[0].code xor 10).toChar()
        chars[16] = (chars[7].code xor 0).toChar()
        chars[11] = (chars[8].code xor 0).toChar()
        chars[13] = (chars[16].code xor 10).toChar()
        return chars
    }

    /**
     * Builds the 25-character text that opens the message thrown when the section-to-fields lookup
     * fails. Slot 13 is seeded.
     */
    private fun decodeStringLr(seed: Int): CharArray {
        val chars = CharArray(25)
        chars[13] = (0xfffff753.toInt() xor seed).toChar()
        chars[22] = (chars[13].code xor 0).toChar()
        chars[24] = (chars[22].code xor 79).toChar()
        chars[17] = (chars[24].code xor 86).toChar()
        chars[3] = (chars[24].code xor 66).toChar()
        chars[4] = (chars[22].code xor 3).toChar()
        chars[8] = (chars[24].code xor 79).toChar()
        chars[19] = (chars[8].code xor 29).toChar()
        chars[0] = (chars[13].code xor 58).toChar()
        chars[2] = (chars[3].code xor 3).toChar()
        chars[6] = (chars[17].code xor 86).toChar()
        chars[14] = (chars[8].code xor 11).toChar()
        chars[9] = (chars[13].code xor 79).toChar()
        chars[21] = (chars[24].code xor 73).toChar()
        chars[1] = (chars[4].code xor 2).toChar()
        chars[5] = (chars[6].code xor 69).toChar()
        chars[18] = (chars[22].code xor 10).toChar()
        chars[23] = (chars[3].code xor 12).toChar()
        chars[12] = (chars[4].code xor 15).toChar()
        chars[16] = (chars[14].code xor 68).toChar()
        chars[10] = (chars[16].code xor 69).toChar()
        chars[20] = (chars[12].code xor 16).toChar()
        chars[11] = (chars[0].code xor 59).toChar()
        chars[7] = (chars[23].code xor 26).toChar()
        chars[15] = (chars[22].code xor 10).toChar()
        return chars
    }

    /**
     * Returns the single character passed with the count 24 - remainder when a section's bits are
     * padded.
     */
    private fun decodeStringLs(seed: Int): CharArray {
        return charArrayOf((0x7d0c xor seed).toChar())
    }

    /**
     * Builds the 10-character fixed key under which the settings id is stored. Slot 0 is seeded.
     */
    private fun decodeStringLt(seed: Int): CharArray {
        val chars = CharArray(10)
        chars[0] = (0xffffdf46.toInt() xor seed).toChar()
        chars[9] = (chars[0].code xor 7).toChar()
        chars[1] = (chars[0].code xor 2).toChar()
        chars[6] = (chars[1].code xor 60).toChar()
        chars[3] = (chars[0].code xor 20).toChar()
        chars[2] = (chars[6].code xor 43).toChar()
        chars[7] = (chars[0].code xor 21).toChar()
        chars[5] = (chars[1].code xor 15).toChar()
        chars[8] = (chars[7].code xor 23).toChar()
        chars[4] = (chars[2].code xor 21).toChar()
        return chars
    }

    /**
     * Builds a 7-character name from the LongBox group. Slot 2 is seeded.
     */
    private fun decodeStringLu(seed: Int): CharArray {
        val chars = CharArray(7)
        chars[2] = (0x4ca5 xor seed).toChar()
        chars[1] = (chars[2].code xor 23).toChar()
        chars[5] = (chars[1].code xor 23).toChar()
        chars[0] = (chars[5].code xor 6).toChar()
        chars[3] = (chars[0].code xor 2).toChar()
        chars[4] = (chars[1].code xor 6).toChar()
        chars[6] = (chars[2].code xor 1).toChar()
        return chars
    }

    /**
     * Builds the longest field name here, 34 characters, from the BitSetCodec group. Slot 10 is
     * seeded.
     */
    private fun decodeStringLw(seed: Int): CharArray {
        val chars = CharArray(34)
        chars[10] = (0xffffd5c4.toInt() xor seed).toChar()
        chars[5] = (chars[10].code xor 6).toChar()
        chars[8] = (chars[5].code xor 1).toChar()
        chars[12] = (chars[10].code xor 1).toChar()
        chars[0] = (chars[8].code xor 2).toChar()
        chars[22] = (chars[10].code xor 20).toChar()
        chars[31] = (chars[10].code xor 6).toChar()
        chars[28] = (chars[5].code xor 22).toChar()
        chars[25] = (chars[8].code xor 59).toChar()
        chars[13] = (chars[22].code xor 14).toChar()
        chars[17] = (chars[25].code xor 46).toChar()
        chars[4] = (chars[17].code xor 14).toChar()
        chars[14] = (chars[10].code xor 24).toChar()
        chars[20] = (chars[28].code xor 12).toChar()
        chars[7] = (chars[31].code xor 22).toChar()
        chars[33] = (chars[4].code xor 26).toChar()
        chars[19] = (chars[28].code xor 17).toChar()
        chars[23] = (chars[14].code xor 25).toChar()
        chars[21] = (chars[0].code xor 29).toChar()
        chars[18] = (chars[10].code xor 28).toChar()
        chars[3] = (chars[10].code xor 25).toChar()
        chars[9] = (chars[23].code xor 55).toChar()
        chars[2] = (chars[13].code xor 13).toChar()
        chars[1] = (chars[23].code xor 1).toChar()
        chars[15] = (chars[12].code xor 56).toChar()
        chars[32] = (chars[2].code xor 22).toChar()
        chars[6] = (chars[32].code xor 28).toChar()
        chars[30] = (chars[31].code xor 22).toChar()
        chars[29] = (chars[18].code xor 27).toChar()
        chars[16] = (chars[30].code xor 0).toChar()
        chars[24] = (chars[5].code xor 22).toChar()
        chars[27] = (chars[3].code xor 24).toChar()
        chars[11] = (chars[1].code xor 6).toChar()
        chars[26] = (chars[7].code xor 11).toChar()
        return chars
    }

    /**
     * Builds logTag, the 25-character text passed with priority when the priority check fails.
     * Slot 3 is seeded.
     */
    private fun decodeStringLx(seed: Int): CharArray {
        val chars = CharArray(25)
        chars[3] = (0xffffebac.toInt() xor seed).toChar()
        chars[2] = (chars[3].code xor 6).toChar()
        chars[17] = (chars[3].code xor 16).toChar()
        chars[18] = (chars[17].code xor 23).toChar()
        chars[8] = (chars[2].code xor 7).toChar()
        chars[4] = (chars[8].code xor 4).toChar()
        chars[1] = (chars[2].code xor 29).toChar()
        chars[13] = (chars[2].code xor 48).toChar()
        chars[0] = (chars[8].code xor 33).toChar()
        chars[24] = (chars[13].code xor 99).toChar()
        chars[22] = (chars[8].code xor 26).toChar()
        chars[15] = (chars[13].code xor 99).toChar()
        chars[11] = (chars[3].code xor 85).toChar()
        chars[7] = (chars[18].code xor 0).toChar()
        chars[23] = (chars[18].code xor 72).toChar()
        chars[5] = (chars[18].code xor 2).toChar()
        chars[6] = (chars[17].code xor 10).toChar()
        chars[12] = (chars[3].code xor 33).toChar()
        chars[14] = (chars[2].code xor 53).toChar()
        chars[19] = (chars[11].code xor 83).toChar()
        chars[10] = (chars[24].code xor 68).toChar()
        chars[9] = (chars[23].code xor 95).toChar()
        chars[21] = (chars[7].code xor 29).toChar()
        chars[20] = (chars[19].code xor 26).toChar()
        chars[16] = (chars[21].code xor 25).toChar()
        return chars
    }

    /**
     * Builds a 23-character name from the BitSetCodec group. Slot 8 is seeded.
     */
    private fun decodeStringLz(seed: Int): CharArray {
        val chars = CharArray(23)
        chars[8] = (0x3b44 xor seed).toChar()
        chars[4] = (chars[8].code xor 27).toChar()
        chars[5] = (chars[8].code xor 1).toChar()
        chars[20] = (chars[8].code xor 28).toChar()
        chars[3] = (chars[4].code xor 5).toChar()
        chars[18] = (chars[3].code xor 31).toChar()
        chars[10] = (chars[8].code xor 7).toChar()
        chars[15] = (chars[5].code xor 48).toChar()
        chars[16] = (chars[18].code xor 28).toChar()
        chars[6] = (chars[18].code xor 27).toChar()
        chars[22] = (chars[10].code xor 6).toChar()
        chars[11] = (chars[15].code xor 48).toChar()
        chars[21] = (chars[8].code xor 6).toChar()
        chars[19] = (chars[10].code xor 16).toChar()
        chars[14] = (chars[21].code xor 25).toChar()
        chars[0] = (chars[4].code xor 25).toChar()
        chars[13] = (chars[21].code xor 27).toChar()
        chars[1] = (chars[14].code xor 24).toChar()
        chars[2] = (chars[15].code xor 33).toChar()
        chars[17] = (chars[3].code xor 2).toChar()
        chars[12] = (chars[17].code xor 26).toChar()
        chars[9] = (chars[15].code xor 0).toChar()
        chars[7] = (chars[21].code xor 17).toChar()
        return chars
    }
}
