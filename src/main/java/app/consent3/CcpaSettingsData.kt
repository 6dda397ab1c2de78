/*
 * Defines a consent-settings data holder and a set of private helpers that rebuild character
 * tables at run time. In toString, each of the 13 properties is appended in declaration order,
 * each after its own label that is decoded in place, and the result closes with ')'. Every table,
 * in toString and in the helpers, fills a fresh CharArray the same way: one slot is seeded with an
 * XOR of two values, and each other slot XORs a slot already written with a fixed delta, so the
 * order of assignments is part of the algorithm. Nothing is shared between calls, and each call
 * allocates its own arrays.
 */
package app.consent3

import com.usercentrics.sdk.v2.settings.data.CCPASettings
import analytics.AnalyticsTracker
import common.ItemLists

/**
 * Only label is a var. A data class's equals, hashCode and copy cover every constructor property,
 * so reassigning label after an instance is stored as a key in a hash-based set or map changes its
 * hash, and lookups can then miss it. primaryItems, secondaryItems and entries default to
 * ItemLists.EMPTY, and the nullable properties default to null, so a no-argument instance can be
 * built and printed.
 */
data class CcpaSettingsData(
    val primaryItems: List<Any> = ItemLists.EMPTY,
    val secondaryItems: List<Any> = ItemLists.EMPTY,
    val details: FlagCount? = null,
    val ccpaSettings: CCPASettings? = null,
    var label: String = "",
    val extraLabel: String = "",
    val enabled: Boolean = false,
    val entries: List<Any> = ItemLists.EMPTY,
    val meta: KeyBundle? = null,
    val extra: AnalyticsTracker? = null,
    val tag: String = "",
    val nameLabel: String? = null,
    val timestamp: Long? = null,
) {
    // Property labels are assembled from encoded character tables.
    override fun toString(): String {
        val cs = CharArray(34)
        // toChar keeps only the low 16 bits of the Int. The two seed constants share their high
        // byte, so that byte cancels and the low byte of the XOR alone decides the seed.
        cs[15] = (0x493C xor 0x4959).toChar()
        cs[2] = (cs[15].code xor 0x02).toChar()
        cs[30] = (cs[15].code xor 0x0C).toChar()
        cs[10] = (cs[2].code xor 0x09).toChar()
        cs[22] = (cs[30].code xor 0x41).toChar()
        cs[23] = (cs[15].code xor 0x06).toChar()
        // A delta of 0x00 copies cs[15] unchanged, so these two slots always hold the same
        // character.
        cs[26] = (cs[15].code xor 0x00).toChar()
        cs[13] = (cs[30].code xor 0x0D).toChar()
        cs[1] = (cs[10].code xor 0x0B).toChar()
        cs[32] = (cs[15].code xor 0x16).toChar()
        cs[4] = (cs[1].code xor 0x06).toChar()
        cs[29] = (cs[15].code xor 0x17).toChar()
        cs[33] = (cs[2].code xor 0x5A).toChar()
        cs[31] = (cs[4].code xor 0x06).toChar()
        cs[5] = (cs[33].code xor 0x44).toChar()
        cs[0] = (cs[1].code xor 0x29).toChar()
        cs[28] = (cs[33].code xor 0x52).toChar()
        cs[6] = (cs[15].code xor 0x20).toChar()
        cs[8] = (cs[6].code xor 0x31).toChar()
        cs[9] = (cs[22].code xor 0x4D).toChar()
        cs[3] = (cs[23].code xor 0x02).toChar()
        cs[16] = (cs[26].code xor 0x11).toChar()
        cs[20] = (cs[15].code xor 0x02).toChar()
        cs[19] = (cs[26].code xor 0x0B).toChar()
        cs[27] = (cs[10].code xor 0x09).toChar()
        cs[12] = (cs[6].code xor 0x20).toChar()
        cs[14] = (cs[15].code xor 0x36).toChar()
        cs[7] = (cs[30].code xor 0x11).toChar()
        cs[17] = (cs[5].code xor 0x0D).toChar()
        cs[25] = (cs[3].code xor 0x15).toChar()
        cs[11] = (cs[26].code xor 0x01).toChar()
        cs[24] = (cs[8].code xor 0x15).toChar()
        cs[18] = (cs[30].code xor 0x00).toChar()
        cs[21] = (cs[10].code xor 0x1D).toChar()
        // String(cs) copies the array. intern then returns the JVM's pooled instance for that
        // content, so repeated calls share one String object for each label.
        val s = String(cs).intern()
        // Appending a List calls that list's own toString, so the bracketed format of the output
        // comes from the list implementation and not from this class.
        val builder = StringBuilder(s).append(primaryItems)
        val cs1 = CharArray(11)
        // Both constants become negative Ints with identical upper bits. Their XOR is therefore
        // below 0x10000 before toChar, and no character information is lost in the truncation.
        cs1[10] = (0xFFFFE6F4.toInt() xor 0xFFFFE6C9.toInt()).toChar()
        cs1[4] = (cs1[10].code xor 0x4F).toChar()
        cs1[8] = (cs1[10].code xor 0x58).toChar()
        cs1[9] = (cs1[10].code xor 0x4E).toChar()
        cs1[5] = (cs1[9].code xor 0x05).toChar()
        cs1[1] = (cs1[10].code xor 0x1D).toChar()
        cs1[2] = (cs1[10].code xor 0x4E).toChar()
        cs1[7] = (cs1[5].code xor 0x15).toChar()
        cs1[0] = (cs1[7].code xor 0x4F).toChar()
        cs1[6] = (cs1[9].code xor 0x1A).toChar()
        cs1[3] = (cs1[10].code xor 0x58).toChar()
        // append returns the same StringBuilder it was called on, so builder, builder1 and every
        // later name refer to one object. The numbered names only mark progress through the chain.
        val builder1 = builder.append(String(cs1).intern()).append(secondaryItems)
        val cs2 = CharArray(7)
        cs2[4] = (0xFFFFE216.toInt() xor 0xFFFFE266.toInt()).toChar()
        cs2[0] = (cs2[4].code xor 0x5C).toChar()
        cs2[1] = (cs2[4].code xor 0x50).toChar()
        cs2[6] = (cs2[4].code xor 0x4D).toChar()
        cs2[3] = (cs2[4].code xor 0x14).toChar()
        cs2[5] = (cs2[1].code xor 0x52).toChar()
        cs2[2] = (cs2[6].code xor 0x5A).toChar()
        // details is nullable, and StringBuilder.append(Object) writes the text null for a null
        // reference. A default instance therefore still prints every label, with null in place of
        // each absent value.
        val builder2 = builder1.append(String(cs2).intern()).append(details)
        val cs3 = CharArray(7)
        cs3[0] = (0x48DA xor 0x48F6).toChar()
        cs3[2] = (cs3[0].code xor 0x4F).toChar()
        cs3[3] = (cs3[2].code xor 0x00).toChar()
        cs3[5] = (cs3[2].code xor 0x02).toChar()
        cs3[1] = (cs3[5].code xor 0x41).toChar()
        cs3[4] = (cs3[1].code xor 0x50).toChar()
        cs3[6] = (cs3[5].code xor 0x5C).toChar()
        // A non-null CCPASettings is printed through that SDK class's own toString.
        val builder3 = builder2.append(String(cs3).intern()).append(ccpaSettings)
        val cs4 = CharArray(15)
        cs4[3] = (0xFFFFCC45.toInt() xor 0xFFFFCC2A.toInt()).toChar()
        cs4[11] = (cs4[3].code xor 0x1D).toChar()
        cs4[6] = (cs4[3].code xor 0x1D).toChar()
        cs4[5] = (cs4[3].code xor 0x1B).toChar()
        cs4[4] = (cs4[3].code xor 0x01).toChar()
        cs4[12] = (cs4[4].code xor 0x27).toChar()
        cs4[14] = (cs4[12].code xor 0x74).toChar()
        cs4[1] = (cs4[4].code xor 0x4E).toChar()
        cs4[8] = (cs4[6].code xor 0x1E).toChar()
        cs4[7] = (cs4[8].code xor 0x03).toChar()
        cs4[2] = (cs4[1].code xor 0x43).toChar()
        cs4[9] = (cs4[1].code xor 0x4C).toChar()
        cs4[10] = (cs4[14].code xor 0x58).toChar()
        cs4[13] = (cs4[3].code xor 0x0B).toChar()
        cs4[0] = (cs4[2].code xor 0x4F).toChar()
        // label is read when toString runs, not at construction. Because it is a var, the output
        // reflects any reassignment made since the instance was created.
        val builder4 = builder3.append(String(cs4).intern()).append(label)
        val cs5 = CharArray(5)
        cs5[2] = (0xFFFF9F9B.toInt() xor 0xFFFF9FF2.toInt()).toChar()
        cs5[4] = (cs5[2].code xor 0x54).toChar()
        cs5[1] = (cs5[2].code xor 0x49).toChar()
        cs5[3] = (cs5[1].code xor 0x44).toChar()
        cs5[0] = (cs5[4].code xor 0x11).toChar()
        val builder5 = builder4.append(String(cs5).intern()).append(extraLabel)
        // This table is seeded at cs6[7]. cs6[8] and cs6[10] are derived early and act as the
        // bases for most of the other slots.
        val cs6 = CharArray(15)
        cs6[7] = (0x7826 xor 0x7863).toChar()
        cs6[2] = (cs6[7].code xor 0x2C).toChar()
        cs6[13] = (cs6[2].code xor 0x0D).toChar()
        cs6[8] = (cs6[7].code xor 0x2B).toChar()
        cs6[12] = (cs6[2].code xor 0x0C).toChar()
        cs6[1] = (cs6[12].code xor 0x45).toChar()
        cs6[10] = (cs6[8].code xor 0x0C).toChar()
        cs6[6] = (cs6[10].code xor 0x04).toChar()
        cs6[14] = (cs6[10].code xor 0x5F).toChar()
        cs6[5] = (cs6[10].code xor 0x01).toChar()
        cs6[0] = (cs6[8].code xor 0x42).toChar()
        cs6[4] = (cs6[0].code xor 0x78).toChar()
        cs6[3] = (cs6[8].code xor 0x1D).toChar()
        cs6[11] = (cs6[1].code xor 0x4C).toChar()
        cs6[9] = (cs6[10].code xor 0x03).toChar()
        // The Boolean overload of append writes the literal words true or false.
        val builder6 = builder5.append(String(cs6).intern()).append(enabled)
        // This 32-slot table is seeded at cs7[0]. cs7[24] and cs7[28] are both cs7[0] XOR 0x42, so
        // they always match.
        val cs7 = CharArray(32)
        cs7[0] = (0x4D7 xor 0x4FB).toChar()
        cs7[24] = (cs7[0].code xor 0x42).toChar()
        cs7[19] = (cs7[24].code xor 0x0B).toChar()
        cs7[9] = (cs7[0].code xor 0x5F).toChar()
        cs7[18] = (cs7[9].code xor 0x25).toChar()
        cs7[16] = (cs7[19].code xor 0x2A).toChar()
        cs7[13] = (cs7[0].code xor 0x55).toChar()
        cs7[7] = (cs7[13].code xor 0x10).toChar()
        cs7[3] = (cs7[9].code xor 0x1B).toChar()
        cs7[11] = (cs7[13].code xor 0x35).toChar()
        cs7[28] = (cs7[0].code xor 0x42).toChar()
        cs7[20] = (cs7[24].code xor 0x1C).toChar()
        cs7[1] = (cs7[24].code xor 0x4E).toChar()
        cs7[29] = (cs7[3].code xor 0x0F).toChar()
        cs7[23] = (cs7[28].code xor 0x01).toChar()
        cs7[27] = (cs7[16].code xor 0x2E).toChar()
        cs7[6] = (cs7[9].code xor 0x35).toChar()
        cs7[26] = (cs7[23].code xor 0x07).toChar()
        cs7[15] = (cs7[28].code xor 0x1C).toChar()
        cs7[2] = (cs7[28].code xor 0x1D).toChar()
        cs7[8] = (cs7[13].code xor 0x0B).toChar()
        cs7[30] = (cs7[23].code xor 0x0A).toChar()
        cs7[21] = (cs7[26].code xor 0x1B).toChar()
        cs7[17] = (cs7[6].code xor 0x28).toChar()
        cs7[22] = (cs7[23].code xor 0x06).toChar()
        cs7[31] = (cs7[20].code xor 0x4F).toChar()
        cs7[14] = (cs7[1].code xor 0x45).toChar()
        cs7[25] = (cs7[18].code xor 0x15).toChar()
        cs7[5] = (cs7[30].code xor 0x12).toChar()
        cs7[12] = (cs7[21].code xor 0x12).toChar()
        cs7[10] = (cs7[0].code xor 0x58).toChar()
        cs7[4] = (cs7[21].code xor 0x1C).toChar()
        // Like the other list properties, entries is printed through its own toString, one element
        // after another in iteration order.
        val builder7 = builder6.append(String(cs7).intern()).append(entries)
        val cs8 = CharArray(8)
        cs8[3] = (0x5CA7 xor 0x5CC4).toChar()
        cs8[0] = (cs8[3].code xor 0x4F).toChar()
        cs8[1] = (cs8[3].code xor 0x43).toChar()
        cs8[7] = (cs8[0].code xor 0x11).toChar()
        cs8[6] = (cs8[7].code xor 0x54).toChar()
        cs8[5] = (cs8[3].code xor 0x16).toChar()
        cs8[4] = (cs8[5].code xor 0x13).toChar()
        cs8[2] = (cs8[7].code xor 0x49).toChar()
        // meta is nullable and, like details, prints as null when absent.
        val builder8 = builder7.append(String(cs8).intern()).append(meta)
        val cs9 = CharArray(5)
        cs9[2] = (0xFFFFBD2F.toInt() xor 0xFFFFBD5A.toInt()).toChar()
        cs9[0] = (cs9[2].code xor 0x59).toChar()
        cs9[1] = (cs9[0].code xor 0x0C).toChar()
        cs9[3] = (cs9[1].code xor 0x49).toChar()
        cs9[4] = (cs9[2].code xor 0x48).toChar()
        // A null extra prints as null, and a non-null one prints through its own toString.
        val builder9 = builder8.append(String(cs9).intern()).append(extra)
        val cs10 = CharArray(10)
        cs10[5] = (0xFFFFA48F.toInt() xor 0xFFFFA4FC.toInt()).toChar()
        cs10[6] = (cs10[5].code xor 0x1A).toChar()
        cs10[7] = (cs10[6].code xor 0x06).toChar()
        cs10[0] = (cs10[5].code xor 0x5F).toChar()
        cs10[1] = (cs10[6].code xor 0x49).toChar()
        cs10[8] = (cs10[7].code xor 0x01).toChar()
        cs10[2] = (cs10[1].code xor 0x56).toChar()
        cs10[4] = (cs10[8].code xor 0x1C).toChar()
        cs10[3] = (cs10[7].code xor 0x0A).toChar()
        cs10[9] = (cs10[6].code xor 0x54).toChar()
        // tag is a non-null String and is appended exactly as stored, with no quoting or escaping.
        val builder10 = builder9.append(String(cs10).intern()).append(tag)
        val cs11 = CharArray(12)
        cs11[11] = (0xFFFF81D3.toInt() xor 0xFFFF81EE.toInt()).toChar()
        cs11[2] = (cs11[11].code xor 0x5B).toChar()
        cs11[3] = (cs11[2].code xor 0x14).toChar()
        cs11[6] = (cs11[11].code xor 0x58).toChar()
        cs11[1] = (cs11[3].code xor 0x52).toChar()
        cs11[5] = (cs11[1].code xor 0x4D).toChar()
        cs11[4] = (cs11[5].code xor 0x0C).toChar()
        cs11[10] = (cs11[5].code xor 0x06).toChar()
        cs11[8] = (cs11[5].code xor 0x02).toChar()
        cs11[9] = (cs11[6].code xor 0x17).toChar()
        cs11[7] = (cs11[1].code xor 0x57).toChar()
        cs11[0] = (cs11[11].code xor 0x11).toChar()
        // nameLabel is a nullable String, so an absent value prints the four characters null. The
        // output cannot tell that apart from a stored name spelled the same way.
        val builder11 = builder10.append(String(cs11).intern()).append(nameLabel)
        // This is the longest table, with 42 slots seeded at cs12[16]. cs12[30] is a 0x00 copy of
        // cs12[6], so those two positions always hold the same character.
        val cs12 = CharArray(42)
        cs12[16] = (0x5461 xor 0x540F).toChar()
        cs12[38] = (cs12[16].code xor 0x0F).toChar()
        cs12[4] = (cs12[38].code xor 0x12).toChar()
        cs12[10] = (cs12[38].code xor 0x32).toChar()
        cs12[15] = (cs12[38].code xor 0x0E).toChar()
        cs12[32] = (cs12[4].code xor 0x27).toChar()
        cs12[39] = (cs12[32].code xor 0x39).toChar()
        cs12[7] = (cs12[39].code xor 0x1F).toChar()
        cs12[18] = (cs12[10].code xor 0x32).toChar()
        cs12[27] = (cs12[10].code xor 0x30).toChar()
        cs12[26] = (cs12[15].code xor 0x0E).toChar()
        cs12[24] = (cs12[38].code xor 0x04).toChar()
        cs12[20] = (cs12[39].code xor 0x19).toChar()
        cs12[19] = (cs12[32].code xor 0x27).toChar()
        cs12[22] = (cs12[39].code xor 0x03).toChar()
        cs12[23] = (cs12[16].code xor 0x1A).toChar()
        cs12[3] = (cs12[20].code xor 0x11).toChar()
        cs12[1] = (cs12[27].code xor 0x43).toChar()
        cs12[34] = (cs12[23].code xor 0x19).toChar()
        cs12[33] = (cs12[26].code xor 0x08).toChar()
        cs12[25] = (cs12[33].code xor 0x1B).toChar()
        cs12[9] = (cs12[7].code xor 0x16).toChar()
        cs12[29] = (cs12[23].code xor 0x1D).toChar()
        cs12[12] = (cs12[24].code xor 0x16).toChar()
        cs12[2] = (cs12[10].code xor 0x21).toChar()
        cs12[21] = (cs12[39].code xor 0x24).toChar()
        cs12[11] = (cs12[16].code xor 0x0B).toChar()
        cs12[5] = (cs12[22].code xor 0x1A).toChar()
        cs12[40] = (cs12[32].code xor 0x24).toChar()
        cs12[6] = (cs12[39].code xor 0x02).toChar()
        cs12[14] = (cs12[40].code xor 0x19).toChar()
        cs12[31] = (cs12[3].code xor 0x0B).toChar()
        cs12[30] = (cs12[6].code xor 0x00).toChar()
        cs12[13] = (cs12[31].code xor 0x1D).toChar()
        cs12[8] = (cs12[27].code xor 0x06).toChar()
        cs12[0] = (cs12[6].code xor 0x43).toChar()
        cs12[41] = (cs12[27].code xor 0x5E).toChar()
        cs12[28] = (cs12[29].code xor 0x1D).toChar()
        cs12[36] = (cs12[1].code xor 0x53).toChar()
        cs12[37] = (cs12[0].code xor 0x58).toChar()
        cs12[35] = (cs12[34].code xor 0x08).toChar()
        cs12[17] = (cs12[25].code xor 0x3E).toChar()
        // timestamp is a Long?, so it goes through append(Object): null when absent, otherwise its
        // decimal digits. The closing ')' is the only character in the result that is not taken
        // from a decoded table or a property.
        return builder11.append(String(cs12).intern()).append(timestamp).append(')').toString()
    }
}

