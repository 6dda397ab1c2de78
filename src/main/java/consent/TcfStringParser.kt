/*
 * Reads a consent string made of delimiter-separated sections into the caller's SettingsStore,
 * then returns that same store after changing it in place. parse requires the store's priority to
 * be 2 beforehand. For each section it turns the text into a bit string, reads a 3-bit type to
 * pick a SegmentType, and walks that segment's field list from FieldTable in order, slicing bits
 * at a running offset. Each field name is sent to a decoder from the bits package and written into
 * the store. Fixed-width fields advance the offset by their width; variable ones advance it by a
 * size read back from the store. The private helpers rebuild the fixed strings used as the
 * delimiter, the segment and field keys, and the error messages.
 */
package consent

import bits.BoolDecoder
import bits.FlagSetDecoder
import bits.IntDecoder
import bits.RangeDecoder
import bits.TextDecoder
import bits.TimeDecoder
import codec.BitTextDecoder
import codec.FieldLength
import codec.SegmentFields
import errors.DecodeException
import app.indexed.ConsentRecord
import app.indexed.PageIndex
import model.RestrictionType
import model.SegmentType
import model.SegmentTypes
import registry.FieldTable

/**
 * Holds no state of its own, so every value produced lives in the SettingsStore passed to parse.
 * Calls on different stores do not share anything here.
 */
object TcfStringParser {
    /**
     * Exposes parse as a static method to Java callers, so they do not have to go through the
     * object instance.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun parse(tcString: String, settings: SettingsStore): SettingsStore {
        // The priority must already be 2 when parse starts. This check runs once, before any
        // section is read, so the core segment may later overwrite priority without being checked
        // again.
        val currentPriority = settings.priority
        if (currentPriority != 2) {
            // Fails before anything is written to the store. The message is built from the
            // rejected priority and a fixed text through a helper call.
            throw DecodeException(
                android.support.v4.media.a_2.h(currentPriority, String(decodeUpperN(-33 - 884558047 xor 0xe0c9a58d.toInt())).intern()),
                0
            )
        }
        // Splits on a one-character delimiter. Each resulting piece is handled as its own segment,
        // in the order it appears in the string.
        val sections = tcString.split(String(decodeUpperK(-98 - 584019553 xor 0xa5aec345.toInt())).intern())
        // Stays null until a section has been read through all of its fields, and then holds the
        // same store that was passed in.
        var result: SettingsStore? = null

        // Every section writes into the same settings object. If a later section fails, the fields
        // from earlier sections remain set in the caller's store.
        for (section in sections) {
            // Only the first character is converted here. Its bits must cover the 3-bit type, and
            // reading index 0 requires the section to be non-empty.
            val headerBits = BitTextDecoder.decode(section[0].toString())
            val typeBits = headerBits.substring(0, 3)
            // The 3-bit value lies between 0 and 7 and is used directly as an index into
            // SegmentTypes.byId, so that table needs an entry for every type that can appear.
            val sectionType = SegmentTypes.byId[IntDecoder.decode(3, typeBits).toInt()].key

            // The whole section is converted again, this time for field slicing. All offsets below
            // count bits from the start of this string.
            val fullBits = BitTextDecoder.decode(section)
            // The key arithmetic wraps on Int overflow as usual in Kotlin. Only the low 16 bits of
            // the XOR with the helper's constant reach the character, because toChar keeps 16
            // bits.
            val coreKey = String(decodeUpperA(2081351108 - 1120165391 + 43)).intern()
            if (sectionType == coreKey) {
                // For the core segment, the leading 6 bits are read as the new priority before the
                // field walk starts at offset 0.
                settings.priority = IntDecoder.decode(6, fullBits.substring(0, 6)).toInt()
            }
            // Only the core segment has no 3-bit segment type prefix
            var offset = if (sectionType != coreKey) 3 else 0

            // The registry's table is cast unchecked, so a table of any other type fails here with
            // ClassCastException.
            val table = SegmentFields.registry.table as FieldTable
            // These two keys are computed once per section and serve twice: as segment type names
            // in the lookup below, and as field names in the dispatch further down.
            val disclosedKey = String(decodeLowerI(314713061 - -345805708 + 25)).intern()
            val allowedKey = String(decodeUpperF(-40 - 961849377 xor 0x8926317c.toInt())).intern()
            // Maps the type name to one of four SegmentType values. Any other type, for example an
            // id whose byId entry has a different key, aborts parsing with a plain Throwable
            // naming that type.
            val segment = when (sectionType) {
                String(decodeLowerY(-37 - 108797183 xor 0x97df33c4.toInt())).intern() -> SegmentType.PUBLISHER_TC
                coreKey -> SegmentType.CORE
                disclosedKey -> SegmentType.VENDORS_DISCLOSED
                allowedKey -> SegmentType.VENDORS_ALLOWED
                else -> throw Throwable(String(decodeUpperT((0x6e778545 xor 0x8c3655a) - 104)).intern() + sectionType)
            }
            // Gives the ordered list of fields for this segment. The order matters, because each
            // field is read at the offset left by the one before it.
            val fieldNames = table.fields[segment]
                ?: throw IllegalStateException(String(decodeUpperI(459095397 + 845299126 + 113)).intern())

            for (fieldName in fieldNames) {
                // A null length marks a field that has no fixed width in FieldLength.
                var length = FieldLength.find(fieldName)?.bits
                // Some fields without a fixed width take their bit count from the store's current
                // entry count instead. For example, an entry count of 24 makes the field read
                // exactly 24 bits.
                if (length == null && SegmentFields.hasDynamicLength(fieldName)) {
                    length = settings.countEntries().value
                }
                // A zero width is rejected outright, so no field is ever read as an empty slice.
                if (length != null && length == 0) {
                    throw DecodeException(String(decodeLowerO(1273415225 + 205643477 + 126)).intern() + fieldName, 0)
                }

                // Fixed-width fields take bits from offset to offset plus length. For example,
                // with offset 3 and length 6 the slice covers bits 3 to 8. Null-length fields take
                // every remaining bit and report their own size later. A section shorter than the
                // slice makes substring throw.
                val rawValue = fullBits.substring(offset, if (length == null) fullBits.length else length + offset)

                // Field names that match none of the branches are still sliced and still advance
                // the offset, but nothing is stored for them.
                when (fieldName) {
                    String(decodeLowerR((0x53b8988b xor 0x3bef94b3) + 48)).intern() -> settings.headersSetting = RangeDecoder.decode(rawValue)
                    // Where length is null, IntDecoder receives a width of 0. The same fallback is
                    // used by every fixed-width branch below.
                    String(decodeLowerE(-104 - 624092870 xor 0x9e21c915.toInt())).intern() -> {
                        settings.setMinDelay(IntValue(IntDecoder.decode(length ?: 0, rawValue).toInt()))
                    }

                    // The decoded count is wrapped before the check so that the exception can
                    // carry both the field name and the rejected value.
                    String(decodeUpperP(2080160610 - 836296594 - 108)).intern() -> {
                        val count = IntDecoder.decode(length ?: 0, rawValue).toInt()
                        val revision = IntValue(count)
                        if (count < 0) {
                            throw DecodeException(fieldName, revision)
                        }
                        // The count is stored only after it passes the sign check.
                        settings.revision = count
                    }

                    String(decodeLowerM(73 - 1590650261 xor 0xa92560e2.toInt())).intern() -> {
                        settings.setMaxValue(IntValue(IntDecoder.decode(length ?: 0, rawValue).toInt()))
                    }

                    String(decodeLowerJ((0x6e0b5eca xor 0x798a1ad6) - 55)).intern() -> settings.rateSetting = FlagSetDecoder.decode(length ?: 0, rawValue)
                    String(decodeUpperL(1789453058 - 1672706752 - 64)).intern() -> settings.setLabel(TextDecoder.decode(length ?: 0, rawValue))
                    String(decodeLowerF(64 - 1164393024 xor 0xa1c6260e.toInt())).intern() -> settings.limitSetting = FlagSetDecoder.decode(length ?: 0, rawValue)
                    String(decodeLowerP(480966625 - -509742901 + 71)).intern() -> {
                        settings.setMinValue(IntValue(IntDecoder.decode(length ?: 0, rawValue).toInt()))
                    }

                    String(decodeUpperJ((0x1a9dfe7b xor 0x5bf46024) - 60)).intern() -> settings.enableTracing = BoolDecoder.decode(rawValue)
                    String(decodeUpperG(102 - 1642772835 xor 0xe37b07cd.toInt())).intern() -> {
                        settings.setMinCount(IntValue(IntDecoder.decode(length ?: 0, rawValue).toInt()))
                    }

                    // Reads a variable-length restriction block. Its size is not known up front,
                    // so position tracks how many bits it has used.
                    String(decodeUpperB((0x152043e0 xor 0x53fd948f) - 57)).intern() -> {
                        // Entries of id, type and a list of single ids or id ranges
                        val restrictions = PageIndex()
                        // The first 12 bits give the number of entries, so at most 4095 entries
                        // can be encoded.
                        val entryCount = IntDecoder.decode(12, rawValue.substring(0, 12)).toInt()
                        // Positions are relative to rawValue, which already starts at the section
                        // offset, so position counts bits used by this field alone.
                        var position = 12
                        repeat(entryCount) {
                            // Each entry header is 20 bits: a 6-bit id, then a 2-bit type code,
                            // then a 12-bit count of id items.
                            val idEnd = position + 6
                            val purposeId = IntDecoder.decode(6, rawValue.substring(position, idEnd)).toInt()
                            val typeEnd = position + 8
                            val typeCode = IntDecoder.decode(2, rawValue.substring(idEnd, typeEnd)).toInt()
                            // One ConsentRecord is built per entry and shared by every id added
                            // for that entry.
                            val restriction = ConsentRecord(purposeId, RestrictionType.fromCode(typeCode))
                            // Moves position past the whole 20-bit header. The item count is then
                            // read from the bits between typeEnd and this new position.
                            position += 20
                            val rangeCount = IntDecoder.decode(12, rawValue.substring(typeEnd, position)).toInt()
                            repeat(rangeCount) {
                                val flagEnd = position + 1
                                // A 1-bit flag picks the item's form. A set bit means a
                                // start-to-end range; a clear bit means a single id.
                                val isRange = BoolDecoder.decode(rawValue.substring(position, flagEnd))
                                // The 16-bit start id follows the flag, so ids range from 0 to
                                // 65535.
                                val startEnd = position + 17
                                val startId = IntDecoder.decode(16, rawValue.substring(flagEnd, startEnd)).toInt()
                                if (isRange) {
                                    // A range item uses 33 bits: the 1-bit flag plus two 16-bit
                                    // ids.
                                    position += 33
                                    val endId = IntDecoder.decode(16, rawValue.substring(startEnd, position)).toInt()
                                    // A range must not run backwards. An equal start and end is
                                    // accepted and adds one id.
                                    if (endId < startId) {
                                        throw DecodeException(
                                            com.google.android.recaptcha.internal.a_2.g(
                                                String(decodeLowerX((0x3bf8f3f9 xor 0x6dc0ce9b) + 61)).intern(),
                                                endId,
                                                startId,
                                                String(decodeUpperD((0x6d69234b xor 0x70619446) + 22)).intern()
                                            ),
                                            0
                                        )
                                    }
                                    // Adds every id in the inclusive range. For example, start 5
                                    // and end 7 add ids 5, 6 and 7 with the same record.
                                    for (id in startId..endId) {
                                        restrictions.addEntry(id, restriction)
                                    }
                                } else {
                                    restrictions.addEntry(startId, restriction)
                                    // A single-id item uses 17 bits, so position moves to just
                                    // past the start id.
                                    position = startEnd
                                }
                            }
                        }
                        // Records the total bits used. For one entry holding one single id and one
                        // range, that is 12 + 20 + 17 + 33 = 82. This value later advances the
                        // section offset.
                        restrictions.revision = position
                        settings.allowedValues = restrictions
                    }

                    // This field also sets priority, after the start-of-parse check has already
                    // passed.
                    String(decodeLowerA(1773741550 - 1736322117 + 113)).intern() -> {
                        settings.priority = IntDecoder.decode(length ?: 0, rawValue).toInt()
                    }

                    String(decodeUpperO(110 - 1933340598 xor 0xc6c0a993.toInt())).intern() -> settings.printDebug = BoolDecoder.decode(rawValue)
                    String(decodeUpperH((0x4d543522 xor 0x4eee12e2) + 3)).intern() -> settings.sizeSetting = FlagSetDecoder.decode(length ?: 0, rawValue)
                    String(decodeUpperV(1998216716 - 1955912338 + 44)).intern() -> settings.scopeSetting = FlagSetDecoder.decode(length ?: 0, rawValue)
                    String(decodeLowerS(1621006516 - -110431393 + 44)).intern() -> settings.debugMode = BoolDecoder.decode(rawValue)
                    String(decodeLowerB(944299200 - -1120528651 + 18)).intern() -> settings.environment = TextDecoder.decode(length ?: 0, rawValue)
                    String(decodeLowerZ(1249047050 - 843667891 + 77)).intern() -> settings.tagsSetting = RangeDecoder.decode(rawValue)
                    String(decodeLowerT((0x9c390b8 xor 0x127e9a6) + 42)).intern() -> {
                        settings.createdTime = TimeDecoder.decode(length ?: 0, rawValue)
                    }

                    String(decodeLowerL(-26 - 653754528 xor 0x938970e1.toInt())).intern() -> settings.mode = FlagSetDecoder.decode(length ?: 0, rawValue)
                    String(decodeLowerK(446608110 - 63096137 - 99)).intern() -> settings.retrySetting = FlagSetDecoder.decode(length ?: 0, rawValue)
                    String(decodeUpperS(40 - 127485311 xor 0xe29ff73f.toInt())).intern() -> settings.startTime = TimeDecoder.decode(length ?: 0, rawValue)
                    String(decodeLowerU(1078591728 - -259024833 + 12)).intern() -> {
                        settings.setMaxDelay(IntValue(IntDecoder.decode(length ?: 0, rawValue).toInt()))
                    }

                    String(decodeUpperC(648101469 + 114783742 - 32)).intern() -> settings.sampleSetting = FlagSetDecoder.decode(length ?: 0, rawValue)
                    // These field names are the same strings as the segment type keys, and their
                    // values are read as ranges.
                    disclosedKey -> settings.disclosedVendors = RangeDecoder.decode(rawValue)
                    allowedKey -> settings.allowedVendors = RangeDecoder.decode(rawValue)
                    else -> {}
                }

                // Fixed-width fields move the offset by exactly the width they were sliced with.
                if (length != null) {
                    offset += length
                } else {
                    // Variable-length fields: take the size from what was just decoded
                    val existing = settings.resolve(fieldName)
                    // The store is asked for the value just written under this field name. An
                    // array value gives its cursor as the bit count, and an object value gives its
                    // revision, such as 82 from the restriction block. Any other kind stops
                    // parsing, because the next field's position would be unknown.
                    offset += when (existing) {
                        is ArrayElement -> existing.value.cursor
                        is ObjectElement -> existing.value.revision
                        else -> throw DecodeException(String(decodeUpperQ(-37 - 315941228 xor 0xb99eae4b.toInt())).intern() + fieldName, 0)
                    }
                }
            }
            // Set only after every field of the section has been read. The last completed section
            // leaves the same store here as every earlier one.
            result = settings
        }

        // Returns the caller's own store object, now holding the fields from all sections. It is
        // not a copy.
        return result ?: throw DecodeException(String(decodeLowerN(1047236721 - 624648051 - 7)).intern(), false, 0)
    }

    /**
     * Builds the 4-character segment type key compared against the core segment. Slot 1 is seeded
     * from the key and slots 2, 0 and 3 are then derived by XOR. The statements must stay in this
     * order, because each one reads a slot that was filled earlier.
     */
    private fun decodeUpperA(key: Int): CharArray {
        val chars = CharArray(4)
        chars[1] = (0xffff878f.toInt() xor key).toChar()
        chars[2] = (chars[1].code xor 0x1d).toChar()
        chars[0] = (chars[1].code xor 0xc).toChar()
        chars[3] = (chars[0].code xor 6).toChar()
        return chars
    }

