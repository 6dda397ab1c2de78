/*
 * Groups five Size2 values, one for each tier from small to xxlarge, into one immutable value.
 * equals and hashCode hand each member to Size2's own equals and hashCode in a fixed field order,
 * so two sets match only when every tier matches. toString walks the same order, writing a label
 * built at run time before each member and using Size2.toString for the member text. The companion
 * object is empty and adds no factory.
 */
package app.config3

/**
 * All five tiers are non-null, so every instance holds a complete set.
 */
class SizeSet(
    val small: Size2,
    val medium: Size2,
    val large: Size2,
    val xlarge: Size2,
    val xxlarge: Size2
) {
    companion object {
    }

    /**
     * The field order only decides how soon a mismatch returns; a true result requires all five
     * fields to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeSet) return false

        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (xlarge != other.xlarge) return false
        if (xxlarge != other.xxlarge) return false

        return true
    }

    override fun hashCode(): Int {
        // If the member hashes were 1, 2, 3, 4 and 5, the result runs 1, then 33, then 1026, then
        // 31810, then 986115. The weighting makes the same Size2 values in different tiers hash
        // differently.
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + xlarge.hashCode()
        result = 31 * result + xxlarge.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels are assembled from XOR-encoded character arrays
        val cs = CharArray(24)
        // Each later slot is computed from one filled before it, so these lines cannot be
        // reordered without changing the text.
        cs[19] = (0x6dd2 xor 0x6da6).toChar()
        cs[7] = (cs[19].code xor 0x1a).toChar()
        cs[3] = (cs[7].code xor 0x1b).toChar()
        cs[2] = (cs[7].code xor 0x2c).toChar()
        cs[6] = (cs[3].code xor 0x1a).toChar()
        cs[8] = (cs[7].code xor 0x3a).toChar()
        cs[10] = (cs[8].code xor 0x31).toChar()
        cs[16] = (cs[10].code xor 6).toChar()
        cs[9] = (cs[3].code xor 0x1d).toChar()
        cs[5] = (cs[8].code xor 0x20).toChar()
        cs[23] = (cs[8].code xor 0x69).toChar()
        cs[4] = (cs[2].code xor 0x36).toChar()
        cs[12] = (cs[7].code xor 0xb).toChar()
        cs[22] = (cs[4].code xor 0x18).toChar()
        cs[20] = (cs[12].code xor 0x24).toChar()
        cs[1] = (cs[10].code xor 0x26).toChar()
        cs[11] = (cs[1].code xor 0x2e).toChar()
        cs[18] = (cs[20].code xor 0x31).toChar()
        cs[0] = (cs[9].code xor 0x3d).toChar()
        cs[17] = (cs[18].code xor 0x15).toChar()
        cs[15] = (cs[11].code xor 0xe).toChar()
        cs[21] = (cs[16].code xor 0xf).toChar()
        cs[14] = (cs[20].code xor 0x20).toChar()
        cs[13] = (cs[1].code xor 0x6b).toChar()
        val s = String(cs).intern()
        // append(small) calls Size2.toString, so each member's own labelled text appears inline.
        val builder = StringBuilder(s).append(small)
        val cs1 = CharArray(10)
        cs1[3] = (0x71b5 xor 0x71d0).toChar()
        cs1[9] = (cs1[3].code xor 0x58).toChar()
        cs1[0] = (cs1[9].code xor 0x11).toChar()
        cs1[2] = (cs1[9].code xor 0x59).toChar()
        cs1[8] = (cs1[3].code xor 9).toChar()
        cs1[7] = (cs1[0].code xor 0x40).toChar()
        cs1[5] = (cs1[3].code xor 0x1c).toChar()
        cs1[4] = (cs1[5].code xor 0x17).toChar()
        cs1[1] = (cs1[3].code xor 0x45).toChar()
        cs1[6] = (cs1[3].code xor 0x24).toChar()
        // The second label sits between small and medium.
        val builder1 = builder.append(String(cs1).intern()).append(medium)
        val cs2 = CharArray(9)
        cs2[7] = (0x2695 xor 0x26f0).toChar()
        cs2[6] = (cs2[7].code xor 2).toChar()
        cs2[5] = (cs2[7].code xor 4).toChar()
        cs2[8] = (cs2[6].code xor 0x5a).toChar()
        cs2[1] = (cs2[8].code xor 0x1d).toChar()
        cs2[4] = (cs2[1].code xor 0x4e).toChar()
        cs2[0] = (cs2[6].code xor 0x4b).toChar()
        cs2[2] = (cs2[6].code xor 0xa).toChar()
        cs2[3] = (cs2[5].code xor 0).toChar()
        // The third label sits between medium and large.
        val builder2 = builder1.append(String(cs2).intern()).append(large)
        val cs3 = CharArray(7)
        cs3[0] = (0x5e4e xor 0x5e62).toChar()
        cs3[5] = (cs3[0].code xor 0x49).toChar()
        cs3[6] = (cs3[0].code xor 0x11).toChar()
        cs3[1] = (cs3[5].code xor 0x45).toChar()
        cs3[3] = (cs3[0].code xor 0x4d).toChar()
        cs3[2] = (cs3[3].code xor 0x12).toChar()
        cs3[4] = (cs3[1].code xor 0x56).toChar()
        // The fourth label sits between large and xlarge.
        val builder3 = builder2.append(String(cs3).intern()).append(xlarge)
        val cs4 = CharArray(5)
        cs4[1] = (0xffffac63.toInt() xor 0xffffac43.toInt()).toChar()
        cs4[2] = (cs4[1].code xor 0x4f).toChar()
        cs4[4] = (cs4[2].code xor 0x52).toChar()
        cs4[3] = (cs4[2].code xor 4).toChar()
        cs4[0] = (cs4[2].code xor 0x43).toChar()
        // The last label comes before xxlarge, and the literal ')' is always appended at the very
        // end.
        return builder3.append(String(cs4).intern()).append(xxlarge).append(')').toString()
    }
}