/**
 * Returns a new 12-character array built from key. out[0] is the low 16 bits of the constant XOR
 * key, and every other slot is out[0] XOR a fixed chain of deltas. Flipping a bit in the low 16
 * bits of key flips that same bit in all 12 characters; for example, a key that differs by 0x0001
 * changes the lowest bit of each one. Bits of key above bit 15 are dropped by toChar and never
 * affect the result.
 */
private fun decodeA(key: Int): CharArray {
    val out = CharArray(12)
    // The constant is negative as an Int, but only its low 16 bits combine with key before
    // truncation.
    out[0] = (0xFFFFEDCD.toInt() xor key).toChar()
    out[7] = (out[0].code xor 0x0F).toChar()
    out[4] = (out[0].code xor 0x11).toChar()
    out[11] = (out[0].code xor 0x07).toChar()
    out[1] = (out[0].code xor 0x0C).toChar()
    // out[3] depends on out[7], which in turn depends on out[0], so both source slots must already
    // be written when this line runs.
    out[3] = (out[7].code xor 0x18).toChar()
    out[10] = (out[1].code xor 0x26).toChar()
    out[8] = (out[0].code xor 0x06).toChar()
    out[9] = (out[8].code xor 0x17).toChar()
    out[5] = (out[4].code xor 0x1D).toChar()
    out[2] = (out[8].code xor 0x0B).toChar()
    out[6] = (out[5].code xor 0x03).toChar()
    return out
}