    /**
     * Builds the 21-character field name of the restriction block. Slot 11 is seeded from the key.
     * Slot 14 is a copy of slot 17 and slot 8 a copy of slot 13, since both come from XOR with 0.
     */
    private fun decodeUpperB(key: Int): CharArray {
        val chars = CharArray(21)
        chars[11] = (0xffffd745.toInt() xor key).toChar()
        chars[12] = (chars[11].code xor 7).toChar()
        chars[6] = (chars[11].code xor 0x1b).toChar()
        chars[0] = (chars[6].code xor 0x18).toChar()
        chars[13] = (chars[0].code xor 2).toChar()
        chars[18] = (chars[11].code xor 0x1c).toChar()
        chars[4] = (chars[13].code xor 0x1b).toChar()
        chars[17] = (chars[12].code xor 0x1d).toChar()
        chars[20] = (chars[13].code xor 1).toChar()
        chars[15] = (chars[20].code xor 0x10).toChar()
        chars[14] = (chars[17].code xor 0).toChar()
        chars[10] = (chars[20].code xor 0x16).toChar()
        chars[1] = (chars[10].code xor 0x10).toChar()
        chars[19] = (chars[0].code xor 0x1e).toChar()
        chars[8] = (chars[13].code xor 0).toChar()
        chars[3] = (chars[14].code xor 5).toChar()
        chars[7] = (chars[19].code xor 0xb).toChar()
        chars[5] = (chars[19].code xor 0x1d).toChar()
        chars[16] = (chars[0].code xor 4).toChar()
        chars[9] = (chars[17].code xor 0x3b).toChar()
        chars[2] = (chars[15].code xor 1).toChar()
        return chars
    }

