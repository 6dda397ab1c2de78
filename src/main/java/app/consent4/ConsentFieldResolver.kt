/*
 * Looks up a field name and returns the matching codec.FieldLength entry, or null when the name
 * is not one of the known keys. The only entry point switches on the name's String.hashCode. Each
 * hash branch rebuilds its single candidate key in a local CharArray by chaining XORs out from one
 * seed value. It then confirms the match with a full content comparison before returning. Nothing
 * is kept between calls: a matching call rebuilds its array every time, and a name whose hash is
 * not listed skips all building work.
 */
package app.consent4

import codec.FieldLength

object ConsentFieldResolver {

    // Each key is assembled from its characters at runtime and checked only after its hash matches.
    @JvmStatic
    fun findField(name: String): FieldLength? {
        // Dispatching on hashCode first means only one branch's key is ever built. The labels are
        // exact Int hash values; negative ones come from String.hashCode wrapping on overflow.
        // This when is a statement with no else. A name whose hash is not listed, or whose hash
        // matches but whose content differs, leaves the when and reaches the final return null.
        when (name.hashCode()) {
            -2113241981 -> {
                // The array length equals the key's length, so a name of any other length fails
                // the equality check even when its hash matches. CharArray starts filled with the
                // zero char, which is why the order of the assignments below matters.
                val chars = CharArray(8)
                // Seed of the chain. The two Int constants have identical upper sixteen bits (all
                // ones), so those bits cancel and the result fits in one Char without truncation.
                // Every other position in this branch derives from this one, directly or through
                // other positions.
                chars[4] = (0xffffa07c.toInt() xor 0xffffa013.toInt()).toChar()
                // Each later line XORs a position that is already filled with a small mask. A line
                // must run after the line that fills its source index. Otherwise it reads the
                // initial zero char and builds a different key that no real name would match.
                chars[0] = (chars[4].code xor 0x19).toChar()
                chars[5] = (chars[0].code xor 4).toChar()
                chars[3] = (chars[0].code xor 0x12).toChar()
                chars[6] = (chars[5].code xor 0x3b).toChar()
                chars[2] = (chars[6].code xor 0x27).toChar()
                // XOR with 0 copies the source, so positions 7 and 3 end up holding the same
                // character. Position 1, filled next, differs from both only in its lowest bit.
                chars[7] = (chars[3].code xor 0).toChar()
                chars[1] = (chars[7].code xor 1).toChar()
                // Kotlin's == on strings calls equals, so this compares content, not identity. The
                // check is needed because distinct strings can share a hash. Without it, any
                // colliding name would wrongly get vendorId.
                if (name == String(chars).intern()) return FieldLength.VENDOR_ID
            }
            -2076485454 -> {
                // Same scheme with a ten-character key. Here the seed comes from two small
                // positive constants, so no sign bits are involved.
                val chars = CharArray(10)
                chars[4] = (0xa4 xor 0xc1).toChar()
                chars[2] = (chars[4].code xor 0x15).toChar()
                // Positions 1 and 6 both derive from position 2, with masks 0x1d and 3. They
                // therefore differ from each other by 0x1d xor 3 = 0x1e, whatever the seed is.
                chars[1] = (chars[2].code xor 0x1d).toChar()
                chars[6] = (chars[2].code xor 3).toChar()
                chars[0] = (chars[6].code xor 0x10).toChar()
                chars[3] = (chars[4].code xor 0x33).toChar()
                chars[7] = (chars[6].code xor 0x1a).toChar()
                chars[5] = (chars[3].code xor 0x24).toChar()
                chars[9] = (chars[0].code xor 0xd).toChar()
                chars[8] = (chars[6].code xor 0x1c).toChar()
                // A content match returns cmpVersion. A mismatch ends the branch, and control
                // falls through to return null.
                if (name == String(chars).intern()) return FieldLength.CMP_VERSION
            }
            -2014745908 -> {
                // Seventeen-character key seeded at index 14. Index 14 is also the position most
                // often used as a source in this chain.
                val chars = CharArray(17)
                chars[14] = (0xffffc26a.toInt() xor 0xffffc219.toInt()).toChar()
                chars[12] = (chars[14].code xor 3).toChar()
                chars[9] = (chars[14].code xor 0x23).toChar()
                chars[13] = (chars[14].code xor 0x1c).toChar()
                chars[8] = (chars[12].code xor 0x1d).toChar()
                chars[11] = (chars[8].code xor 0x1f).toChar()
                chars[0] = (chars[9].code xor 0x3e).toChar()
                chars[10] = (chars[14].code xor 6).toChar()
                chars[7] = (chars[8].code xor 2).toChar()
                chars[3] = (chars[10].code xor 0x36).toChar()
                chars[6] = (chars[11].code xor 6).toChar()
                chars[5] = (chars[12].code xor 3).toChar()
                chars[15] = (chars[10].code xor 0x10).toChar()
                chars[1] = (chars[11].code xor 7).toChar()
                // Both lines use chars[11] xor 7, so indices 1 and 4 always hold the same
                // character.
                chars[4] = (chars[11].code xor 7).toChar()
                chars[16] = (chars[13].code xor 0x1c).toChar()
                chars[2] = (chars[16].code xor 0x1e).toChar()
                // Returns numCustomPurposes only when every one of the seventeen characters
                // matches. A same-hash name of the same length but different content still gets
                // null.
                if (name == String(chars).intern()) return FieldLength.NUM_CUSTOM_PURPOSES
            }
            -1710804154 -> {
                // Thirteen-character key seeded in the middle at index 6. Positions on both sides
                // are then filled out of index order.
                val chars = CharArray(13)
                chars[6] = (0xffffd251.toInt() xor 0xffffd207.toInt()).toChar()
                chars[5] = (chars[6].code xor 0x2f).toChar()
                chars[12] = (chars[5].code xor 0x17).toChar()
                chars[8] = (chars[6].code xor 0x24).toChar()
                chars[9] = (chars[6].code xor 0x25).toChar()
                chars[2] = (chars[9].code xor 0x1f).toChar()
                chars[7] = (chars[9].code xor 0x16).toChar()
                chars[3] = (chars[9].code xor 0x1a).toChar()
                chars[4] = (chars[2].code xor 0xf).toChar()
                chars[11] = (chars[2].code xor 3).toChar()
                chars[10] = (chars[7].code xor 0xc).toChar()
                chars[0] = (chars[11].code xor 0x1f).toChar()
                // Position 1 copies position 11 through an XOR with 0. Position 0, filled just
                // before, differs from it by exactly the mask 0x1f.
                chars[1] = (chars[11].code xor 0).toChar()
                // Equality guard for policyVersion. Only the exact, case-sensitive key passes.
                if (name == String(chars).intern()) return FieldLength.POLICY_VERSION
            }
            -1412352295 -> {
                // Nine-character key. The two seed constants share their high byte, so the XOR
                // leaves only low bits.
                val chars = CharArray(9)
                chars[2] = (0x3a79 xor 0x3a0b).toChar()
                chars[1] = (chars[2].code xor 7).toChar()
                chars[6] = (chars[1].code xor 0x10).toChar()
                chars[0] = (chars[6].code xor 0x15).toChar()
                chars[4] = (chars[1].code xor 0x1a).toChar()
                chars[5] = (chars[4].code xor 0x1c).toChar()
                chars[7] = (chars[0].code xor 0x39).toChar()
                chars[3] = (chars[6].code xor 0x15).toChar()
                chars[8] = (chars[7].code xor 0x2d).toChar()
                // Returns purposeId on an exact match. Any other name with this hash falls through
                // to null.
                if (name == String(chars).intern()) return FieldLength.PURPOSE_ID
            }
            -977418084 -> {
                // The seed goes into the last index, 9. The remaining nine positions are reached
                // only through chains that start there.
                val chars = CharArray(10)
                chars[9] = (0x4033 xor 0x405d).toChar()
                chars[3] = (chars[9].code xor 0x2c).toChar()
                chars[4] = (chars[3].code xor 0x2d).toChar()
                chars[7] = (chars[4].code xor 0xa).toChar()
                // Position 7 is position 4 xor 0xa, and this line XORs 0xa again. The masks
                // cancel, so position 5 equals position 4.
                chars[5] = (chars[7].code xor 0xa).toChar()
                chars[0] = (chars[9].code xor 0xf).toChar()
                chars[1] = (chars[5].code xor 1).toChar()
                chars[2] = (chars[0].code xor 0x18).toChar()
                chars[8] = (chars[3].code xor 0x23).toChar()
                chars[6] = (chars[8].code xor 0xd).toChar()
                // Exact match returns anyBoolean.
                if (name == String(chars).intern()) return FieldLength.ANY_BOOLEAN
            }
            -952905459 -> {
                // Eleven-character key seeded at index 1. Most later positions are derived from
                // index 10 rather than from the seed directly.
                val chars = CharArray(11)
                chars[1] = (0xffffa061.toInt() xor 0xffffa004.toInt()).toChar()
                chars[7] = (chars[1].code xor 0x31).toChar()
                chars[9] = (chars[1].code xor 0x15).toChar()
                chars[5] = (chars[1].code xor 0xb).toChar()
                chars[0] = (chars[7].code xor 0x27).toChar()
                chars[10] = (chars[9].code xor 0x15).toChar()
                chars[3] = (chars[0].code xor 0x1e).toChar()
                chars[6] = (chars[10].code xor 0x11).toChar()
                chars[8] = (chars[10].code xor 0x1c).toChar()
                // Position 4 copies position 10. Position 2 on the next line differs from that
                // same source only by 2.
                chars[4] = (chars[10].code xor 0).toChar()
                chars[2] = (chars[10].code xor 2).toChar()
                // Content check guarding segmentType.
                if (name == String(chars).intern()) return FieldLength.SEGMENT_TYPE
            }
            -879778089 -> {
                // Fifteen-character key seeded at index 12.
                val chars = CharArray(15)
                chars[12] = (0xffffb056.toInt() xor 0xffffb038.toInt()).toChar()
                chars[0] = (chars[12].code xor 0x1e).toChar()
                chars[10] = (chars[12].code xor 0x1d).toChar()
                // XOR with 0 makes position 5 a copy of position 10. Position 3 later derives from
                // position 5, so it also depends on position 10.
                chars[5] = (chars[10].code xor 0).toChar()
                chars[9] = (chars[10].code xor 0x1d).toChar()
                chars[7] = (chars[9].code xor 0x2d).toChar()
                chars[8] = (chars[0].code xor 0x1f).toChar()
                chars[1] = (chars[0].code xor 5).toChar()
                chars[4] = (chars[12].code xor 1).toChar()
                chars[2] = (chars[4].code xor 0x1d).toChar()
                chars[13] = (chars[7].code xor 0x37).toChar()
                chars[11] = (chars[0].code xor 0x15).toChar()
                chars[14] = (chars[8].code xor 0x1c).toChar()
                chars[6] = (chars[8].code xor 0xa).toChar()
                chars[3] = (chars[5].code xor 3).toChar()
                // Returns purposeConsents when the full fifteen-character key matches.
                if (name == String(chars).intern()) return FieldLength.PURPOSE_CONSENTS
            }
            -849719507 -> {
                // Twelve-character key seeded at index 10.
                val chars = CharArray(12)
                chars[10] = (0xffffdef5.toInt() xor 0xffffde85.toInt()).toChar()
                chars[4] = (chars[10].code xor 0x14).toChar()
                chars[8] = (chars[10].code xor 0x24).toChar()
                chars[2] = (chars[10].code xor 0x13).toChar()
                chars[5] = (chars[8].code xor 0x3d).toChar()
                chars[6] = (chars[4].code xor 0xa).toChar()
                chars[1] = (chars[10].code xor 0x1e).toChar()
                chars[9] = (chars[2].code xor 0x1a).toChar()
                // Position 7 comes from position 9, which comes from position 2. Position 7 then
                // feeds positions 3 and 11, giving a chain four steps deep from the seed.
                chars[7] = (chars[9].code xor 0x1e).toChar()
                chars[3] = (chars[7].code xor 8).toChar()
                chars[11] = (chars[7].code xor 2).toChar()
                chars[0] = (chars[10].code xor 0x15).toChar()
                // Guard for encodingType. The hash alone never decides the result.
                if (name == String(chars).intern()) return FieldLength.ENCODING_TYPE
            }
            -740692217 -> {
                // Twenty-character key seeded at index 9.
                val chars = CharArray(20)
                chars[9] = (0x758e xor 0x75cd).toChar()
                chars[11] = (chars[9].code xor 0x36).toChar()
                chars[14] = (chars[9].code xor 0x31).toChar()
                // Position 8 copies position 14. Both are then used as sources further down,
                // position 8 feeding index 16.
                chars[8] = (chars[14].code xor 0).toChar()
                chars[17] = (chars[11].code xor 0x1a).toChar()
                chars[2] = (chars[11].code xor 0x17).toChar()
                chars[6] = (chars[14].code xor 0x1a).toChar()
                chars[15] = (chars[6].code xor 0x11).toChar()
                chars[12] = (chars[2].code xor 0xc).toChar()
                chars[18] = (chars[12].code xor 0xa).toChar()
                chars[5] = (chars[6].code xor 0x1b).toChar()
                chars[10] = (chars[18].code xor 0xb).toChar()
                chars[1] = (chars[10].code xor 0x1a).toChar()
                chars[19] = (chars[1].code xor 0x10).toChar()
                chars[0] = (chars[9].code xor 0x33).toChar()
                chars[16] = (chars[8].code xor 0x31).toChar()
                chars[7] = (chars[5].code xor 0x16).toChar()
                chars[3] = (chars[9].code xor 0x2f).toChar()
                chars[4] = (chars[16].code xor 0x2a).toChar()
                chars[13] = (chars[16].code xor 0x37).toChar()
                // Returns publisherCountryCode only on a full twenty-character match.
                if (name == String(chars).intern()) return FieldLength.PUBLISHER_COUNTRY_CODE
            }
            -145526490 -> {
                // Thirteen-character key seeded at index 9.
                val chars = CharArray(13)
                chars[9] = (0xffff986f.toInt() xor 0xffff981d.toInt()).toChar()
                chars[11] = (chars[9].code xor 0x17).toChar()
                chars[12] = (chars[11].code xor 0xb).toChar()
                // Two copies appear in this chain: position 2 equals position 12 here, and
                // position 10 equals position 4 near the end.
                chars[2] = (chars[12].code xor 0).toChar()
                chars[3] = (chars[12].code xor 0x1d).toChar()
                chars[6] = (chars[11].code xor 0x11).toChar()
                chars[7] = (chars[12].code xor 0x3d).toChar()
                chars[1] = (chars[11].code xor 0xa).toChar()
                chars[8] = (chars[2].code xor 0xd).toChar()
                chars[5] = (chars[1].code xor 1).toChar()
                chars[0] = (chars[6].code xor 0x17).toChar()
                chars[4] = (chars[5].code xor 0xb).toChar()
                chars[10] = (chars[4].code xor 0).toChar()
                // Guard for consentScreen.
                if (name == String(chars).intern()) return FieldLength.CONSENT_SCREEN
            }
            -117505923 -> {
                // Seventeen-character key seeded at index 5.
                val chars = CharArray(17)
                chars[5] = (0x2a1c xor 0x2a6a).toChar()
                // This line and the next both apply xor 0x15 to position 5, so indices 12 and 7
                // always hold the same character.
                chars[12] = (chars[5].code xor 0x15).toChar()
                chars[7] = (chars[5].code xor 0x15).toChar()
                chars[1] = (chars[12].code xor 0x10).toChar()
                chars[6] = (chars[5].code xor 0x1f).toChar()
                chars[13] = (chars[12].code xor 0xa).toChar()
                chars[11] = (chars[5].code xor 0x13).toChar()
                chars[2] = (chars[13].code xor 0x3a).toChar()
                chars[9] = (chars[1].code xor 0x20).toChar()
                chars[8] = (chars[1].code xor 0x16).toChar()
                chars[15] = (chars[7].code xor 0xa).toChar()
                chars[14] = (chars[2].code xor 0x35).toChar()
                chars[3] = (chars[7].code xor 6).toChar()
                chars[4] = (chars[15].code xor 0x1b).toChar()
                chars[0] = (chars[8].code xor 0xc).toChar()
                chars[16] = (chars[0].code xor 0xa).toChar()
                chars[10] = (chars[16].code xor 0x13).toChar()
                // Returns isServiceSpecific on an exact match.
                if (name == String(chars).intern()) return FieldLength.IS_SERVICE_SPECIFIC
            }
            -99578326 -> {
                // Ten-character key seeded at index 2.
                val chars = CharArray(10)
                chars[2] = (0xffffb54f.toInt() xor 0xffffb522.toInt()).toChar()
                chars[1] = (chars[2].code xor 0x18).toChar()
                // Position 0 is reached from the seed through position 1, with masks 0x18 then
                // 0x1b. Positions 7, 8 and 5 all branch off position 0 afterwards.
                chars[0] = (chars[1].code xor 0x1b).toChar()
                chars[3] = (chars[1].code xor 0x30).toChar()
                chars[7] = (chars[0].code xor 7).toChar()
                chars[4] = (chars[3].code xor 0x2b).toChar()
                chars[8] = (chars[0].code xor 0xb).toChar()
                chars[6] = (chars[8].code xor 0x17).toChar()
                chars[5] = (chars[0].code xor 0x1a).toChar()
                chars[9] = (chars[2].code xor 0x1e).toChar()
                // Guard for numEntries.
                if (name == String(chars).intern()) return FieldLength.NUM_ENTRIES
            }
            // The labels are in ascending order, but when does not depend on that. Each hash value
            // appears once, so at most one branch runs per call.
            94785793 -> {
                // Five-character key, one of the two shortest keys in this lookup.
                val chars = CharArray(5)
                chars[4] = (0xfffff845.toInt() xor 0xfffff821.toInt()).toChar()
                chars[0] = (chars[4].code xor 7).toChar()
                chars[1] = (chars[0].code xor 0xe).toChar()
                chars[3] = (chars[1].code xor 0x24).toChar()
                chars[2] = (chars[1].code xor 0x1d).toChar()
                // Returns cmpId when the five characters match exactly.
                if (name == String(chars).intern()) return FieldLength.CMP_ID
            }
            // Another five-character key. Its length alone does not separate it from the previous
            // branch; the hash labels and the equality check do.
            103671199 -> {
                val chars = CharArray(5)
                chars[1] = (0xffffdf98.toInt() xor 0xffffdff9.toInt()).toChar()
                chars[3] = (chars[1].code xor 0x28).toChar()
                chars[2] = (chars[1].code xor 0x19).toChar()
                chars[0] = (chars[1].code xor 0xc).toChar()
                // Position 3 is position 1 xor 0x28, and this applies xor 0x2d. So position 4
                // equals position 1 xor 0x05.
                chars[4] = (chars[3].code xor 0x2d).toChar()
                // Guard for maxId.
                if (name == String(chars).intern()) return FieldLength.MAX_ID
            }
            // Seven-character key seeded at its last index.
            351608024 -> {
                val chars = CharArray(7)
                chars[6] = (0xffff9de6.toInt() xor 0xffff9d88.toInt()).toChar()
                // Position 5 differs from the seed position 6 only in the lowest bit.
                chars[5] = (chars[6].code xor 1).toChar()
                chars[1] = (chars[6].code xor 0xb).toChar()
                chars[3] = (chars[1].code xor 0x16).toChar()
                chars[0] = (chars[6].code xor 0x18).toChar()
                chars[4] = (chars[0].code xor 0x1f).toChar()
                chars[2] = (chars[5].code xor 0x1d).toChar()
                // Returns version on an exact match.
                if (name == String(chars).intern()) return FieldLength.VERSION
            }
            // Twenty-character key seeded at index 15.
            439958894 -> {
                val chars = CharArray(20)
                chars[15] = (0x4dd0 xor 0x4da4).toChar()
                chars[17] = (chars[15].code xor 0x17).toChar()
                chars[18] = (chars[17].code xor 8).toChar()
                chars[4] = (chars[18].code xor 4).toChar()
                chars[6] = (chars[4].code xor 0x3c).toChar()
                chars[1] = (chars[4].code xor 0x1c).toChar()
                chars[0] = (chars[15].code xor 1).toChar()
                chars[14] = (chars[1].code xor 0x20).toChar()
                chars[2] = (chars[6].code xor 0x36).toChar()
                chars[12] = (chars[4].code xor 0x1d).toChar()
                chars[9] = (chars[6].code xor 0x3d).toChar()
                chars[8] = (chars[1].code xor 0x12).toChar()
                chars[19] = (chars[4].code xor 0x1c).toChar()
                chars[11] = (chars[19].code xor 0x12).toChar()
                chars[5] = (chars[6].code xor 0x3d).toChar()
                chars[7] = (chars[19].code xor 7).toChar()
                chars[3] = (chars[9].code xor 0x20).toChar()
                // Position 16 copies position 11. Position 13, two lines below, differs from
                // position 11 by 5.
                chars[16] = (chars[11].code xor 0).toChar()
                chars[10] = (chars[9].code xor 0xa).toChar()
                chars[13] = (chars[11].code xor 5).toChar()
                // Guard for useNonStandardStacks.
                if (name == String(chars).intern()) return FieldLength.USE_NON_STANDARD_STACKS
            }
            // Twenty-six-character key seeded at index 8. Every later position follows from that
            // seed.
            501667126 -> {
                val chars = CharArray(26)
                chars[8] = (0x1f1d xor 0x1f78).toChar()
                chars[25] = (chars[8].code xor 0x16).toChar()
                chars[0] = (chars[25].code xor 3).toChar()
                chars[6] = (chars[0].code xor 0x15).toChar()
                chars[15] = (chars[8].code xor 0x11).toChar()
                chars[4] = (chars[15].code xor 0x1b).toChar()
                chars[16] = (chars[4].code xor 0xa).toChar()
                chars[11] = (chars[0].code xor 4).toChar()
                chars[13] = (chars[11].code xor 0x19).toChar()
                chars[17] = (chars[8].code xor 0x2c).toChar()
                chars[1] = (chars[8].code xor 0x10).toChar()
                chars[7] = (chars[0].code xor 0x3c).toChar()
                chars[20] = (chars[25].code xor 0x16).toChar()
                chars[19] = (chars[1].code xor 1).toChar()
                chars[3] = (chars[15].code xor 4).toChar()
                chars[5] = (chars[6].code xor 0x16).toChar()
                chars[2] = (chars[17].code xor 0x3b).toChar()
                chars[21] = (chars[19].code xor 6).toChar()
                chars[14] = (chars[7].code xor 0x2d).toChar()
                chars[9] = (chars[20].code xor 2).toChar()
                // Position 23 copies position 25. Position 25 itself is the first position derived
                // from the seed.
                chars[23] = (chars[25].code xor 0).toChar()
                chars[24] = (chars[17].code xor 0x3d).toChar()
                chars[22] = (chars[9].code xor 2).toChar()
                chars[12] = (chars[15].code xor 0x1d).toChar()
                chars[10] = (chars[9].code xor 0xe).toChar()
                chars[18] = (chars[13].code xor 3).toChar()
                // Returns purposeLegitimateInterests only when all twenty-six characters match.
                if (name == String(chars).intern()) return FieldLength.PURPOSE_LEGITIMATE_INTERESTS
            }
            // Fifteen-character key seeded at index 8.
            538267942 -> {
                val chars = CharArray(15)
                chars[8] = (0xffff9209.toInt() xor 0xffff9260.toInt()).toChar()
                chars[5] = (chars[8].code xor 0).toChar()
                chars[9] = (chars[8].code xor 6).toChar()
                chars[2] = (chars[5].code xor 0x1a).toChar()
                chars[3] = (chars[5].code xor 0x1d).toChar()
                // Position 2 is position 5 xor 0x1a and position 3 is position 5 xor 0x1d, so they
                // differ by 7. Applying xor 7 to position 2 therefore makes position 7 equal
                // position 3.
                chars[7] = (chars[2].code xor 7).toChar()
                chars[14] = (chars[3].code xor 0x11).toChar()
                chars[11] = (chars[14].code xor 0x31).toChar()
                chars[4] = (chars[11].code xor 0x26).toChar()
                chars[0] = (chars[3].code xor 6).toChar()
                chars[10] = (chars[14].code xor 0xb).toChar()
                chars[1] = (chars[10].code xor 0xb).toChar()
                chars[13] = (chars[2].code xor 3).toChar()
                chars[12] = (chars[11].code xor 0x2d).toChar()
                chars[6] = (chars[12].code xor 0x1a).toChar()
                // Guard for restrictionType.
                if (name == String(chars).intern()) return FieldLength.RESTRICTION_TYPE
            }
            // Seventeen-character key seeded at index 0.
            544050613 -> {
                val chars = CharArray(17)
                chars[0] = (0x5714 xor 0x5764).toChar()
                chars[2] = (chars[0].code xor 0x12).toChar()
                chars[16] = (chars[0].code xor 3).toChar()
                chars[11] = (chars[0].code xor 0x1e).toChar()
                // Position 14 copies position 11. Position 13 and then position 1 are built from
                // this copy.
                chars[14] = (chars[11].code xor 0).toChar()
                chars[9] = (chars[11].code xor 0x2d).toChar()
                chars[13] = (chars[14].code xor 0xb).toChar()
                chars[1] = (chars[13].code xor 0x10).toChar()
                chars[12] = (chars[2].code xor 0x11).toChar()
                chars[3] = (chars[2].code xor 0xe).toChar()
                chars[8] = (chars[2].code xor 0x10).toChar()
                chars[15] = (chars[2].code xor 0x16).toChar()
                chars[6] = (chars[9].code xor 0x2b).toChar()
                chars[10] = (chars[15].code xor 0x1b).toChar()
                chars[4] = (chars[16].code xor 0x1a).toChar()
                chars[7] = (chars[4].code xor 0xc).toChar()
                chars[5] = (chars[2].code xor 0x11).toChar()
                // Returns publisherConsents on an exact match.
                if (name == String(chars).intern()) return FieldLength.PUBLISHER_CONSENTS
            }
            // Nineteen-character key seeded at index 17.
            568283376 -> {
                val chars = CharArray(19)
                chars[17] = (0x5d7c xor 0x5d12).toChar()
                chars[6] = (chars[17].code xor 0xb).toChar()
                chars[9] = (chars[17].code xor 0xb).toChar()
                chars[13] = (chars[6].code xor 4).toChar()
                // Positions 6 and 9 both equal position 17 xor 0xb. Position 13 is position 6 xor
                // 4, and this line XORs 4 again. So indices 6, 9 and 12 all hold the same
                // character.
                chars[12] = (chars[13].code xor 4).toChar()
                chars[8] = (chars[9].code xor 0xb).toChar()
                chars[4] = (chars[17].code xor 1).toChar()
                chars[7] = (chars[9].code xor 0x2a).toChar()
                chars[10] = (chars[4].code xor 0x3b).toChar()
                chars[3] = (chars[12].code xor 0x15).toChar()
                chars[5] = (chars[13].code xor 0x12).toChar()
                chars[11] = (chars[7].code xor 0x3d).toChar()
                chars[14] = (chars[13].code xor 0x15).toChar()
                chars[16] = (chars[5].code xor 0x16).toChar()
                chars[18] = (chars[9].code xor 0x11).toChar()
                chars[1] = (chars[16].code xor 0x10).toChar()
                chars[0] = (chars[16].code xor 0x15).toChar()
                chars[2] = (chars[14].code xor 6).toChar()
                chars[15] = (chars[0].code xor 0x1d).toChar()
                // Guard for purposeOneTreatment.
                if (name == String(chars).intern()) return FieldLength.PURPOSE_ONE_TREATMENT
            }
            // Fifteen-character key seeded at index 4.
            680983954 -> {
                val chars = CharArray(15)
                chars[4] = (0x2e5b xor 0x2e3e).toChar()
                chars[9] = (chars[4].code xor 0xb).toChar()
                chars[13] = (chars[4].code xor 2).toChar()
                chars[6] = (chars[4].code xor 0x11).toChar()
                chars[0] = (chars[4].code xor 6).toChar()
                chars[8] = (chars[6].code xor 0x15).toChar()
                // Position 13 is position 4 xor 2, and this applies xor 2 again, so position 14
                // equals position 4. The next line's xor 2 makes position 10 equal position 13.
                chars[14] = (chars[13].code xor 2).toChar()
                chars[10] = (chars[14].code xor 2).toChar()
                chars[1] = (chars[9].code xor 1).toChar()
                chars[2] = (chars[4].code xor 0xb).toChar()
                chars[3] = (chars[10].code xor 0x14).toChar()
                chars[5] = (chars[13].code xor 9).toChar()
                chars[11] = (chars[10].code xor 0x12).toChar()
                chars[12] = (chars[13].code xor 6).toChar()
                chars[7] = (chars[6].code xor 0x38).toChar()
                // Returns consentLanguage on an exact match.
                if (name == String(chars).intern()) return FieldLength.CONSENT_LANGUAGE
            }
            // Fifteen-character key seeded at index 10.
            700992717 -> {
                val chars = CharArray(15)
                chars[10] = (0xffffb730.toInt() xor 0xffffb744.toInt()).toChar()
                chars[3] = (chars[10].code xor 0x26).toChar()
                chars[12] = (chars[10].code xor 0x1b).toChar()
                chars[8] = (chars[12].code xor 6).toChar()
                chars[5] = (chars[10].code xor 7).toChar()
                // Position 5 is the seed xor 7, and this applies xor 1. So position 7 equals the
                // seed xor 6.
                chars[7] = (chars[5].code xor 1).toChar()
                chars[0] = (chars[3].code xor 0x3c).toChar()
                chars[6] = (chars[0].code xor 0x1a).toChar()
                chars[9] = (chars[8].code xor 0xa).toChar()
                chars[1] = (chars[10].code xor 1).toChar()
                chars[13] = (chars[1].code xor 0x1b).toChar()
                chars[11] = (chars[6].code xor 0x1d).toChar()
                chars[4] = (chars[12].code xor 0xa).toChar()
                chars[14] = (chars[12].code xor 0x1c).toChar()
                chars[2] = (chars[1].code xor 0x18).toChar()
                // Guard for numRestrictions.
                if (name == String(chars).intern()) return FieldLength.NUM_RESTRICTIONS
            }
            // Thirteen-character key seeded at index 5.
            864396210 -> {
                val chars = CharArray(13)
                chars[5] = (0x54a8 xor 0x54cd).toChar()
                chars[8] = (chars[5].code xor 0x37).toChar()
                chars[1] = (chars[5].code xor 0xc).toChar()
                // Through position 1, position 9 ends up as position 5 xor (0xc xor 8), which is
                // position 5 xor 4.
                chars[9] = (chars[1].code xor 8).toChar()
                chars[10] = (chars[5].code xor 0xb).toChar()
                chars[4] = (chars[9].code xor 0xd).toChar()
                chars[12] = (chars[4].code xor 9).toChar()
                chars[11] = (chars[9].code xor 6).toChar()
                chars[0] = (chars[12].code xor 0x16).toChar()
                // Position 2 copies position 10, which was derived from the seed with mask 0xb.
                chars[2] = (chars[10].code xor 0).toChar()
                chars[3] = (chars[5].code xor 2).toChar()
                chars[6] = (chars[3].code xor 0x28).toChar()
                chars[7] = (chars[0].code xor 1).toChar()
                // Returns singleOrRange on an exact match.
                if (name == String(chars).intern()) return FieldLength.SINGLE_OR_RANGE
            }
            // Seven-character key seeded at its last index.
            1028554472 -> {
                val chars = CharArray(7)
                chars[6] = (0xffffd232.toInt() xor 0xffffd256.toInt()).toChar()
                chars[3] = (chars[6].code xor 5).toChar()
                chars[1] = (chars[3].code xor 0x13).toChar()
                chars[2] = (chars[1].code xor 0x17).toChar()
                // Position 3 is the seed xor 5, and this applies xor 4. So position 5 equals the
                // seed xor 1.
                chars[5] = (chars[3].code xor 4).toChar()
                chars[4] = (chars[6].code xor 0x10).toChar()
                chars[0] = (chars[1].code xor 0x11).toChar()
                // Guard for created.
                if (name == String(chars).intern()) return FieldLength.CREATED
            }
            // Twenty-eight-character key, the longest in this lookup, seeded at index 3.
            1401591704 -> {
                val chars = CharArray(28)
                chars[3] = (0xffffc6e7.toInt() xor 0xffffc68b.toInt()).toChar()
                chars[24] = (chars[3].code xor 9).toChar()
                chars[20] = (chars[3].code xor 2).toChar()
                chars[13] = (chars[24].code xor 0x11).toChar()
                chars[9] = (chars[24].code xor 0x29).toChar()
                // Position 9 is position 24 xor 0x29, and this applies xor 0x29 again. So position
                // 10 equals position 24. Two more copies follow: position 22 of position 24, and
                // position 27 of position 5.
                chars[10] = (chars[9].code xor 0x29).toChar()
                chars[12] = (chars[10].code xor 0xc).toChar()
                chars[17] = (chars[20].code xor 0x1a).toChar()
                chars[2] = (chars[10].code xor 7).toChar()
                chars[1] = (chars[17].code xor 1).toChar()
                chars[5] = (chars[2].code xor 0x11).toChar()
                chars[18] = (chars[1].code xor 0x10).toChar()
                chars[19] = (chars[10].code xor 0x2c).toChar()
                chars[22] = (chars[24].code xor 0).toChar()
                chars[8] = (chars[19].code xor 0x3b).toChar()
                chars[23] = (chars[24].code xor 0x17).toChar()
                chars[27] = (chars[5].code xor 0).toChar()
                chars[14] = (chars[27].code xor 0x1a).toChar()
                chars[15] = (chars[18].code xor 8).toChar()
                chars[11] = (chars[22].code xor 2).toChar()
                chars[21] = (chars[12].code xor 0x1d).toChar()
                chars[26] = (chars[19].code xor 0x3d).toChar()
                chars[4] = (chars[11].code xor 0xe).toChar()
                chars[6] = (chars[23].code xor 0x1a).toChar()
                chars[0] = (chars[5].code xor 3).toChar()
                chars[16] = (chars[1].code xor 0x14).toChar()
                chars[7] = (chars[15].code xor 8).toChar()
                chars[25] = (chars[12].code xor 0x1a).toChar()
                // Returns publisherLegitimateInterests only on a full twenty-eight-character
                // match.
                if (name == String(chars).intern()) return FieldLength.PUBLISHER_LEGITIMATE_INTERESTS
            }
            // Eleven-character key seeded at index 4.
            1649733957 -> {
                val chars = CharArray(11)
                chars[4] = (0x6f43 xor 0x6f16).toChar()
                chars[9] = (chars[4].code xor 0x30).toChar()
                chars[8] = (chars[4].code xor 0x21).toChar()
                chars[6] = (chars[8].code xor 0x10).toChar()
                chars[5] = (chars[6].code xor 0x14).toChar()
                // Position 8, two lines up, was also position 4 xor 0x21, so positions 3 and 8
                // always hold the same character.
                chars[3] = (chars[4].code xor 0x21).toChar()
                chars[10] = (chars[3].code xor 0x10).toChar()
                chars[7] = (chars[6].code xor 5).toChar()
                chars[1] = (chars[8].code xor 0x15).toChar()
                chars[0] = (chars[6].code xor 8).toChar()
                chars[2] = (chars[7].code xor 0x12).toChar()
                // Guard for lastUpdated.
                if (name == String(chars).intern()) return FieldLength.LAST_UPDATED
            }
            // Seventeen-character key seeded at index 15.
            1722227698 -> {
                val chars = CharArray(17)
                chars[15] = (0x12e1 xor 0x128e).toChar()
                chars[3] = (chars[15].code xor 0xb).toChar()
                chars[1] = (chars[3].code xor 1).toChar()
                chars[13] = (chars[3].code xor 0x17).toChar()
                // Position 3 is the seed xor 0xb, and this applies xor 0xb again. So position 4
                // equals the seed position 15.
                chars[4] = (chars[3].code xor 0xb).toChar()
                chars[9] = (chars[1].code xor 0x11).toChar()
                chars[0] = (chars[4].code xor 0x19).toChar()
                chars[2] = (chars[15].code xor 1).toChar()
                chars[10] = (chars[0].code xor 0x20).toChar()
                chars[12] = (chars[4].code xor 0x1d).toChar()
                // Position 16 copies position 2, which differs from the seed only in the lowest
                // bit.
                chars[16] = (chars[2].code xor 0).toChar()
                chars[7] = (chars[10].code xor 0x3f).toChar()
                chars[6] = (chars[0].code xor 0x3a).toChar()
                chars[11] = (chars[7].code xor 0xc).toChar()
                chars[8] = (chars[7].code xor 0x1a).toChar()
                chars[14] = (chars[9].code xor 0x1d).toChar()
                chars[5] = (chars[10].code xor 0x24).toChar()
                // Returns vendorListVersion on an exact match.
                if (name == String(chars).intern()) return FieldLength.VENDOR_LIST_VERSION
            }
            // Twenty-character key seeded at index 12.
            1886388920 -> {
                val chars = CharArray(20)
                chars[12] = (0xffff818f.toInt() xor 0xffff81fd.toInt()).toChar()
                chars[1] = (chars[12].code xor 2).toChar()
                chars[11] = (chars[12].code xor 7).toChar()
                chars[17] = (chars[11].code xor 0x1c).toChar()
                // Three copies occur in this chain: position 4 of position 17 here, position 15 of
                // position 1, and position 13 of position 2.
                chars[4] = (chars[17].code xor 0).toChar()
                chars[14] = (chars[11].code xor 0x3a).toChar()
                chars[15] = (chars[1].code xor 0).toChar()
                chars[9] = (chars[4].code xor 8).toChar()
                chars[2] = (chars[14].code xor 0x2a).toChar()
                chars[3] = (chars[2].code xor 6).toChar()
                chars[0] = (chars[1].code xor 3).toChar()
                chars[6] = (chars[9].code xor 0xd).toChar()
                chars[19] = (chars[15].code xor 3).toChar()
                chars[8] = (chars[9].code xor 4).toChar()
                chars[5] = (chars[12].code xor 0x13).toChar()
                chars[18] = (chars[8].code xor 0xb).toChar()
                chars[10] = (chars[11].code xor 1).toChar()
                chars[7] = (chars[17].code xor 0x2f).toChar()
                chars[16] = (chars[17].code xor 0x1d).toChar()
                chars[13] = (chars[2].code xor 0).toChar()
                // Guard for specialFeatureOptins, the last listed hash.
                if (name == String(chars).intern()) return FieldLength.SPECIAL_FEATURE_OPTINS
            }
        }

        // Reached for every name outside the known keys, including names whose hash matches a
        // label but whose content does not. Callers must handle the null result.
        return null
    }
}