/**
 * Returns a new 7-character array seeded at out[6] from key. Every other slot is derived through
 * chains of earlier slots, so each character is the seed XOR a constant.
 */
private fun decodeB(key: Int): CharArray {
    val out = CharArray(7)
    out[6] = (0x175B xor key).toChar()
    out[1] = (out[6].code xor 0x0B).toChar()
    out[2] = (out[6].code xor 0x1C).toChar()
    out[4] = (out[2].code xor 0x1B).toChar()
    out[0] = (out[4].code xor 0x1F).toChar()
    out[5] = (out[2].code xor 0x1D).toChar()
    out[3] = (out[4].code xor 0x1A).toChar()
    return out
}

/**
 * Returns a new 29-character array seeded at out[24]. The chain passes through out[25], out[13]
 * and out[9] before reaching most of the other slots, so each of those must be assigned before the
 * lines that read it.
 */
private fun decodeC(key: Int): CharArray {
    val out = CharArray(29)
    out[24] = (0xFFFFF12A.toInt() xor key).toChar()
    out[3] = (out[24].code xor 0x1F).toChar()
    out[25] = (out[24].code xor 0x09).toChar()
    out[13] = (out[25].code xor 0x13).toChar()
    out[23] = (out[24].code xor 0x2B).toChar()
    out[5] = (out[13].code xor 0x1B).toChar()
    out[9] = (out[3].code xor 0x3B).toChar()
    out[27] = (out[25].code xor 0x06).toChar()
    out[16] = (out[9].code xor 0x1A).toChar()
    out[20] = (out[9].code xor 0x25).toChar()
    // A delta of 0x00 makes out[10] a copy of out[25], and out[21] below is likewise a copy of
    // out[2].
    out[10] = (out[25].code xor 0x00).toChar()
    out[6] = (out[9].code xor 0x3E).toChar()
    out[2] = (out[5].code xor 0x06).toChar()
    out[18] = (out[9].code xor 0x3E).toChar()
    out[12] = (out[13].code xor 0x17).toChar()
    out[0] = (out[23].code xor 0x30).toChar()
    out[4] = (out[6].code xor 0x34).toChar()
    out[28] = (out[0].code xor 0x16).toChar()
    out[26] = (out[5].code xor 0x07).toChar()
    out[11] = (out[18].code xor 0x0B).toChar()
    out[15] = (out[23].code xor 0x2D).toChar()
    out[21] = (out[2].code xor 0x00).toChar()
    out[14] = (out[13].code xor 0x3D).toChar()
    out[22] = (out[27].code xor 0x09).toChar()
    out[17] = (out[10].code xor 0x04).toChar()
    out[1] = (out[14].code xor 0x27).toChar()
    out[19] = (out[26].code xor 0x1D).toChar()
    out[7] = (out[10].code xor 0x12).toChar()
    out[8] = (out[24].code xor 0x1C).toChar()
    return out
}