    /**
     * Builds the 20-character field name stored as sampleSetting. Slot 10 is seeded, and every
     * other slot is an XOR of a slot assigned earlier, so moving a line can make it read an unset
     * slot.
     */
    private fun decodeUpperC(key: Int): CharArray {
        val chars = CharArray(20)
        chars[10] = (0xffffb44f.toInt() xor key).toChar()
        chars[0] = (chars[10].code xor 7).toChar()
        chars[1] = (chars[10].code xor 4).toChar()
        chars[6] = (chars[0].code xor 0x1f).toChar()
        chars[17] = (chars[0].code xor 0x1a).toChar()
        chars[8] = (chars[0].code xor 0x16).toChar()
        chars[3] = (chars[8].code xor 6).toChar()
        chars[2] = (chars[1].code xor 0x15).toChar()
        chars[5] = (chars[1].code xor 0x11).toChar()
        chars[12] = (chars[2].code xor 0x17).toChar()
        chars[19] = (chars[1].code xor 3).toChar()
        chars[13] = (chars[19].code xor 0x16).toChar()
        chars[9] = (chars[1].code xor 0x11).toChar()
        chars[15] = (chars[3].code xor 0x13).toChar()
        chars[18] = (chars[8].code xor 0xb).toChar()
        chars[14] = (chars[17].code xor 0x26).toChar()
        chars[4] = (chars[10].code xor 0x1d).toChar()
        chars[11] = (chars[18].code xor 0x1b).toChar()
        chars[16] = (chars[15].code xor 4).toChar()
        chars[7] = (chars[16].code xor 0x32).toChar()
        return chars
    }

    /**
     * Builds the 14-character closing text of the message for a range whose end is below its
     * start. Slots 0, 3 and 8 get the same XOR of slot 11, so they hold the same character. Slots
     * 6 and 7 are likewise equal.
     */
    private fun decodeUpperD(key: Int): CharArray {
        val chars = CharArray(14)
        chars[11] = (0xffffb742.toInt() xor key).toChar()
        chars[9] = (chars[11].code xor 0x15).toChar()
        chars[0] = (chars[11].code xor 0x41).toChar()
        chars[6] = (chars[11].code xor 0x12).toChar()
        chars[3] = (chars[11].code xor 0x41).toChar()
        chars[7] = (chars[11].code xor 0x12).toChar()
        chars[10] = (chars[7].code xor 0x1b).toChar()
        chars[5] = (chars[7].code xor 0x16).toChar()
        chars[13] = (chars[9].code xor 0x54).toChar()
        chars[1] = (chars[9].code xor 0x1d).toChar()
        chars[4] = (chars[11].code xor 0xd).toChar()
        chars[2] = (chars[9].code xor 7).toChar()
        chars[8] = (chars[11].code xor 0x41).toChar()
        chars[12] = (chars[3].code xor 0x4e).toChar()
        return chars
    }

    /**
     * Builds the 14-character key used both as the segment type for allowed vendors and as that
     * field's name. Slot 9 is seeded and slot 8 is a copy of it.
     */
    private fun decodeUpperF(key: Int): CharArray {
        val chars = CharArray(14)
        chars[9] = (0x66a7 xor key).toChar()
        chars[8] = (chars[9].code xor 0).toChar()
        chars[13] = (chars[9].code xor 8).toChar()
        chars[4] = (chars[9].code xor 3).toChar()
        chars[1] = (chars[9].code xor 9).toChar()
        chars[7] = (chars[13].code xor 0x25).toChar()
        chars[0] = (chars[13].code xor 0x12).toChar()
        chars[10] = (chars[8].code xor 3).toChar()
        chars[11] = (chars[9].code xor 0x1b).toChar()
        chars[5] = (chars[7].code xor 0x33).toChar()
        chars[6] = (chars[1].code xor 0x16).toChar()
        chars[3] = (chars[4].code xor 0xb).toChar()
        chars[12] = (chars[8].code xor 9).toChar()
        chars[2] = (chars[10].code xor 1).toChar()
        return chars
    }

    /**
     * Builds the 5-character field name that sets the minimum count. Slot 2 is seeded and the
     * other four slots follow from it by XOR chains.
     */
    private fun decodeUpperG(key: Int): CharArray {
        val chars = CharArray(5)
        chars[2] = (0x40be xor key).toChar()
        chars[1] = (chars[2].code xor 0x1d).toChar()
        chars[4] = (chars[2].code xor 0x14).toChar()
        chars[3] = (chars[1].code xor 0x24).toChar()
        chars[0] = (chars[4].code xor 7).toChar()
        return chars
    }

    /**
     * Builds the 26-character field name stored as sizeSetting. Slot 24 is seeded. Slots 5 and 23
     * share one derivation, as do slots 6 and 16, and slots 8 and 20.
     */
    private fun decodeUpperH(key: Int): CharArray {
        val chars = CharArray(26)
        chars[24] = (0x27b7 xor key).toChar()
        chars[5] = (chars[24].code xor 7).toChar()
        chars[23] = (chars[24].code xor 7).toChar()
        chars[2] = (chars[24].code xor 6).toChar()
        chars[4] = (chars[5].code xor 0x1c).toChar()
        chars[14] = (chars[23].code xor 0x12).toChar()
        chars[7] = (chars[24].code xor 0x38).toChar()
        chars[3] = (chars[14].code xor 0x11).toChar()
        chars[15] = (chars[7].code xor 0x38).toChar()
        chars[1] = (chars[23].code xor 6).toChar()
        chars[0] = (chars[23].code xor 3).toChar()
        chars[13] = (chars[2].code xor 0x1f).toChar()
        chars[11] = (chars[3].code xor 4).toChar()
        chars[20] = (chars[5].code xor 0x16).toChar()
        chars[22] = (chars[7].code xor 0x29).toChar()
        chars[16] = (chars[3].code xor 0x15).toChar()
        chars[17] = (chars[13].code xor 0x24).toChar()
        chars[6] = (chars[3].code xor 0x15).toChar()
        chars[12] = (chars[3].code xor 0x19).toChar()
        chars[19] = (chars[5].code xor 7).toChar()
        chars[10] = (chars[5].code xor 0x1a).toChar()
        chars[18] = (chars[17].code xor 0x27).toChar()
        chars[9] = (chars[3].code xor 0x17).toChar()
        chars[8] = (chars[5].code xor 0x16).toChar()
        chars[21] = (chars[9].code xor 0x15).toChar()
        chars[25] = (chars[21].code xor 1).toChar()
        return chars
    }

    /**
     * Builds the 28-character message thrown when FieldTable has no field list for the chosen
     * segment. Slot 16 is seeded, slot 11 copies it, and slots 21 and 27 both copy slot 17.
     */
    private fun decodeUpperI(key: Int): CharArray {
        val chars = CharArray(28)
        chars[16] = (0x7be5 xor key).toChar()
        chars[4] = (chars[16].code xor 5).toChar()
        chars[17] = (chars[4].code xor 9).toChar()
        chars[3] = (chars[16].code xor 0xb).toChar()
        chars[26] = (chars[3].code xor 1).toChar()
        chars[2] = (chars[26].code xor 2).toChar()
        chars[23] = (chars[3].code xor 0x17).toChar()
        chars[21] = (chars[17].code xor 0).toChar()
        chars[22] = (chars[17].code xor 0x14).toChar()
        chars[20] = (chars[3].code xor 0x31).toChar()
        chars[18] = (chars[20].code xor 0x3f).toChar()
        chars[5] = (chars[16].code xor 0xc).toChar()
        chars[13] = (chars[20].code xor 0x37).toChar()
        chars[25] = (chars[5].code xor 0xb).toChar()
        chars[7] = (chars[25].code xor 0x1a).toChar()
        chars[11] = (chars[16].code xor 0).toChar()
        chars[1] = (chars[13].code xor 0xa).toChar()
        chars[15] = (chars[20].code xor 0x35).toChar()
        chars[6] = (chars[2].code xor 0x41).toChar()
        chars[14] = (chars[13].code xor 0x44).toChar()
        chars[9] = (chars[20].code xor 0x73).toChar()
        chars[27] = (chars[17].code xor 0).toChar()
        chars[24] = (chars[15].code xor 3).toChar()
        chars[8] = (chars[1].code xor 1).toChar()
        chars[19] = (chars[26].code xor 7).toChar()
        chars[12] = (chars[11].code xor 7).toChar()
        chars[0] = (chars[27].code xor 0x30).toChar()
        chars[10] = (chars[26].code xor 5).toChar()
        return chars
    }

