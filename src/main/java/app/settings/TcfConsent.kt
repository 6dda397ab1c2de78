/*
 * Turns the purpose and vendor lists of a TCF consent into two maps of BooleanPair values and
 * answers whether a set of purposes is allowed. The constructor runs once over each list; the map
 * properties are read-only references afterwards. isAllowed reads only the purposes map. equals,
 * hashCode and the text form cover gdprApplies together with both maps.
 */
package app.settings

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

/**
 * Purpose and vendor states keyed by their ids.
 */
class TcfConsent(val gdprApplies: Boolean, purposes : List<TCFPurpose>, vendors : List<TCFVendor>) {
    val purposes : LinkedHashMap<Int, BooleanPair>
    val vendors : LinkedHashMap<Int, BooleanPair>
    init {
        this.purposes = LinkedHashMap<Int, BooleanPair>()
        // Inside init, the unqualified purposes is the constructor list, while this.purposes is
        // the map property. Each purpose is stored under its c value. The first half of its pair
        // is e when h is true and null otherwise; the second half is g when i is true and null
        // otherwise. A repeated c overwrites the earlier pair but keeps the slot of its first
        // insertion, as LinkedHashMap does.
        for (p in purposes) this.purposes[p.c] =
            BooleanPair(if (p.h) p.e else null, if (p.i) p.g else null)
        this.vendors = LinkedHashMap<Int, BooleanPair>()
        // Vendors follow the same pattern: keyed by d, with a gated by m and e gated by n.
        for (v in vendors) this.vendors[v.d] =
            BooleanPair(if (v.m) v.a else null, if (v.n) v.e else null)
    }
    /**
     * Checks the purposes stored under [ids] against [required].
     *
     * A purpose decides by its first value when set, else by its second value;
     * a set required value must be true as well.
     */
    fun isAllowed(required: BooleanPair, vararg ids: Int): Boolean {
        // With no ids the loop never runs and the result is true; otherwise every listed id must
        // pass.
        for (id in ids) {
            // An id absent from the map fails the whole check at once.
            val entry = purposes[id] ?: return false
            val first = entry.first
            val second = entry.second
            // A set first value decides alone, and the second value is then ignored. Example:
            // entry (false, true) with required (null, null) gives false. Entry (true, x) with
            // required (false, y) gives false && true = false.
            val allowed = if (first != null) {
                val requiredFirst = required.first
                if (requiredFirst == null) first else requiredFirst && first
            } else if (second != null) {
                // Without a required second value the entry's own value decides for this id
                val requiredSecond = required.second
                if (requiredSecond == null) second else requiredSecond && second
            } else {
                // An entry with both halves null counts as not allowed.
                false
            }
            if (!allowed) return false
        }
        return true
    }
    companion object {}
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TcfConsent) return false
        if (gdprApplies != other.gdprApplies) return false
        // Map comparison ignores insertion order and depends on the equals of BooleanPair.
        if (purposes != other.purposes) return false
        if (vendors != other.vendors) return false
        return true
    }
    override fun hashCode(): Int {
        var result = gdprApplies.hashCode()
        result = 31 * result + purposes.hashCode()
        result = 31 * result + vendors.hashCode()
        return result
    }
    /**
     * Text form: encoded label, gdprApplies, label, purposes map, label, vendors map, closing
     * parenthesis. Each map prints through its own toString.
     */
    override fun toString(): String {
        // The labels are assembled from encoded characters
        val cs = CharArray(22)
        cs[18] = (0x1bc4 xor 0x1ba1).toChar()
        cs[7] = (cs[18].code xor 0).toChar()
        cs[10] = (cs[7].code xor 0x35).toChar()
        cs[4] = (cs[10].code xor 0x3f).toChar()
        cs[11] = (cs[4].code xor 0xe).toChar()
        cs[8] = (cs[7].code xor 0xb).toChar()
        cs[0] = (cs[7].code xor 0x31).toChar()
        cs[1] = (cs[11].code xor 0x22).toChar()
        cs[21] = (cs[10].code xor 0x6d).toChar()
        cs[3] = (cs[1].code xor 0).toChar()
        cs[16] = (cs[1].code xor 0x27).toChar()
        cs[2] = (cs[16].code xor 0x22).toChar()
        cs[19] = (cs[2].code xor 0x23).toChar()
        cs[9] = (cs[21].code xor 0x49).toChar()
        cs[17] = (cs[0].code xor 0x7c).toChar()
        cs[15] = (cs[4].code xor 0xe).toChar()
        cs[5] = (cs[15].code xor 0xf).toChar()
        cs[14] = (cs[21].code xor 0x52).toChar()
        cs[13] = (cs[1].code xor 0x2f).toChar()
        cs[20] = (cs[16].code xor 5).toChar()
        cs[12] = (cs[11].code xor 0x18).toChar()
        cs[6] = (cs[16].code xor 0x17).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(gdprApplies)
        val cs1 = CharArray(11)
        cs1[10] = (0xffffa7fd.toInt() xor 0xffffa7c0.toInt()).toChar()
        cs1[4] = (cs1[10].code xor 0x4f).toChar()
        cs1[2] = (cs1[10].code xor 0x4d).toChar()
        cs1[0] = (cs1[4].code xor 0x5e).toChar()
        cs1[9] = (cs1[10].code xor 0x4e).toChar()
        cs1[6] = (cs1[0].code xor 0x43).toChar()
        cs1[7] = (cs1[4].code xor 1).toChar()
        cs1[5] = (cs1[0].code xor 0x5c).toChar()
        cs1[1] = (cs1[7].code xor 0x53).toChar()
        cs1[8] = (cs1[7].code xor 0x16).toChar()
        cs1[3] = (cs1[1].code xor 0x55).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(purposes)
        val cs2 = CharArray(10)
        cs2[2] = (0xffffba12.toInt() xor 0xffffba64.toInt()).toChar()
        cs2[8] = (cs2[2].code xor 5).toChar()
        cs2[0] = (cs2[8].code xor 0x5f).toChar()
        cs2[9] = (cs2[2].code xor 0x4b).toChar()
        cs2[6] = (cs2[9].code xor 0x52).toChar()
        cs2[5] = (cs2[2].code xor 0x12).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        cs2[4] = (cs2[9].code xor 0x53).toChar()
        cs2[7] = (cs2[5].code xor 0x16).toChar()
        cs2[3] = (cs2[7].code xor 0x17).toChar()
        return builder1.append(String(cs2).intern()).append(vendors).append(')').toString()
    }
}
