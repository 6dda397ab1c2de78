/*
 * Holds one set of matching criteria: a key, an optional mode, two flags, an optional version
 * range and optional lists. Equality, hashing and text all go field by field in declaration order,
 * with the body property extras added last. Because those three are written by hand, only copy and
 * the component functions come from the data class. Lists compare and hash through List's own
 * element-wise, order-sensitive rules, and a null field equals only null.
 */
package settings2

import app.progress.DownloadProgress

public data class Criteria2(
    public val key: String,
    public val mode: DownloadProgress?,
    public val enabled: Boolean,
    public val minVersion: Int?,
    public val maxVersion: Int?,
    public val required: Boolean,
    public val items: List<*>?,
    public val tags: List<*>?
) {
    /**
     * Declared in the body with a fixed null, so every instance holds null here. It is left out of
     * copy() and componentN(), yet equals, hashCode and toString still include it.
     */
    public val extras: List<*>? = null

    /**
     * The same reference returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Rejects null and every other type; the class is final, so no subclass instance can reach
        // the field checks.
        if (other !is Criteria2) {
            return false
        }

        val that: Criteria2 = other
        // Fields are checked in declaration order and the first difference returns false. Two
        // instances that differ only in tags pass seven checks and fail at the eighth.
        if (this.key != that.key) {
            return false
        }

        if (this.mode != that.mode) {
            return false
        }

        if (this.enabled != that.enabled) {
            return false
        }

        // Int? compares by value with ==, so null equals only null and 3 equals 3 even when boxed
        // separately.
        if (this.minVersion != that.minVersion) {
            return false
        }

        if (this.maxVersion != that.maxVersion) {
            return false
        }

        if (this.required != that.required) {
            return false
        }

        // List equality is element-wise and ordered: [1, 2] differs from [2, 1], while two
        // different List implementations with the same elements are equal.
        if (this.items != that.items) {
            return false
        }

        if (this.tags != that.tags) {
            return false
        }

        if (this.extras != that.extras) {
            return false
        }

        return true
    }

    /**
     * Uses the usual 31-multiplier chain: each step adds one field's hash (0 for null) and
     * multiplies by 31, and Int overflow wraps. For key "a", null mode and enabled true: 97 * 31 =
     * 3007, then (3007 + 0) * 31 = 93217, then (93217 + 1) * 31 = 2889758, and the later steps
     * continue the same way.
     */
    override fun hashCode(): Int {
        val keyHash: Int = this.key.hashCode() * 31
        val hashCode: Int = this.mode?.hashCode() ?: 0

        var hashCode2: Int = (keyHash + hashCode) * 31

        val enabled: Boolean = this.enabled
        // Booleans contribute 1 for true and 0 for false.
        var bit: Int = if (enabled) 1 else 0
        if (bit != 0) {
            bit = 1
        }

        hashCode2 = (hashCode2 + bit) * 31
        val minVersion: Int? = this.minVersion

        val hashCode3: Int = (hashCode2 + (minVersion?.hashCode() ?: 0)) * 31
        val maxVersion: Int? = this.maxVersion
        val hashCode4: Int = (hashCode3 + (maxVersion?.hashCode() ?: 0)) * 31
        val required: Boolean = this.required
        bit = if (required) 1 else 0

        if (bit != 0) {
            bit = 1
        }

        val hashCode5: Int = (hashCode4 + bit) * 31
        val items: List<*>? = this.items
        val hashCode6: Int = (hashCode5 + (items?.hashCode() ?: 0)) * 31
        val tags: List<*>? = this.tags
        val hashCode7: Int = (hashCode6 + (tags?.hashCode() ?: 0)) * 31
        val extras: List<*>? = this.extras

        // extras is added last with no further multiply, in the same order that equals checks the
        // fields.
        return hashCode7 + (extras?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        // Each label below is rebuilt from its own char array by chaining XORs from one seed
        // character and is then interned. Only the assembled text leaves this method.
        val cs = CharArray(30)
        cs[28] = (0x3d32 xor 0x3d56).toChar()
        cs[21] = (cs[28].code xor 5).toChar()
        cs[14] = (cs[21].code xor 0xe).toChar()
        cs[23] = (cs[28].code xor 0xd).toChar()
        cs[2] = (cs[14].code xor 0xb).toChar()
        cs[5] = (cs[2].code xor 0x30).toChar()
        cs[22] = (cs[23].code xor 0x1d).toChar()
        cs[9] = (cs[28].code xor 0xf).toChar()
        cs[26] = (cs[2].code xor 0x4c).toChar()
        cs[4] = (cs[23].code xor 8).toChar()
        cs[27] = (cs[26].code xor 0x41).toChar()
        cs[7] = (cs[28].code xor 5).toChar()
        cs[18] = (cs[9].code xor 0xc).toChar()
        cs[0] = (cs[4].code xor 0x2c).toChar()
        cs[16] = (cs[2].code xor 2).toChar()
        cs[6] = (cs[9].code xor 0x19).toChar()
        cs[11] = (cs[4].code xor 0xf).toChar()
        cs[17] = (cs[18].code xor 0xe).toChar()
        cs[13] = (cs[14].code xor 0x2c).toChar()
        cs[25] = (cs[9].code xor 5).toChar()
        cs[10] = (cs[28].code xor 0xd).toChar()
        cs[15] = (cs[26].code xor 0x46).toChar()
        cs[8] = (cs[16].code xor 5).toChar()
        cs[12] = (cs[27].code xor 0xe).toChar()
        cs[20] = (cs[22].code xor 6).toChar()
        cs[29] = (cs[12].code xor 0x5a).toChar()
        cs[3] = (cs[10].code xor 0).toChar()
        cs[24] = (cs[0].code xor 0x22).toChar()
        cs[1] = (cs[12].code xor 2).toChar()
        cs[19] = (cs[21].code xor 0x14).toChar()
        // Interning returns the pooled instance, so repeated calls share one String per label.
        val keyLabel = String(cs).intern()

        val cs1 = CharArray(9)
        cs1[2] = (0x64f4 xor 0x6484).toChar()
        cs1[6] = (cs1[2].code xor 0x15).toChar()
        cs1[5] = (cs1[6].code xor 0x1c).toChar()
        cs1[0] = (cs1[5].code xor 0x55).toChar()
        cs1[3] = (cs1[0].code xor 0x40).toChar()
        cs1[8] = (cs1[0].code xor 0x11).toChar()
        cs1[4] = (cs1[8].code xor 0x5c).toChar()
        cs1[1] = (cs1[3].code xor 0x4c).toChar()
        cs1[7] = (cs1[2].code xor 2).toChar()
        val modeLabel = String(cs1).intern()

        val cs2 = CharArray(8)
        cs2[2] = (0xffffde09 xor 0xffffde79).toInt().toChar()
        cs2[6] = (cs2[2].code xor 3).toChar()
        cs2[4] = (cs2[6].code xor 0x1d).toChar()
        cs2[3] = (cs2[6].code xor 0x1a).toChar()
        cs2[1] = (cs2[6].code xor 0x53).toChar()
        cs2[5] = (cs2[2].code xor 0x17).toChar()
        cs2[0] = (cs2[1].code xor 0xc).toChar()
        cs2[7] = (cs2[1].code xor 0x1d).toChar()
        val enabledLabel = String(cs2).intern()

        val cs3 = CharArray(15)
        cs3[10] = (0x49fe xor 0x498c).toChar()
        cs3[6] = (cs3[10].code xor 0x3b).toChar()
        cs3[12] = (cs3[10].code xor 0x13).toChar()
        cs3[2] = (cs3[12].code xor 0x11).toChar()
        cs3[3] = (cs3[12].code xor 8).toChar()
        cs3[9] = (cs3[10].code xor 0x17).toChar()
        cs3[4] = (cs3[2].code xor 0x1e).toChar()
        cs3[5] = (cs3[6].code xor 0x2e).toChar()
        cs3[8] = (cs3[2].code xor 4).toChar()
        cs3[13] = (cs3[10].code xor 0x1e).toChar()
        cs3[11] = (cs3[4].code xor 0x18).toChar()
        cs3[7] = (cs3[4].code xor 0).toChar()
        cs3[1] = (cs3[8].code xor 0x54).toChar()
        cs3[14] = (cs3[8].code xor 0x49).toChar()
        cs3[0] = (cs3[14].code xor 0x11).toChar()
        val minVersionLabel = String(cs3).intern()

        val cs4 = CharArray(17)
        cs4[6] = (0xffffcb95 xor 0xffffcbf4).toInt().toChar()
        cs4[16] = (cs4[6].code xor 0x5c).toChar()
        cs4[11] = (cs4[6].code xor 0x31).toChar()
        cs4[3] = (cs4[11].code xor 0x31).toChar()
        cs4[14] = (cs4[3].code xor 6).toChar()
        cs4[5] = (cs4[16].code xor 0x6d).toChar()
        cs4[8] = (cs4[6].code xor 0x12).toChar()
        cs4[4] = (cs4[14].code xor 0x1f).toChar()
        cs4[13] = (cs4[11].code xor 0x3e).toChar()
        cs4[9] = (cs4[16].code xor 0x58).toChar()
        cs4[15] = (cs4[13].code xor 0x1d).toChar()
        cs4[10] = (cs4[15].code xor 0x17).toChar()
        cs4[12] = (cs4[3].code xor 8).toChar()
        cs4[1] = (cs4[9].code xor 0x45).toChar()
        cs4[0] = (cs4[11].code xor 0x7c).toChar()
        cs4[7] = (cs4[11].code xor 0x25).toChar()
        cs4[2] = (cs4[7].code xor 0x18).toChar()
        val maxVersionLabel = String(cs4).intern()

        val cs5 = CharArray(10)
        cs5[2] = (0xffffc749 xor 0xffffc73a).toInt().toChar()
        cs5[1] = (cs5[2].code xor 0x53).toChar()
        cs5[7] = (cs5[1].code xor 0x4f).toChar()
        cs5[3] = (cs5[1].code xor 0x45).toChar()
        cs5[6] = (cs5[1].code xor 0x49).toChar()
        cs5[4] = (cs5[3].code xor 0x16).toChar()
        cs5[9] = (cs5[7].code xor 0x52).toChar()
        cs5[0] = (cs5[7].code xor 0x43).toChar()
        cs5[8] = (cs5[4].code xor 0x1d).toChar()
        cs5[5] = (cs5[9].code xor 0x4e).toChar()
        val requiredLabel = String(cs5).intern()

        val cs6 = CharArray(13)
        cs6[7] = (0xffffa660 xor 0xffffa601).toInt().toChar()
        cs6[8] = (cs6[7].code xor 0x13).toChar()
        cs6[0] = (cs6[8].code xor 0x5e).toChar()
        cs6[2] = (cs6[0].code xor 0x4e).toChar()
        cs6[10] = (cs6[8].code xor 0x17).toChar()
        cs6[5] = (cs6[10].code xor 0xb).toChar()
        cs6[6] = (cs6[10].code xor 1).toChar()
        cs6[3] = (cs6[8].code xor 0x1d).toChar()
        cs6[11] = (cs6[2].code xor 0x11).toChar()
        cs6[12] = (cs6[5].code xor 0x53).toChar()
        cs6[4] = (cs6[11].code xor 6).toChar()
        cs6[9] = (cs6[5].code xor 7).toChar()
        cs6[1] = (cs6[6].code xor 0x44).toChar()
        val itemsLabel = String(cs6).intern()

        val cs7 = CharArray(11)
        cs7[8] = (0x1304 xor 0x1361).toChar()
        cs7[4] = (cs7[8].code xor 0x11).toChar()
        cs7[0] = (cs7[8].code xor 0x49).toChar()
        cs7[1] = (cs7[4].code xor 0x54).toChar()
        cs7[2] = (cs7[1].code xor 0x45).toChar()
        cs7[9] = (cs7[2].code xor 0x16).toChar()
        cs7[10] = (cs7[8].code xor 0x58).toChar()
        cs7[7] = (cs7[1].code xor 0x49).toChar()
        cs7[6] = (cs7[2].code xor 0x11).toChar()
        cs7[5] = (cs7[7].code xor 0).toChar()
        cs7[3] = (cs7[4].code xor 0x1a).toChar()
        val tagsLabel = String(cs7).intern()

        val cs8 = CharArray(16)
        cs8[9] = (0xffffd4d2 xor 0xffffd497).toInt().toChar()
        cs8[1] = (cs8[9].code xor 0x65).toChar()
        cs8[12] = (cs8[9].code xor 0x2b).toChar()
        cs8[15] = (cs8[1].code xor 0x1d).toChar()
        cs8[10] = (cs8[15].code xor 0x4b).toChar()
        cs8[0] = (cs8[1].code xor 0xc).toChar()
        cs8[7] = (cs8[15].code xor 0x4f).toChar()
        cs8[3] = (cs8[9].code xor 0x24).toChar()
        cs8[2] = (cs8[10].code xor 0x15).toChar()
        cs8[4] = (cs8[0].code xor 0x5c).toChar()
        cs8[6] = (cs8[2].code xor 0x16).toChar()
        cs8[13] = (cs8[9].code xor 0x31).toChar()
        cs8[14] = (cs8[7].code xor 1).toChar()
        cs8[8] = (cs8[13].code xor 0x11).toChar()
        cs8[11] = (cs8[2].code xor 6).toChar()
        cs8[5] = (cs8[10].code xor 2).toChar()
        val extrasLabel = String(cs8).intern()

        // Labels and values alternate in declaration order. Nulls print as "null" and lists
        // through their own toString, and the text ends with a closing parenthesis.
        return keyLabel + this.key + modeLabel + this.mode + enabledLabel + this.enabled +
            minVersionLabel + this.minVersion + maxVersionLabel + this.maxVersion +
            requiredLabel + this.required + itemsLabel + this.items + tagsLabel + this.tags +
            extrasLabel + this.extras + ")"
    }
}