    /**
     * Builds the 17-character field name stored as enableTracing. Slot 4 is seeded and slot 7 is a
     * copy of slot 16.
     */
    private fun decodeUpperJ(key: Int): CharArray {
        val chars = CharArray(17)
        chars[4] = (0xffff9e51.toInt() xor key).toChar()
        chars[3] = (chars[4].code xor 0x17).toChar()
        chars[14] = (chars[3].code xor 3).toChar()
        chars[0] = (chars[14].code xor 0xf).toChar()
        chars[16] = (chars[14].code xor 5).toChar()
        chars[8] = (chars[16].code xor 6).toChar()
        chars[10] = (chars[4].code xor 2).toChar()
        chars[9] = (chars[14].code xor 0x35).toChar()
        chars[13] = (chars[16].code xor 0xa).toChar()
        chars[6] = (chars[4].code xor 0x1b).toChar()
        chars[15] = (chars[9].code xor 0x3a).toChar()
        chars[7] = (chars[16].code xor 0).toChar()
        chars[12] = (chars[13].code xor 0xa).toChar()
        chars[11] = (chars[6].code xor 0xc).toChar()
        chars[2] = (chars[16].code xor 0x30).toChar()
        chars[1] = (chars[3].code xor 0x16).toChar()
        chars[5] = (chars[10].code xor 6).toChar()
        return chars
    }

    /**
     * Returns the single delimiter character that parse splits the input on. It is the key XOR one
     * constant, truncated to 16 bits.
     */
    private fun decodeUpperK(key: Int): CharArray =
        charArrayOf((0x5256 xor key).toChar())

    /**
     * Builds the 20-character field name passed to setLabel. Slot 18 is seeded and slot 11 copies
     * slot 1 through an XOR with 0.
     */
    private fun decodeUpperL(key: Int): CharArray {
        val chars = CharArray(20)
        chars[18] = (0x6866 xor key).toChar()
        chars[19] = (chars[18].code xor 1).toChar()
        chars[1] = (chars[18].code xor 0x11).toChar()
        chars[4] = (chars[1].code xor 0x1c).toChar()
        chars[0] = (chars[1].code xor 5).toChar()
        chars[6] = (chars[19].code xor 0xd).toChar()
        chars[8] = (chars[6].code xor 0x1a).toChar()
        chars[16] = (chars[19].code xor 0x26).toChar()
        chars[9] = (chars[6].code xor 0x2b).toChar()
        chars[14] = (chars[18].code xor 0x16).toChar()
        chars[15] = (chars[0].code xor 9).toChar()
        chars[12] = (chars[6].code xor 6).toChar()
        chars[13] = (chars[12].code xor 0x1a).toChar()
        chars[7] = (chars[9].code xor 0x26).toChar()
        chars[3] = (chars[16].code xor 0x2f).toChar()
        chars[10] = (chars[16].code xor 0x2c).toChar()
        chars[2] = (chars[0].code xor 0x12).toChar()
        chars[11] = (chars[1].code xor 0).toChar()
        chars[5] = (chars[4].code xor 0x1a).toChar()
        chars[17] = (chars[13].code xor 0x1b).toChar()
        return chars
    }

    /**
     * Builds the 31-character text that goes into the exception raised when priority is not 2.
     * Slot 17 is seeded, slot 14 copies slot 19, and slots 10 and 30 share one derivation from
     * slot 26.
     */
    private fun decodeUpperN(key: Int): CharArray {
        val chars = CharArray(31)
        chars[17] = (0x12ad xor key).toChar()
        chars[13] = (chars[17].code xor 0x52).toChar()
        chars[8] = (chars[17].code xor 0x63).toChar()
        chars[7] = (chars[8].code xor 0x17).toChar()
        chars[6] = (chars[7].code xor 0x74).toChar()
        chars[9] = (chars[8].code xor 5).toChar()
        chars[0] = (chars[8].code xor 0x16).toChar()
        chars[29] = (chars[17].code xor 0x4e).toChar()
        chars[27] = (chars[13].code xor 0x1b).toChar()
        chars[26] = (chars[9].code xor 0x35).toChar()
        chars[19] = (chars[8].code xor 0x2a).toChar()
        chars[3] = (chars[19].code xor 0xb).toChar()
        chars[12] = (chars[3].code xor 0x16).toChar()
        chars[1] = (chars[8].code xor 0x2d).toChar()
        chars[23] = (chars[6].code xor 0x56).toChar()
        chars[16] = (chars[3].code xor 5).toChar()
        chars[30] = (chars[26].code xor 0x53).toChar()
        chars[4] = (chars[12].code xor 0x18).toChar()
        chars[20] = (chars[26].code xor 7).toChar()
        chars[10] = (chars[26].code xor 0x53).toChar()
        chars[15] = (chars[23].code xor 0x18).toChar()
        chars[2] = (chars[20].code xor 0x15).toChar()
        chars[5] = (chars[7].code xor 0x31).toChar()
        chars[21] = (chars[26].code xor 0x1b).toChar()
        chars[14] = (chars[19].code xor 0).toChar()
        chars[25] = (chars[4].code xor 0x1e).toChar()
        chars[18] = (chars[19].code xor 0x1e).toChar()
        chars[24] = (chars[9].code xor 0x23).toChar()
        chars[22] = (chars[25].code xor 0x52).toChar()
        chars[11] = (chars[24].code xor 0x36).toChar()
        chars[28] = (chars[15].code xor 1).toChar()
        return chars
    }

    /**
     * Builds the 20-character field name stored as printDebug. Slot 5 is seeded and slot 11 is a
     * copy of slot 16.
     */
    private fun decodeUpperO(key: Int): CharArray {
        val chars = CharArray(20)
        chars[5] = (0x3945 xor key).toChar()
        chars[4] = (chars[5].code xor 1).toChar()
        chars[16] = (chars[4].code xor 0xe).toChar()
        chars[14] = (chars[4].code xor 0x3c).toChar()
        chars[19] = (chars[5].code xor 0x1d).toChar()
        chars[1] = (chars[14].code xor 0x20).toChar()
        chars[11] = (chars[16].code xor 0).toChar()
        chars[6] = (chars[11].code xor 0x32).toChar()
        chars[18] = (chars[4].code xor 4).toChar()
        chars[15] = (chars[11].code xor 0x15).toChar()
        chars[8] = (chars[5].code xor 0xf).toChar()
        chars[3] = (chars[11].code xor 0x2f).toChar()
        chars[10] = (chars[8].code xor 5).toChar()
        chars[2] = (chars[4].code xor 0xa).toChar()
        chars[7] = (chars[19].code xor 7).toChar()
        chars[9] = (chars[19].code xor 0x1d).toChar()
        chars[0] = (chars[2].code xor 0x10).toChar()
        chars[12] = (chars[14].code xor 0x21).toChar()
        chars[13] = (chars[12].code xor 0x16).toChar()
        chars[17] = (chars[5].code xor 0xd).toChar()
        return chars
    }

    /**
     * Builds the 17-character field name whose value is checked for a negative count and stored as
     * revision. Slot 1 is seeded and slot 16 copies slot 5.
     */
    private fun decodeUpperP(key: Int): CharArray {
        val chars = CharArray(17)
        chars[1] = (0xffffdb11.toInt() xor key).toChar()
        chars[8] = (chars[1].code xor 0x18).toChar()
        chars[15] = (chars[8].code xor 8).toChar()
        chars[5] = (chars[1].code xor 6).toChar()
        chars[12] = (chars[1].code xor 5).toChar()
        chars[2] = (chars[12].code xor 0x1d).toChar()
        chars[7] = (chars[5].code xor 0x1c).toChar()
        chars[6] = (chars[12].code xor 4).toChar()
        chars[11] = (chars[6].code xor 6).toChar()
        chars[14] = (chars[7].code xor 0x1c).toChar()
        chars[13] = (chars[8].code xor 2).toChar()
        chars[4] = (chars[11].code xor 7).toChar()
        chars[10] = (chars[6].code xor 1).toChar()
        chars[0] = (chars[10].code xor 0x1b).toChar()
        chars[3] = (chars[0].code xor 0x2d).toChar()
        chars[9] = (chars[12].code xor 0x20).toChar()
        chars[16] = (chars[5].code xor 0).toChar()
        return chars
    }