/**
 * Returns a new zero-length array, and key has no effect on the result.
 */
private fun decodeD(key: Int): CharArray {
    val out = CharArray(0)
    return out
}

/**
 * Returns a new 2-character array. out[0] differs from out[1] exactly in the bits set in 0x0D,
 * whatever the key.
 */
private fun decodeE(key: Int): CharArray {
    val out = CharArray(2)
    out[1] = (0x5CF3 xor key).toChar()
    out[0] = (out[1].code xor 0x0D).toChar()
    return out
}

/**
 * Returns a new 12-character array seeded at out[1]. out[5] is a 0x00 copy of out[1], so those two
 * slots are always equal.
 */
private fun decodeF(key: Int): CharArray {
    val out = CharArray(12)
    out[1] = (0x1931 xor key).toChar()
    out[5] = (out[1].code xor 0x00).toChar()
    out[7] = (out[5].code xor 0x03).toChar()
    out[10] = (out[1].code xor 0x26).toChar()
    out[11] = (out[10].code xor 0x2D).toChar()
    out[3] = (out[10].code xor 0x3D).toChar()
    out[4] = (out[1].code xor 0x1D).toChar()
    out[2] = (out[7].code xor 0x02).toChar()
    out[9] = (out[5].code xor 0x1D).toChar()
    out[0] = (out[1].code xor 0x0C).toChar()
    out[8] = (out[4].code xor 0x17).toChar()
    out[6] = (out[10].code xor 0x25).toChar()
    return out
}

