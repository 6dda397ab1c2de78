/*
 * Pairs a TCFVendor from the Usercentrics SDK with two flags, consented and legitimateInterest, as
 * an immutable value. equals and hashCode both use all three constructor properties, so instances
 * built from equal values behave alike as map keys or set members, with vendor equality left to
 * TCFVendor's own equals. toString assembles three label texts on each call from XOR-derived
 * characters and interleaves them with the flags and the vendor, closing with a parenthesis.
 */
package app.consent2

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

/**
 * All three properties are read-only and non-null, so equals and hashCode need no null handling
 * here.
 */
class VendorConsent(
    val consented: Boolean,
    val legitimateInterest: Boolean,
    val vendor: TCFVendor
) {
    /**
     * Returns true at once on identity; otherwise the is check smart-casts other, and the Boolean
     * flags are compared before vendor, so a flag mismatch returns false without calling
     * TCFVendor's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorConsent) return false

        if (consented != other.consented) return false
        if (legitimateInterest != other.legitimateInterest) return false
        if (vendor != other.vendor) return false

        return true
    }

    /**
     * Folds the three values with the 31 multiplier; Boolean.hashCode gives 1231 for true and 1237
     * for false, so consented=true and legitimateInterest=false give 1231*31+1237 = 39398, and
     * then 39398*31 + vendor.hashCode(), with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = consented.hashCode()
        result = 31 * result + legitimateInterest.hashCode()
        result = 31 * result + vendor.hashCode()
        return result
    }

    override fun toString(): String {
        // The label texts are assembled from encoded characters.
        val prefixChars = CharArray(20)
        // Slots are filled out of index order; each value comes from the seed constant or from a
        // slot already set above, so moving a line ahead of the slot it reads would yield the zero
        // default char and change the label.
        prefixChars[3] = (0x2ef9 xor 0x2e9d).toChar()
        prefixChars[11] = (prefixChars[3].code xor 0x4c).toChar()
        prefixChars[6] = (prefixChars[3].code xor 0x34).toChar()
        prefixChars[4] = (prefixChars[3].code xor 0xb).toChar()
        prefixChars[10] = (prefixChars[6].code xor 0x23).toChar()
        prefixChars[8] = (prefixChars[6].code xor 0x3f).toChar()
        prefixChars[9] = (prefixChars[8].code xor 0x1f).toChar()
        prefixChars[18] = (prefixChars[9].code xor 0x14).toChar()
        prefixChars[5] = (prefixChars[3].code xor 0x16).toChar()
        prefixChars[12] = (prefixChars[6].code xor 0x33).toChar()
        prefixChars[7] = (prefixChars[10].code xor 1).toChar()
        prefixChars[14] = (prefixChars[5].code xor 0x17).toChar()
        prefixChars[15] = (prefixChars[4].code xor 0xc).toChar()
        prefixChars[1] = (prefixChars[18].code xor 1).toChar()
        prefixChars[2] = (prefixChars[3].code xor 0xa).toChar()
        prefixChars[0] = (prefixChars[14].code xor 0x33).toChar()
        prefixChars[17] = (prefixChars[1].code xor 0).toChar()
        prefixChars[19] = (prefixChars[8].code xor 0x52).toChar()
        prefixChars[16] = (prefixChars[17].code xor 0xe).toChar()
        prefixChars[13] = (prefixChars[18].code xor 0xc).toChar()
        // The interned label starts the builder, and consented is appended as true or false.
        val builder = StringBuilder(String(prefixChars).intern()).append(consented)

        val separatorChars = CharArray(28)
        // The separator is built the same way over 28 slots, and every slot reaches index 16
        // through a chain of earlier assignments.
        separatorChars[16] = (0x5b78 xor 0x5b0a).toChar()
        separatorChars[1] = (separatorChars[16].code xor 0x52).toChar()
        separatorChars[17] = (separatorChars[1].code xor 0x45).toChar()
        separatorChars[20] = (separatorChars[1].code xor 0x63).toChar()
        separatorChars[18] = (separatorChars[1].code xor 0x53).toChar()
        separatorChars[25] = (separatorChars[16].code xor 0x17).toChar()
        separatorChars[21] = (separatorChars[16].code xor 0x1a).toChar()
        separatorChars[4] = (separatorChars[1].code xor 0x47).toChar()
        separatorChars[9] = (separatorChars[21].code xor 9).toChar()
        separatorChars[7] = (separatorChars[21].code xor 1).toChar()
        separatorChars[26] = (separatorChars[9].code xor 5).toChar()
        separatorChars[13] = (separatorChars[21].code xor 6).toChar()
        separatorChars[12] = (separatorChars[20].code xor 0xa).toChar()
        separatorChars[10] = (separatorChars[4].code xor 0x13).toChar()
        separatorChars[15] = (separatorChars[12].code xor 0x2c).toChar()
        separatorChars[23] = (separatorChars[21].code xor 0xb).toChar()
        separatorChars[27] = (separatorChars[18].code xor 0x4e).toChar()
        separatorChars[6] = (separatorChars[15].code xor 0x11).toChar()
        separatorChars[5] = (separatorChars[21].code xor 1).toChar()
        separatorChars[22] = (separatorChars[21].code xor 0xd).toChar()
        separatorChars[3] = (separatorChars[1].code xor 0x45).toChar()
        separatorChars[24] = (separatorChars[13].code xor 5).toChar()
        separatorChars[8] = (separatorChars[15].code xor 8).toChar()
        separatorChars[14] = (separatorChars[22].code xor 0x11).toChar()
        separatorChars[11] = (separatorChars[21].code xor 0xd).toChar()
        separatorChars[2] = (separatorChars[9].code xor 0xd).toChar()
        separatorChars[19] = (separatorChars[27].code xor 0x49).toChar()
        separatorChars[0] = (separatorChars[14].code xor 0x58).toChar()
        // legitimateInterest follows the separator, so the text keeps the order in which the
        // constructor declares the fields.
        val builder1 = builder.append(String(separatorChars).intern()).append(legitimateInterest)

        val suffixChars = CharArray(9)
        // The suffix seed XORs two negative Int literals whose high bits are equal, so only the
        // low bits survive into the Char; every later slot derives from index 1 directly or
        // through another slot.
        suffixChars[1] = (0xffffdf2d.toInt() xor 0xffffdf0d.toInt()).toChar()
        suffixChars[5] = (suffixChars[1].code xor 0x44).toChar()
        suffixChars[0] = (suffixChars[1].code xor 0xc).toChar()
        suffixChars[2] = (suffixChars[0].code xor 0x5a).toChar()
        suffixChars[7] = (suffixChars[1].code xor 0x52).toChar()
        suffixChars[4] = (suffixChars[1].code xor 0x4e).toChar()
        suffixChars[3] = (suffixChars[2].code xor 0x13).toChar()
        suffixChars[8] = (suffixChars[2].code xor 0x4b).toChar()
        suffixChars[6] = (suffixChars[1].code xor 0x4f).toChar()
        // The vendor is appended through its own toString, and the single closing parenthesis is
        // appended last.
        return builder1.append(String(suffixChars).intern()).append(vendor).append(')').toString()
    }
}