    /**
     * Builds the 38-character message prefix used when a variable-length field's size cannot be
     * read back. Slot 15 is seeded. Slots 14 and 23 match, slots 9 and 18 match, and slots 28, 30
     * and 32 are copies of earlier slots.
     */
    private fun decodeUpperQ(key: Int): CharArray {
        val chars = CharArray(38)
        chars[15] = (0xffffb045.toInt() xor key).toChar()
        chars[23] = (chars[15].code xor 4).toChar()
        chars[18] = (chars[15].code xor 0x41).toChar()
        chars[8] = (chars[18].code xor 0x4f).toChar()
        chars[6] = (chars[23].code xor 0x45).toChar()
        chars[0] = (chars[23].code xor 0x30).toChar()
        chars[14] = (chars[15].code xor 4).toChar()
        chars[30] = (chars[8].code xor 0).toChar()
        chars[31] = (chars[30].code xor 0x1d).toChar()
        chars[34] = (chars[31].code xor 0x17).toChar()
        chars[33] = (chars[30].code xor 4).toChar()
        chars[9] = (chars[15].code xor 0x41).toChar()
        chars[11] = (chars[34].code xor 0xb).toChar()
        chars[21] = (chars[9].code xor 0x54).toChar()
        chars[12] = (chars[23].code xor 6).toChar()
        chars[28] = (chars[6].code xor 0).toChar()
        chars[32] = (chars[28].code xor 0).toChar()
        chars[5] = (chars[28].code xor 0x45).toChar()
        chars[27] = (chars[23].code xor 0xd).toChar()
        chars[26] = (chars[27].code xor 0x1c).toChar()
        chars[4] = (chars[32].code xor 0x4c).toChar()
        chars[3] = (chars[30].code xor 0xd).toChar()
        chars[13] = (chars[26].code xor 6).toChar()
        chars[24] = (chars[21].code xor 0x1a).toChar()
        chars[35] = (chars[9].code xor 0x59).toChar()
        chars[10] = (chars[14].code xor 0xc).toChar()
        chars[1] = (chars[30].code xor 1).toChar()
        chars[36] = (chars[31].code xor 0x48).toChar()
        chars[2] = (chars[26].code xor 0x15).toChar()
        chars[25] = (chars[28].code xor 0x47).toChar()
        chars[20] = (chars[31].code xor 0x1b).toChar()
        chars[7] = (chars[30].code xor 0x1b).toChar()
        chars[16] = (chars[31].code xor 1).toChar()
        chars[29] = (chars[11].code xor 8).toChar()
        chars[22] = (chars[16].code xor 0x3f).toChar()
        chars[19] = (chars[27].code xor 0xa).toChar()
        chars[17] = (chars[11].code xor 0xb).toChar()
        chars[37] = (chars[19].code xor 0x42).toChar()
        return chars
    }

    /**
     * Builds the 11-character field name whose value is read as a time and stored as startTime.
     * Slot 6 is seeded and the other ten slots follow from XOR chains.
     */
    private fun decodeUpperS(key: Int): CharArray {
        val chars = CharArray(11)
        chars[6] = (0x4df2 xor key).toChar()
        chars[9] = (chars[6].code xor 1).toChar()
        chars[8] = (chars[6].code xor 0x10).toChar()
        chars[0] = (chars[9].code xor 9).toChar()
        chars[10] = (chars[0].code xor 8).toChar()
        chars[1] = (chars[0].code xor 0xd).toChar()
        chars[4] = (chars[8].code xor 0x21).toChar()
        chars[5] = (chars[10].code xor 0x14).toChar()
        chars[3] = (chars[1].code xor 0x15).toChar()
        chars[2] = (chars[10].code xor 0x17).toChar()
        chars[7] = (chars[10].code xor 5).toChar()
        return chars
    }

    /**
     * Builds the 32-character message prefix for an unknown segment type; parse appends the type
     * name to it. Slot 0 is seeded, and slots 12 and 22 are the same XOR of slot 4.
     */
    private fun decodeUpperT(key: Int): CharArray {
        val chars = CharArray(32)
        chars[0] = (0xffffdffe.toInt() xor key).toChar()
        chars[23] = (chars[0].code xor 0x27).toChar()
        chars[18] = (chars[23].code xor 0x3d).toChar()
        chars[20] = (chars[23].code xor 9).toChar()
        chars[27] = (chars[20].code xor 0x1e).toChar()
        chars[9] = (chars[27].code xor 0x18).toChar()
        chars[26] = (chars[9].code xor 0x35).toChar()
        chars[4] = (chars[27].code xor 0x15).toChar()
        chars[15] = (chars[20].code xor 8).toChar()
        chars[10] = (chars[20].code xor 0xb).toChar()
        chars[21] = (chars[23].code xor 3).toChar()
        chars[1] = (chars[9].code xor 0xf).toChar()
        chars[31] = (chars[26].code xor 0x74).toChar()
        chars[24] = (chars[18].code xor 0x27).toChar()
        chars[16] = (chars[24].code xor 6).toChar()
        chars[19] = (chars[24].code xor 0x11).toChar()
        chars[28] = (chars[31].code xor 0x50).toChar()
        chars[29] = (chars[23].code xor 0xb).toChar()
        chars[8] = (chars[28].code xor 0x26).toChar()
        chars[3] = (chars[23].code xor 0xf).toChar()
        chars[12] = (chars[4].code xor 9).toChar()
        chars[14] = (chars[12].code xor 3).toChar()
        chars[25] = (chars[19].code xor 0x45).toChar()
        chars[22] = (chars[4].code xor 9).toChar()
        chars[5] = (chars[14].code xor 0xf).toChar()
        chars[7] = (chars[21].code xor 0x4d).toChar()
        chars[30] = (chars[20].code xor 0x5d).toChar()
        chars[6] = (chars[3].code xor 5).toChar()
        chars[2] = (chars[15].code xor 0x19).toChar()
        chars[17] = (chars[27].code xor 0x59).toChar()
        chars[11] = (chars[6].code xor 0x11).toChar()
        chars[13] = (chars[9].code xor 0x41).toChar()
        return chars
    }

    /**
     * Builds the 17-character field name stored as scopeSetting. Slot 6 is seeded, slot 11 copies
     * slot 14, and slots 5 and 16 share one derivation from slot 15.
     */
    private fun decodeUpperV(key: Int): CharArray {
        val chars = CharArray(17)
        chars[6] = (0xffff83ce.toInt() xor key).toChar()
        chars[3] = (chars[6].code xor 4).toChar()
        chars[8] = (chars[3].code xor 0x1e).toChar()
        chars[1] = (chars[6].code xor 0x1d).toChar()
        chars[14] = (chars[8].code xor 0x1c).toChar()
        chars[11] = (chars[14].code xor 0).toChar()
        chars[15] = (chars[14].code xor 0x1a).toChar()
        chars[7] = (chars[15].code xor 0x11).toChar()
        chars[16] = (chars[15].code xor 7).toChar()
        chars[10] = (chars[1].code xor 0x1a).toChar()
        chars[4] = (chars[14].code xor 7).toChar()
        chars[13] = (chars[14].code xor 0xb).toChar()
        chars[5] = (chars[15].code xor 7).toChar()
        chars[2] = (chars[4].code xor 0xb).toChar()
        chars[12] = (chars[4].code xor 0x1a).toChar()
        chars[9] = (chars[12].code xor 0x30).toChar()
        chars[0] = (chars[14].code xor 0x1e).toChar()
        return chars
    }

    /**
     * Builds the 7-character field name that writes priority during the field walk. Slot 5 is
     * seeded and every other slot is derived from slot 5 or slot 0.
     */
    private fun decodeLowerA(key: Int): CharArray {
        val chars = CharArray(7)
        chars[5] = (0xfffffa75.toInt() xor key).toChar()
        chars[3] = (chars[5].code xor 0x1c).toChar()
        chars[2] = (chars[5].code xor 0x1d).toChar()
        chars[0] = (chars[5].code xor 0x19).toChar()
        chars[1] = (chars[2].code xor 0x17).toChar()
        chars[4] = (chars[5].code xor 6).toChar()
        chars[6] = (chars[0].code xor 0x18).toChar()
        return chars
    }

    /**
     * Builds the 15-character field name read as text into environment. Slot 0 is seeded, and
     * slots 4 and 14 are both slot 0 XOR 6.
     */
    private fun decodeLowerB(key: Int): CharArray {
        val chars = CharArray(15)
        chars[0] = (0xffffc5be.toInt() xor key).toChar()
        chars[14] = (chars[0].code xor 6).toChar()
        chars[6] = (chars[0].code xor 0x17).toChar()
        chars[12] = (chars[6].code xor 0x15).toChar()
        chars[11] = (chars[12].code xor 0x14).toChar()
        chars[8] = (chars[0].code xor 2).toChar()
        chars[9] = (chars[6].code xor 0x1a).toChar()
        chars[3] = (chars[14].code xor 0x16).toChar()
        chars[2] = (chars[3].code xor 0x1d).toChar()
        chars[10] = (chars[9].code xor 9).toChar()
        chars[7] = (chars[6].code xor 0x38).toChar()
        chars[13] = (chars[7].code xor 0x2b).toChar()
        chars[1] = (chars[9].code xor 1).toChar()
        chars[5] = (chars[3].code xor 0x1d).toChar()
        chars[4] = (chars[0].code xor 6).toChar()
        return chars
    }