/**
 * Returns a new 10-character array seeded at out[8]. Most slots derive from out[1] or out[4],
 * which are written right after the seed.
 */
private fun decodeG(key: Int): CharArray {
    val out = CharArray(10)
    out[8] = (0xFFFFCE5F.toInt() xor key).toChar()
    out[1] = (out[8].code xor 0x04).toChar()
    out[4] = (out[1].code xor 0x06).toChar()
    out[2] = (out[4].code xor 0x13).toChar()
    out[9] = (out[8].code xor 0x16).toChar()
    out[5] = (out[1].code xor 0x0E).toChar()
    out[7] = (out[5].code xor 0x06).toChar()
    out[0] = (out[1].code xor 0x02).toChar()
    out[3] = (out[7].code xor 0x0C).toChar()
    out[6] = (out[4].code xor 0x15).toChar()
    return out
}

/**
 * Returns a new 29-character array seeded at out[8]. The zero deltas make out[15] equal out[26]
 * and out[22] equal out[15], so those three slots always match.
 */
private fun decodeH(key: Int): CharArray {
    val out = CharArray(29)
    out[8] = (0xFFFFB8F4.toInt() xor key).toChar()
    out[13] = (out[8].code xor 0x06).toChar()
    out[21] = (out[8].code xor 0x1B).toChar()
    out[1] = (out[13].code xor 0x1A).toChar()
    out[9] = (out[13].code xor 0x3E).toChar()
    out[14] = (out[9].code xor 0x03).toChar()
    out[28] = (out[9].code xor 0x29).toChar()
    out[4] = (out[14].code xor 0x09).toChar()
    out[20] = (out[1].code xor 0x01).toChar()
    out[19] = (out[4].code xor 0x35).toChar()
    out[26] = (out[4].code xor 0x28).toChar()
    out[15] = (out[26].code xor 0x00).toChar()
    out[0] = (out[8].code xor 0x07).toChar()
    out[12] = (out[19].code xor 0x16).toChar()
    out[3] = (out[8].code xor 0x03).toChar()
    out[23] = (out[15].code xor 0x2D).toChar()
    out[18] = (out[23].code xor 0x31).toChar()
    out[7] = (out[14].code xor 0x3C).toChar()
    out[25] = (out[3].code xor 0x16).toChar()
    out[5] = (out[19].code xor 0x1A).toChar()
    out[27] = (out[21].code xor 0x08).toChar()
    out[11] = (out[14].code xor 0x36).toChar()
    out[17] = (out[19].code xor 0x16).toChar()
    out[2] = (out[7].code xor 0x1C).toChar()
    out[22] = (out[15].code xor 0x00).toChar()
    out[10] = (out[12].code xor 0x04).toChar()
    out[24] = (out[17].code xor 0x0D).toChar()
    out[6] = (out[4].code xor 0x34).toChar()
    out[16] = (out[19].code xor 0x25).toChar()
    return out
}

