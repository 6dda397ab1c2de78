/*
 * Holds a user's profile: a required name and id, plus optional contact fields set after
 * construction, and exposes them through the ParamBase members key and toMap. The constructor
 * rejects an empty name, so every instance has a non-empty name and an id string. toMap copies the
 * id, the name and any non-null contact fields into a new map. Each string used here (the
 * exception message, the key and every map key) is built at run time from a char array. One seed
 * char comes from XORing two constants, and each later char is an already-filled char XORed with a
 * small constant, so the order of assignments matters.
 */
package app.auth

import java.util.UUID

/**
 * A null uuid is allowed and is replaced by a freshly generated random one in init.
 */
class UserProfile(name: String, uuid: UUID?) : ParamBase() {
    companion object {
        const val STABILITY: Int = 0
    }

    /**
     * Set only in init and never empty, because an empty name throws before assignment.
     */
    val name: String
    /**
     * Kept as the UUID's string form, either from the given uuid or from a random one.
     */
    val uuid: String
    /**
     * These optional fields start null and stay null until set by a caller. toMap reads email,
     * address, phone, city and country but never nickname or note.
     */
    var email: String? = null
    var phone: String? = null
    var address: String? = null
    var city: String? = null
    var country: String? = null
    var nickname: String? = null
    var note: String? = null

    init {
        // Only the empty string is rejected. A whitespace-only name such as " " has length 1 and
        // is accepted.
        if (name.length > 0) {
            this.name = name
            // With uuid = null, UUID.randomUUID() supplies the value, so two profiles built with
            // the same name and a null uuid get different ids.
            this.uuid = uuid?.toString() ?: UUID.randomUUID().toString()
        } else {
            val cs = CharArray(20)
            // Both constants are sign-extended Ints with identical upper halves, so the XOR
            // cancels those bits and leaves a value that fits in a single char.
            cs[13] = (0xffffc487.toInt() xor 0xffffc4e2.toInt()).toChar()
            cs[17] = (cs[13].code xor 0x15).toChar()
            cs[0] = (cs[13].code xor 0x2b).toChar()
            cs[5] = (cs[17].code xor 0x13).toChar()
            cs[8] = (cs[0].code xor 0x20).toChar()
            cs[15] = (cs[5].code xor 6).toChar()
            cs[7] = (cs[13].code xor 0xb).toChar()
            cs[14] = (cs[13].code xor 0x45).toChar()
            cs[2] = (cs[8].code xor 3).toChar()
            cs[11] = (cs[14].code xor 0).toChar()
            cs[12] = (cs[15].code xor 7).toChar()
            cs[4] = (cs[14].code xor 0).toChar()
            cs[6] = (cs[0].code xor 0x2f).toChar()
            cs[1] = (cs[0].code xor 0x2f).toChar()
            cs[19] = (cs[4].code xor 0x59).toChar()
            cs[9] = (cs[19].code xor 0x16).toChar()
            cs[18] = (cs[5].code xor 0x17).toChar()
            cs[3] = (cs[17].code xor 0x15).toChar()
            cs[16] = (cs[14].code xor 0x4d).toChar()
            cs[10] = (cs[9].code xor 0x1b).toChar()
            // Throwing here aborts construction before name or uuid is assigned, so no partly
            // built instance escapes.
            throw IllegalArgumentException(String(cs).intern())
        }
    }