    /**
     * Builds the 10-character field name passed to setMinDelay. Slot 0 is seeded and each later
     * slot is an XOR of one already filled.
     */
    private fun decodeLowerE(key: Int): CharArray {
        val chars = CharArray(10)
        chars[0] = (0xffffd1a4.toInt() xor key).toChar()
        chars[4] = (chars[0].code xor 6).toChar()
        chars[3] = (chars[4].code xor 0x33).toChar()
        chars[2] = (chars[4].code xor 0x15).toChar()
        chars[9] = (chars[2].code xor 0x1e).toChar()
        chars[7] = (chars[3].code xor 0x3f).toChar()
        chars[8] = (chars[2].code xor 0x1f).toChar()
        chars[5] = (chars[0].code xor 0x11).toChar()
        chars[6] = (chars[7].code xor 0x1a).toChar()
        chars[1] = (chars[5].code xor 0x1f).toChar()
        return chars
    }

    /**
     * Builds the 23-character field name stored as limitSetting. Slot 12 is seeded, and slots 18
     * and 22 are the same XOR of slot 7.
     */
    private fun decodeLowerF(key: Int): CharArray {
        val chars = CharArray(23)
        chars[12] = (0xffffe07a.toInt() xor key).toChar()
        chars[11] = (chars[12].code xor 7).toChar()
        chars[8] = (chars[12].code xor 6).toChar()
        chars[10] = (chars[11].code xor 6).toChar()
        chars[4] = (chars[11].code xor 0x1a).toChar()
        chars[0] = (chars[12].code xor 4).toChar()
        chars[5] = (chars[10].code xor 6).toChar()
        chars[3] = (chars[11].code xor 0x1f).toChar()
        chars[14] = (chars[5].code xor 0x1e).toChar()
        chars[19] = (chars[11].code xor 0x16).toChar()
        chars[21] = (chars[0].code xor 4).toChar()
        chars[7] = (chars[0].code xor 0x15).toChar()
        chars[18] = (chars[7].code xor 0x16).toChar()
        chars[22] = (chars[7].code xor 0x16).toChar()
        chars[6] = (chars[22].code xor 0x1b).toChar()
        chars[20] = (chars[7].code xor 0xb).toChar()
        chars[13] = (chars[21].code xor 0x1b).toChar()
        chars[17] = (chars[5].code xor 0x1d).toChar()
        chars[15] = (chars[4].code xor 0x2a).toChar()
        chars[2] = (chars[7].code xor 7).toChar()
        chars[9] = (chars[10].code xor 0x36).toChar()
        chars[16] = (chars[14].code xor 2).toChar()
        chars[1] = (chars[2].code xor 0x17).toChar()
        return chars
    }

    /**
     * Builds the 16-character key used both as the segment type for disclosed vendors and as that
     * field's name. Slot 13 is seeded and slot 6 copies it.
     */
    private fun decodeLowerI(key: Int): CharArray {
        val chars = CharArray(16)
        chars[13] = (0xffffb7f9.toInt() xor key).toChar()
        chars[6] = (chars[13].code xor 0).toChar()
        chars[14] = (chars[6].code xor 0x16).toChar()
        chars[4] = (chars[14].code xor 0xa).toChar()
        chars[12] = (chars[6].code xor 0x1c).toChar()
        chars[2] = (chars[4].code xor 1).toChar()
        chars[15] = (chars[13].code xor 0x17).toChar()
        chars[7] = (chars[6].code xor 0x37).toChar()
        chars[9] = (chars[4].code xor 0x1c).toChar()
        chars[10] = (chars[2].code xor 0xd).toChar()
        chars[0] = (chars[13].code xor 5).toChar()
        chars[5] = (chars[15].code xor 0x16).toChar()
        chars[3] = (chars[12].code xor 0xb).toChar()
        chars[1] = (chars[5].code xor 0x17).toChar()
        chars[11] = (chars[2].code xor 2).toChar()
        chars[8] = (chars[9].code xor 0x1a).toChar()
        return chars
    }

    /**
     * Builds the 15-character field name stored as rateSetting. Slot 1 is seeded. Slots 6 and 11
     * match, slots 5 and 10 match, and slots 4 and 8 match.
     */
    private fun decodeLowerJ(key: Int): CharArray {
        val chars = CharArray(15)
        chars[1] = (0x4390 xor key).toChar()
        chars[11] = (chars[1].code xor 0x10).toChar()
        chars[6] = (chars[1].code xor 0x10).toChar()
        chars[7] = (chars[6].code xor 0x26).toChar()
        chars[2] = (chars[1].code xor 7).toChar()
        chars[14] = (chars[1].code xor 6).toChar()
        chars[10] = (chars[11].code xor 0x16).toChar()
        chars[4] = (chars[10].code xor 0x1c).toChar()
        chars[8] = (chars[10].code xor 0x1c).toChar()
        chars[13] = (chars[4].code xor 0x1b).toChar()
        chars[0] = (chars[6].code xor 0x15).toChar()
        chars[9] = (chars[0].code xor 0x1e).toChar()
        chars[5] = (chars[11].code xor 0x16).toChar()
        chars[3] = (chars[5].code xor 3).toChar()
        chars[12] = (chars[2].code xor 0x1c).toChar()
        return chars
    }

    /**
     * Builds the 28-character field name stored as retrySetting. Slot 10 is seeded and slot 7 is a
     * direct copy of it.
     */
    private fun decodeLowerK(key: Int): CharArray {
        val chars = CharArray(28)
        chars[10] = (0xffffed27.toInt() xor key).toChar()
        chars[7] = (chars[10].code xor 0).toChar()
        chars[0] = (chars[7].code xor 0x15).toChar()
        chars[25] = (chars[0].code xor 3).toChar()
        chars[17] = (chars[10].code xor 0x11).toChar()
        chars[2] = (chars[17].code xor 0x16).toChar()
        chars[6] = (chars[2].code xor 0xa).toChar()
        chars[20] = (chars[10].code xor 0xb).toChar()
        chars[19] = (chars[17].code xor 0x3d).toChar()
        chars[21] = (chars[19].code xor 0x3d).toChar()
        chars[23] = (chars[19].code xor 0x3b).toChar()
        chars[26] = (chars[2].code xor 0x16).toChar()
        chars[3] = (chars[23].code xor 0x1e).toChar()
        chars[13] = (chars[7].code xor 0x11).toChar()
        chars[22] = (chars[23].code xor 0x17).toChar()
        chars[18] = (chars[21].code xor 0x11).toChar()
        chars[15] = (chars[13].code xor 0x19).toChar()
        chars[1] = (chars[20].code xor 0x1b).toChar()
        chars[11] = (chars[17].code xor 0x13).toChar()
        chars[24] = (chars[17].code xor 0x11).toChar()
        chars[27] = (chars[1].code xor 6).toChar()
        chars[9] = (chars[20].code xor 0x22).toChar()
        chars[12] = (chars[6].code xor 1).toChar()
        chars[4] = (chars[24].code xor 0xc).toChar()
        chars[5] = (chars[15].code xor 0x1e).toChar()
        chars[14] = (chars[1].code xor 0x1c).toChar()
        chars[8] = (chars[24].code xor 0x17).toChar()
        chars[16] = (chars[2].code xor 3).toChar()
        return chars
    }

    /**
     * Builds the 34-character field name stored as mode. Slot 32 is seeded and slot 27 copies it.
     * Slots 11 and 31 match, as do slots 16 and 28.
     */
    private fun decodeLowerL(key: Int): CharArray {
        val chars = CharArray(34)
        chars[32] = (0xfd3 xor key).toChar()
        chars[27] = (chars[32].code xor 0).toChar()
        chars[13] = (chars[27].code xor 0x1b).toChar()
        chars[19] = (chars[13].code xor 0x1b).toChar()
        chars[3] = (chars[13].code xor 3).toChar()
        chars[11] = (chars[3].code xor 0x1f).toChar()
        chars[7] = (chars[27].code xor 0x11).toChar()
        chars[28] = (chars[3].code xor 9).toChar()
        chars[31] = (chars[3].code xor 0x1f).toChar()
        chars[24] = (chars[11].code xor 0x16).toChar()
        chars[33] = (chars[24].code xor 0x16).toChar()
        chars[4] = (chars[19].code xor 0x1d).toChar()
        chars[9] = (chars[32].code xor 0x37).toChar()
        chars[6] = (chars[13].code xor 7).toChar()
        chars[25] = (chars[24].code xor 0x2c).toChar()
        chars[21] = (chars[13].code xor 2).toChar()
        chars[30] = (chars[6].code xor 0xd).toChar()
        chars[18] = (chars[33].code xor 0x1a).toChar()
        chars[1] = (chars[3].code xor 0x19).toChar()
        chars[12] = (chars[18].code xor 0x1d).toChar()
        chars[8] = (chars[9].code xor 0x31).toChar()
        chars[23] = (chars[1].code xor 1).toChar()
        chars[5] = (chars[1].code xor 6).toChar()
        chars[22] = (chars[28].code xor 4).toChar()
        chars[0] = (chars[25].code xor 0x39).toChar()
        chars[17] = (chars[0].code xor 0x17).toChar()
        chars[10] = (chars[6].code xor 0x1d).toChar()
        chars[15] = (chars[33].code xor 0x3f).toChar()
        chars[26] = (chars[5].code xor 0x1d).toChar()
        chars[16] = (chars[3].code xor 9).toChar()
        chars[14] = (chars[33].code xor 0x1e).toChar()
        chars[2] = (chars[27].code xor 0x16).toChar()
        chars[29] = (chars[15].code xor 0x3e).toChar()
        chars[20] = (chars[24].code xor 0xc).toChar()
        return chars
    }