/**
 * Returns a new 8-character array seeded at out[3]. out[1] copies out[6] and out[0] copies out[7]
 * through zero deltas.
 */
private fun decodeI(key: Int): CharArray {
    val out = CharArray(8)
    out[3] = (0xFFFFE77A.toInt() xor key).toChar()
    out[6] = (out[3].code xor 0x13).toChar()
    out[1] = (out[6].code xor 0x00).toChar()
    out[7] = (out[6].code xor 0x16).toChar()
    out[4] = (out[7].code xor 0x1A).toChar()
    out[5] = (out[6].code xor 0x06).toChar()
    out[2] = (out[4].code xor 0x1B).toChar()
    out[0] = (out[7].code xor 0x00).toChar()
    return out
}

/**
 * Returns a new 2-character array seeded at out[0]. The second character differs from the first
 * only in the bits of 0x0D.
 */
private fun decodeJ(key: Int): CharArray {
    val out = CharArray(2)
    out[0] = (0x08B7 xor key).toChar()
    out[1] = (out[0].code xor 0x0D).toChar()
    return out
}

/**
 * Returns a new 8-character array seeded at out[1]. out[6] is a 0x00 copy of out[1], and out[2]
 * must be written before both out[0] and out[3], which read it.
 */
private fun decodeK(key: Int): CharArray {
    val out = CharArray(8)
    out[1] = (0x782E xor key).toChar()
    out[5] = (out[1].code xor 0x06).toChar()
    out[7] = (out[5].code xor 0x10).toChar()
    out[6] = (out[1].code xor 0x00).toChar()
    out[2] = (out[7].code xor 0x01).toChar()
    out[4] = (out[5].code xor 0x0A).toChar()
    out[0] = (out[2].code xor 0x01).toChar()
    out[3] = (out[2].code xor 0x04).toChar()
    return out
}