    /**
     * The getter has no backing field, so every read allocates and fills a new 62-char array.
     * intern() makes repeated reads return the same String instance, which allows reference
     * comparison.
     */
    override val key: String
        get() {
            val cs = CharArray(62)
            // This is the seed slot, and cs[39] and cs[24] feed most later assignments. Each line
            // depends on earlier ones, so the whole sequence must keep its order.
            cs[39] = (0xffff8202.toInt() xor 0xffff826c.toInt()).toChar()
            cs[24] = (cs[39].code xor 0xd).toChar()
            cs[11] = (cs[24].code xor 0xc).toChar()
            cs[17] = (cs[24].code xor 2).toChar()
            cs[45] = (cs[11].code xor 0x40).toChar()
            cs[8] = (cs[11].code xor 0x41).toChar()
            cs[48] = (cs[39].code xor 1).toChar()
            cs[33] = (cs[48].code xor 0x40).toChar()
            cs[13] = (cs[17].code xor 0x11).toChar()
            cs[22] = (cs[24].code xor 0x17).toChar()
            cs[18] = (cs[39].code xor 0).toChar()
            cs[16] = (cs[13].code xor 7).toChar()
            cs[42] = (cs[18].code xor 7).toChar()
            cs[32] = (cs[18].code xor 0xb).toChar()
            cs[36] = (cs[42].code xor 0x1b).toChar()
            cs[19] = (cs[11].code xor 0xe).toChar()
            cs[46] = (cs[8].code xor 0x44).toChar()
            cs[6] = (cs[45].code xor 0x40).toChar()
            cs[47] = (cs[22].code xor 7).toChar()
            cs[58] = (cs[17].code xor 0x4c).toChar()
            cs[26] = (cs[36].code xor 0x5c).toChar()
            cs[28] = (cs[11].code xor 0).toChar()
            cs[51] = (cs[46].code xor 9).toChar()
            cs[0] = (cs[8].code xor 0x47).toChar()
            cs[56] = (cs[24].code xor 0x4c).toChar()
            cs[12] = (cs[0].code xor 0x1e).toChar()
            cs[41] = (cs[16].code xor 1).toChar()
            cs[10] = (cs[8].code xor 0x40).toChar()
            cs[40] = (cs[22].code xor 0x2b).toChar()
            cs[5] = (cs[47].code xor 0x10).toChar()
            cs[14] = (cs[47].code xor 0x1f).toChar()
            cs[4] = (cs[24].code xor 0x59).toChar()
            cs[3] = (cs[33].code xor 0x5a).toChar()
            cs[30] = (cs[5].code xor 0xa).toChar()
            cs[7] = (cs[42].code xor 4).toChar()
            cs[34] = (cs[41].code xor 5).toChar()
            cs[57] = (cs[34].code xor 0x42).toChar()
            cs[31] = (cs[24].code xor 0xf).toChar()
            cs[52] = (cs[39].code xor 6).toChar()
            cs[61] = (cs[46].code xor 0x5a).toChar()
            cs[21] = (cs[42].code xor 0x10).toChar()
            cs[54] = (cs[33].code xor 0x42).toChar()
            cs[49] = (cs[40].code xor 0x31).toChar()
            cs[43] = (cs[34].code xor 0x16).toChar()
            cs[35] = (cs[58].code xor 0x4e).toChar()
            cs[50] = (cs[26].code xor 0x5d).toChar()
            cs[9] = (cs[35].code xor 0x10).toChar()
            cs[44] = (cs[24].code xor 0x14).toChar()
            cs[2] = (cs[21].code xor 0x15).toChar()
            cs[38] = (cs[46].code xor 0xf).toChar()
            cs[23] = (cs[13].code xor 0x19).toChar()
            cs[37] = (cs[39].code xor 0xb).toChar()
            cs[20] = (cs[16].code xor 0x1b).toChar()
            cs[25] = (cs[50].code xor 0).toChar()
            cs[55] = (cs[45].code xor 0x4e).toChar()
            cs[15] = (cs[19].code xor 0xe).toChar()
            cs[27] = (cs[5].code xor 0xe).toChar()
            cs[29] = (cs[50].code xor 0x11).toChar()
            cs[53] = (cs[3].code xor 0x10).toChar()
            cs[60] = (cs[0].code xor 0x44).toChar()
            cs[59] = (cs[20].code xor 0x5c).toChar()
            cs[1] = (cs[58].code xor 0x4a).toChar()
            return String(cs).intern()
        }