    /**
     * Builds the 13-character field name passed to setMaxValue. Slot 2 is seeded and slot 1 is a
     * copy of slot 11.
     */
    private fun decodeLowerM(key: Int): CharArray {
        val chars = CharArray(13)
        chars[2] = (0xfffffa3a.toInt() xor key).toChar()
        chars[6] = (chars[2].code xor 0x3a).toChar()
        chars[5] = (chars[6].code xor 0x2f).toChar()
        chars[8] = (chars[6].code xor 0x24).toChar()
        chars[10] = (chars[8].code xor 0x1b).toChar()
        chars[3] = (chars[5].code xor 0x10).toChar()
        chars[4] = (chars[3].code xor 0xa).toChar()
        chars[12] = (chars[6].code xor 0x38).toChar()
        chars[7] = (chars[5].code xor 0x1c).toChar()
        chars[9] = (chars[2].code xor 0x1f).toChar()
        chars[11] = (chars[6].code xor 0x39).toChar()
        chars[0] = (chars[8].code xor 2).toChar()
        chars[1] = (chars[11].code xor 0).toChar()
        return chars
    }

    /**
     * Builds the 30-character message for the final exception when parse ends with no result. Slot
     * 11 is seeded, slot 6 copies slot 22, and slot 4 copies slot 29.
     */
    private fun decodeLowerN(key: Int): CharArray {
        val chars = CharArray(30)
        chars[11] = (0x3092 xor key).toChar()
        chars[22] = (chars[11].code xor 0x45).toChar()
        chars[23] = (chars[11].code xor 0x31).toChar()
        chars[6] = (chars[22].code xor 0).toChar()
        chars[20] = (chars[6].code xor 0x45).toChar()
        chars[2] = (chars[11].code xor 4).toChar()
        chars[29] = (chars[11].code xor 9).toChar()
        chars[4] = (chars[29].code xor 0).toChar()
        chars[1] = (chars[11].code xor 0xb).toChar()
        chars[21] = (chars[29].code xor 2).toChar()
        chars[17] = (chars[21].code xor 9).toChar()
        chars[28] = (chars[4].code xor 9).toChar()
        chars[25] = (chars[21].code xor 0x23).toChar()
        chars[27] = (chars[4].code xor 8).toChar()
        chars[19] = (chars[29].code xor 0x1a).toChar()
        chars[24] = (chars[6].code xor 0x63).toChar()
        chars[8] = (chars[2].code xor 0xe).toChar()
        chars[3] = (chars[20].code xor 7).toChar()
        chars[5] = (chars[8].code xor 0xa).toChar()
        chars[13] = (chars[20].code xor 0xa).toChar()
        chars[14] = (chars[1].code xor 0xa).toChar()
        chars[12] = (chars[13].code xor 0xc).toChar()
        chars[26] = (chars[6].code xor 0x4f).toChar()
        chars[9] = (chars[5].code xor 0x45).toChar()
        chars[16] = (chars[29].code xor 0x4c).toChar()
        chars[10] = (chars[19].code xor 0x12).toChar()
        chars[7] = (chars[26].code xor 0x1b).toChar()
        chars[15] = (chars[27].code xor 1).toChar()
        chars[0] = (chars[26].code xor 0x3a).toChar()
        chars[18] = (chars[4].code xor 5).toChar()
        return chars
    }

    /**
     * Builds the 42-character message prefix for a field whose width resolves to zero; the field
     * name is appended to it. Slot 25 is seeded, and several pairs share a derivation, such as
     * slots 5 and 19.
     */
    private fun decodeLowerO(key: Int): CharArray {
        val chars = CharArray(42)
        chars[25] = (0xffffa5ff.toInt() xor key).toChar()
        chars[26] = (chars[25].code xor 0x1a).toChar()
        chars[1] = (chars[26].code xor 7).toChar()
        chars[5] = (chars[25].code xor 0x16).toChar()
        chars[21] = (chars[26].code xor 0x49).toChar()
        chars[2] = (chars[25].code xor 0x12).toChar()
        chars[19] = (chars[25].code xor 0x16).toChar()
        chars[39] = (chars[19].code xor 0x1c).toChar()
        chars[40] = (chars[39].code xor 0x43).toChar()
        chars[14] = (chars[25].code xor 0x17).toChar()
        chars[33] = (chars[21].code xor 0x54).toChar()
        chars[32] = (chars[2].code xor 0x41).toChar()
        chars[35] = (chars[2].code xor 4).toChar()
        chars[37] = (chars[2].code xor 0xa).toChar()
        chars[38] = (chars[33].code xor 0x11).toChar()
        chars[28] = (chars[37].code xor 5).toChar()
        chars[13] = (chars[14].code xor 0x44).toChar()
        chars[41] = (chars[25].code xor 0x53).toChar()
        chars[36] = (chars[35].code xor 0x45).toChar()
        chars[12] = (chars[32].code xor 0x54).toChar()
        chars[3] = (chars[2].code xor 3).toChar()
        chars[11] = (chars[19].code xor 0).toChar()
        chars[6] = (chars[26].code xor 0x49).toChar()
        chars[29] = (chars[12].code xor 0x54).toChar()
        chars[30] = (chars[41].code xor 0x4f).toChar()
        chars[0] = (chars[41].code xor 0x75).toChar()
        chars[9] = (chars[1].code xor 0x4e).toChar()
        chars[8] = (chars[28].code xor 1).toChar()
        chars[15] = (chars[40].code xor 0x5f).toChar()
        chars[16] = (chars[5].code xor 6).toChar()
        chars[27] = (chars[19].code xor 0xa).toChar()
        chars[20] = (chars[5].code xor 1).toChar()
        chars[17] = (chars[41].code xor 0x4f).toChar()
        chars[7] = (chars[9].code xor 0x54).toChar()
        chars[10] = (chars[14].code xor 0x17).toChar()
        chars[4] = (chars[17].code xor 3).toChar()
        chars[23] = (chars[39].code xor 0x1c).toChar()
        chars[24] = (chars[7].code xor 6).toChar()
        chars[22] = (chars[35].code xor 0x13).toChar()
        chars[18] = (chars[33].code xor 0x10).toChar()
        chars[34] = (chars[35].code xor 0xd).toChar()
        chars[31] = (chars[13].code xor 0x46).toChar()
        return chars
    }

    /**
     * Builds the 13-character field name passed to setMinValue. Slot 10 is seeded, and slots 2 and
     * 12 are the same XOR of slot 9.
     */
    private fun decodeLowerP(key: Int): CharArray {
        val chars = CharArray(13)
        chars[10] = (0x738 xor key).toChar()
        chars[1] = (chars[10].code xor 0xa).toChar()
        chars[4] = (chars[1].code xor 0xa).toChar()
        chars[9] = (chars[1].code xor 0x1d).toChar()
        chars[8] = (chars[9].code xor 0x11).toChar()
        chars[6] = (chars[10].code xor 0x11).toChar()
        chars[12] = (chars[9].code xor 0x1c).toChar()
        chars[3] = (chars[4].code xor 0x16).toChar()
        chars[7] = (chars[8].code xor 0x30).toChar()
        chars[11] = (chars[9].code xor 0x17).toChar()
        chars[0] = (chars[6].code xor 0x17).toChar()
        chars[2] = (chars[9].code xor 0x1c).toChar()
        chars[5] = (chars[3].code xor 0x1d).toChar()
        return chars
    }

    /**
     * Builds the 14-character field name read as a range into headersSetting. Slot 7 is seeded,
     * and slots 9 and 13 are the same XOR of it.
     */
    private fun decodeLowerR(key: Int): CharArray {
        val chars = CharArray(14)
        chars[7] = (0xc07 xor key).toChar()
        chars[9] = (chars[7].code xor 0x1c).toChar()
        chars[2] = (chars[7].code xor 1).toChar()
        chars[12] = (chars[9].code xor 7).toChar()
        chars[13] = (chars[7].code xor 0x1c).toChar()
        chars[6] = (chars[12].code xor 0x37).toChar()
        chars[1] = (chars[12].code xor 0x11).toChar()
        chars[3] = (chars[9].code xor 0x17).toChar()
        chars[8] = (chars[9].code xor 0x1d).toChar()
        chars[11] = (chars[1].code xor 0xb).toChar()
        chars[0] = (chars[12].code xor 2).toChar()
        chars[5] = (chars[13].code xor 1).toChar()
        chars[10] = (chars[0].code xor 0x13).toChar()
        chars[4] = (chars[8].code xor 1).toChar()
        return chars
    }