/**
 * Returns a new 7-character array seeded at out[2]. out[1] is derived before out[4] and out[0],
 * which both read it.
 */
private fun decodeL(key: Int): CharArray {
    val out = CharArray(7)
    out[2] = (0x1436 xor key).toChar()
    out[6] = (out[2].code xor 0x1C).toChar()
    out[3] = (out[2].code xor 0x01).toChar()
    out[1] = (out[2].code xor 0x17).toChar()
    out[4] = (out[1].code xor 0x0C).toChar()
    out[0] = (out[1].code xor 0x13).toChar()
    out[5] = (out[3].code xor 0x1C).toChar()
    return out
}

/**
 * Returns a new 10-character array seeded at out[9]. out[8] and out[3] are both out[9] XOR 0x16,
 * so they always hold the same character.
 */
private fun decodeM(key: Int): CharArray {
    val out = CharArray(10)
    out[9] = (0x3BAC xor key).toChar()
    out[2] = (out[9].code xor 0x07).toChar()
    out[8] = (out[9].code xor 0x16).toChar()
    out[1] = (out[9].code xor 0x12).toChar()
    out[5] = (out[8].code xor 0x0A).toChar()
    out[7] = (out[2].code xor 0x1D).toChar()
    out[6] = (out[1].code xor 0x13).toChar()
    out[3] = (out[9].code xor 0x16).toChar()
    out[4] = (out[5].code xor 0x08).toChar()
    // out[0] reads out[5], which comes from out[8], so this line must stay after both of them.
    out[0] = (out[5].code xor 0x0C).toChar()
    return out
}