    /**
     * Builds a new HashMap on each call, so callers never share state with this object through it.
     * Id and name are always present and up to five optional entries follow, so the size ranges
     * from 2 to 7. HashMap iteration order is unspecified.
     */
    override fun toMap(): Map<String, String> {
        val hashMap = HashMap<String, String>()
        val cs = CharArray(2)
        // The 2-char key for the id entry uses the same seed-and-chain scheme as the rest of the
        // file.
        cs[0] = (0xffff8b2a.toInt() xor 0xffff8b43.toInt()).toChar()
        cs[1] = (cs[0].code xor 0xd).toChar()
        // The uuid field is never null, so this entry is always present.
        hashMap.put(String(cs).intern(), uuid)
        val cs1 = CharArray(4)
        cs1[0] = (0x52a0 xor 0x52ce).toChar()
        cs1[3] = (cs1[0].code xor 0xb).toChar()
        cs1[1] = (cs1[0].code xor 0xf).toChar()
        cs1[2] = (cs1[3].code xor 8).toChar()
        // The name field is non-empty by the constructor's check, so this entry always holds at
        // least one char.
        hashMap.put(String(cs1).intern(), name)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, which a
        // var property does not allow directly.
        val email = this.email
        if (email != null) {
            val cs2 = CharArray(4)
            cs2[2] = (0xffffca0e.toInt() xor 0xffffca7e.toInt()).toChar()
            cs2[1] = (cs2[2].code xor 9).toChar()
            cs2[3] = (cs2[2].code xor 0x15).toChar()
            cs2[0] = (cs2[3].code xor 0x11).toChar()
            hashMap.put(String(cs2).intern(), email)
        }
        // Same pattern as email: a null address adds no entry at all rather than an empty value.
        val address = this.address
        if (address != null) {
            val cs2 = CharArray(10)
            cs2[6] = (0xffffce35.toInt() xor 0xffffce40.toInt()).toChar()
            cs2[5] = (cs2[6].code xor 0x1a).toChar()
            cs2[0] = (cs2[5].code xor 0x1f).toChar()
            cs2[1] = (cs2[0].code xor 2).toChar()
            cs2[4] = (cs2[5].code xor 6).toChar()
            cs2[2] = (cs2[5].code xor 0xa).toChar()
            cs2[9] = (cs2[1].code xor 0x16).toChar()
            cs2[3] = (cs2[5].code xor 0x19).toChar()
            cs2[8] = (cs2[3].code xor 0x3f).toChar()
            cs2[7] = (cs2[8].code xor 0x3a).toChar()
            hashMap.put(String(cs2).intern(), address)
        }
        val phone = this.phone
        if (phone != null) {
            val cs2 = CharArray(12)
            // Here the seed constants are positive and fit in 16 bits, so no sign bits need to
            // cancel.
            cs2[5] = (0x2e00 xor 0x2e6f).toChar()
            cs2[10] = (cs2[5].code xor 2).toChar()
            cs2[9] = (cs2[10].code xor 0xc).toChar()
            cs2[4] = (cs2[10].code xor 4).toChar()
            cs2[7] = (cs2[9].code xor 0x12).toChar()
            cs2[3] = (cs2[10].code xor 0x1b).toChar()
            cs2[0] = (cs2[9].code xor 0x11).toChar()
            cs2[11] = (cs2[9].code xor 4).toChar()
            cs2[8] = (cs2[9].code xor 0x2f).toChar()
            cs2[2] = (cs2[4].code xor 0xc).toChar()
            cs2[1] = (cs2[4].code xor 0x1b).toChar()
            cs2[6] = (cs2[0].code xor 5).toChar()
            hashMap.put(String(cs2).intern(), phone)
        }
        // A null city is skipped. A non-null empty city is still added with an empty value.
        val city = this.city
        if (city != null) {
            val cs2 = CharArray(12)
            cs2[5] = (0xffffb401.toInt() xor 0xffffb46e.toInt()).toChar()
            cs2[11] = (cs2[5].code xor 0xa).toChar()
            cs2[6] = (cs2[11].code xor 0x10).toChar()
            cs2[10] = (cs2[5].code xor 0x1f).toChar()
            cs2[4] = (cs2[5].code xor 6).toChar()
            cs2[2] = (cs2[4].code xor 0xc).toChar()
            cs2[8] = (cs2[2].code xor 0x31).toChar()
            cs2[9] = (cs2[8].code xor 0x2d).toChar()
            cs2[7] = (cs2[10].code xor 3).toChar()
            cs2[3] = (cs2[8].code xor 0x22).toChar()
            cs2[1] = (cs2[10].code xor 2).toChar()
            cs2[0] = (cs2[6].code xor 5).toChar()
            hashMap.put(String(cs2).intern(), city)
        }
        // The 14-char key for this entry is the longest in toMap. Like the others, it is rebuilt
        // on every call.
        val country = this.country
        if (country != null) {
            val cs2 = CharArray(14)
            cs2[9] = (0x2507 xor 0x2569).toChar()
            cs2[1] = (cs2[9].code xor 0x1c).toChar()
            cs2[6] = (cs2[9].code xor 0x1a).toChar()
            cs2[4] = (cs2[6].code xor 7).toChar()
            cs2[5] = (cs2[1].code xor 0x1b).toChar()
            cs2[8] = (cs2[6].code xor 0x1b).toChar()
            cs2[11] = (cs2[4].code xor 0xa).toChar()
            cs2[3] = (cs2[4].code xor 0x1d).toChar()
            cs2[12] = (cs2[1].code xor 2).toChar()
            cs2[0] = (cs2[3].code xor 0x1a).toChar()
            cs2[2] = (cs2[9].code xor 0xf).toChar()
            cs2[13] = (cs2[3].code xor 0xb).toChar()
            cs2[7] = (cs2[1].code xor 0x1b).toChar()
            cs2[10] = (cs2[13].code xor 0x31).toChar()
            hashMap.put(String(cs2).intern(), country)
        }
        // Every key is interned, so callers looking up entries with literal strings get equal, and
        // often identical, key instances.
        return hashMap
    }
}