    /**
     * Builds the 19-character field name stored as debugMode. Slot 13 is seeded. Slots 9 and 12
     * match, slots 2 and 11 match, and slot 8 copies slot 17.
     */
    private fun decodeLowerS(key: Int): CharArray {
        val chars = CharArray(19)
        chars[13] = (0xffffa5e0.toInt() xor key).toChar()
        chars[9] = (chars[13].code xor 4).toChar()
        chars[1] = (chars[13].code xor 0x14).toChar()
        chars[5] = (chars[1].code xor 6).toChar()
        chars[18] = (chars[5].code xor 7).toChar()
        chars[17] = (chars[5].code xor 0x1d).toChar()
        chars[4] = (chars[13].code xor 0xe).toChar()
        chars[8] = (chars[17].code xor 0).toChar()
        chars[12] = (chars[13].code xor 4).toChar()
        chars[10] = (chars[9].code xor 0x31).toChar()
        chars[2] = (chars[4].code xor 0x1d).toChar()
        chars[11] = (chars[4].code xor 0x1d).toChar()
        chars[6] = (chars[11].code xor 0x17).toChar()
        chars[0] = (chars[12].code xor 0x15).toChar()
        chars[7] = (chars[17].code xor 0x21).toChar()
        chars[15] = (chars[10].code xor 0x39).toChar()
        chars[14] = (chars[4].code xor 0x1b).toChar()
        chars[16] = (chars[18].code xor 0x11).toChar()
        chars[3] = (chars[14].code xor 4).toChar()
        return chars
    }

    /**
     * Builds the 7-character field name read as a time into createdTime. Slot 2 is seeded and slot
     * 5 is a copy of it.
     */
    private fun decodeLowerT(key: Int): CharArray {
        val chars = CharArray(7)
        chars[2] = (0x792d xor key).toChar()
        chars[5] = (chars[2].code xor 0).toChar()
        chars[3] = (chars[5].code xor 4).toChar()
        chars[0] = (chars[2].code xor 6).toChar()
        chars[1] = (chars[3].code xor 0x13).toChar()
        chars[4] = (chars[0].code xor 0x17).toChar()
        chars[6] = (chars[4].code xor 0x10).toChar()
        return chars
    }

    /**
     * Builds the 17-character field name passed to setMaxDelay. Slot 3 is seeded and slot 1 is a
     * copy of slot 11.
     */
    private fun decodeLowerU(key: Int): CharArray {
        val chars = CharArray(17)
        chars[3] = (0x68d9 xor key).toChar()
        chars[11] = (chars[3].code xor 1).toChar()
        chars[0] = (chars[3].code xor 0x12).toChar()
        chars[1] = (chars[11].code xor 0).toChar()
        chars[12] = (chars[1].code xor 0x17).toChar()
        chars[6] = (chars[1].code xor 0x29).toChar()
        chars[8] = (chars[6].code xor 0x3f).toChar()
        chars[7] = (chars[3].code xor 0xd).toChar()
        chars[15] = (chars[8].code xor 0x1c).toChar()
        chars[16] = (chars[3].code xor 0xa).toChar()
        chars[13] = (chars[0].code xor 5).toChar()
        chars[9] = (chars[13].code xor 7).toChar()
        chars[2] = (chars[6].code xor 0x22).toChar()
        chars[5] = (chars[0].code xor 4).toChar()
        chars[10] = (chars[8].code xor 0x25).toChar()
        chars[4] = (chars[0].code xor 0x19).toChar()
        chars[14] = (chars[15].code xor 6).toChar()
        return chars
    }

    /**
     * Builds the 32-character opening text of the message for a backwards range; the end and start
     * ids follow it. Slot 1 is seeded. Slots 21, 14 and 9 copy slots 1, 25 and 3.
     */
    private fun decodeLowerX(key: Int): CharArray {
        val chars = CharArray(32)
        chars[1] = (0x3df1 xor key).toChar()
        chars[3] = (chars[1].code xor 0xf).toChar()
        chars[8] = (chars[3].code xor 0x33).toChar()
        chars[0] = (chars[8].code xor 0x1b).toChar()
        chars[24] = (chars[1].code xor 0xb).toChar()
        chars[22] = (chars[1].code xor 0xa).toChar()
        chars[2] = (chars[22].code xor 0x12).toChar()
        chars[30] = (chars[8].code xor 0x36).toChar()
        chars[27] = (chars[8].code xor 0x3d).toChar()
        chars[25] = (chars[0].code xor 0x27).toChar()
        chars[11] = (chars[2].code xor 0x11).toChar()
        chars[20] = (chars[3].code xor 4).toChar()
        chars[23] = (chars[27].code xor 0x39).toChar()
        chars[21] = (chars[1].code xor 0).toChar()
        chars[18] = (chars[27].code xor 0x55).toChar()
        chars[7] = (chars[20].code xor 0x45).toChar()
        chars[26] = (chars[24].code xor 1).toChar()
        chars[14] = (chars[25].code xor 0).toChar()
        chars[4] = (chars[23].code xor 0x3a).toChar()
        chars[9] = (chars[3].code xor 0).toChar()
        chars[28] = (chars[27].code xor 0x1d).toChar()
        chars[13] = (chars[25].code xor 0x2b).toChar()
        chars[29] = (chars[14].code xor 0x27).toChar()
        chars[12] = (chars[30].code xor 1).toChar()
        chars[17] = (chars[29].code xor 0x30).toChar()
        chars[6] = (chars[28].code xor 0x16).toChar()
        chars[31] = (chars[14].code xor 0x4e).toChar()
        chars[16] = (chars[11].code xor 0x15).toChar()
        chars[15] = (chars[17].code xor 0xd).toChar()
        chars[19] = (chars[1].code xor 0x4e).toChar()
        chars[10] = (chars[26].code xor 0xa).toChar()
        chars[5] = (chars[30].code xor 0xd).toChar()
        return chars
    }

    /**
     * Builds the 11-character segment type key that selects the publisher segment. Slot 4 is
     * seeded and the other ten slots are derived from it by XOR chains.
     */
    private fun decodeLowerY(key: Int): CharArray {
        val chars = CharArray(11)
        chars[4] = (0xffffd171.toInt() xor key).toChar()
        chars[3] = (chars[4].code xor 5).toChar()
        chars[9] = (chars[4].code xor 0x3d).toChar()
        chars[1] = (chars[9].code xor 0x21).toChar()
        chars[10] = (chars[9].code xor 0x17).toChar()
        chars[2] = (chars[4].code xor 0xb).toChar()
        chars[6] = (chars[9].code xor 0x3c).toChar()
        chars[8] = (chars[9].code xor 0x26).toChar()
        chars[5] = (chars[1].code xor 6).toChar()
        chars[0] = (chars[5].code xor 3).toChar()
        chars[7] = (chars[10].code xor 0x26).toChar()
        return chars
    }

    /**
     * Builds the 25-character field name read as a range into tagsSetting. Slot 11 is seeded.
     * Slots 2 and 17 match, and slot 22 copies slot 24.
     */
    private fun decodeLowerZ(key: Int): CharArray {
        val chars = CharArray(25)
        chars[11] = (0xffff98cd.toInt() xor key).toChar()
        chars[23] = (chars[11].code xor 0x1d).toChar()
        chars[7] = (chars[11].code xor 0xc).toChar()
        chars[2] = (chars[11].code xor 7).toChar()
        chars[17] = (chars[11].code xor 7).toChar()
        chars[0] = (chars[17].code xor 0x18).toChar()
        chars[13] = (chars[23].code xor 0x15).toChar()
        chars[24] = (chars[17].code xor 0x1d).toChar()
        chars[8] = (chars[17].code xor 9).toChar()
        chars[1] = (chars[24].code xor 0x16).toChar()
        chars[12] = (chars[0].code xor 0x1b).toChar()
        chars[21] = (chars[12].code xor 8).toChar()
        chars[18] = (chars[0].code xor 2).toChar()
        chars[4] = (chars[7].code xor 0xa).toChar()
        chars[22] = (chars[24].code xor 0).toChar()
        chars[19] = (chars[24].code xor 0x16).toChar()
        chars[9] = (chars[19].code xor 0xc).toChar()
        chars[5] = (chars[4].code xor 0x1d).toChar()
        chars[10] = (chars[21].code xor 0x11).toChar()
        chars[6] = (chars[2].code xor 0x22).toChar()
        chars[20] = (chars[21].code xor 0x17).toChar()
        chars[16] = (chars[20].code xor 0x3b).toChar()
        chars[14] = (chars[17].code xor 0x1a).toChar()
        chars[3] = (chars[4].code xor 0xb).toChar()
        chars[15] = (chars[23].code xor 0x11).toChar()
        return chars
    }
}
