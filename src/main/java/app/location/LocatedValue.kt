/*
 * Holds a value of any type, possibly null, together with a UsercentricsLocation in two read-only
 * properties. equals and hashCode both use exactly these two fields, so instances with matching
 * fields are equal and hash alike, as hash-based collections require. toString assembles a label
 * from built character arrays around the value and location.
 */
package app.location

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * T is declared out, so a LocatedValue<String> can be passed where a LocatedValue<Any?> is
 * expected.
 */
class LocatedValue<out T : Any?>(value: T, location: UsercentricsLocation) {
    val value: T
    val location: UsercentricsLocation
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocatedValue<*>) {
            return false
        }
        // The cast to LocatedValue<T> is unchecked and only affects static typing. Because != is
        // null-safe, two null values count as equal.
        if (this.value != (other as LocatedValue<T>).value) {
            return false
        }
        return this.location == other.location
    }

    override fun hashCode(): Int {
        val value = this.value
        // A null value contributes 0. With a null value, the result is therefore just the
        // location's hash, which matches equals treating two nulls as equal.
        return (if (value != null) value.hashCode() else 0) * 31 + this.location.hashCode()
    }

    override fun toString(): String {
        val value = this.value
        val prefix = CharArray(27)
        prefix[7] = (0xffff82e2 xor 0xffff828c).toInt().toChar()
        prefix[11] = (prefix[7].code xor 0x1c).toChar()
        prefix[19] = (prefix[7].code xor 0x1d).toChar()
        prefix[21] = (prefix[7].code xor 0x46).toChar()
        prefix[13] = (prefix[19].code xor 0x21).toChar()
        prefix[8] = (prefix[13].code xor 0x13).toChar()
        prefix[5] = (prefix[11].code xor 0x1b).toChar()
        prefix[10] = (prefix[5].code xor 8).toChar()
        prefix[12] = (prefix[10].code xor 4).toChar()
        prefix[23] = (prefix[19].code xor 0x12).toChar()
        prefix[0] = (prefix[12].code xor 0x29).toChar()
        prefix[4] = (prefix[0].code xor 0x38).toChar()
        prefix[1] = (prefix[5].code xor 6).toChar()
        prefix[2] = (prefix[21].code xor 0x4b).toChar()
        prefix[16] = (prefix[1].code xor 0x1f).toChar()
        prefix[20] = (prefix[13].code xor 0x37).toChar()
        prefix[18] = (prefix[8].code xor 0x2f).toChar()
        prefix[6] = (prefix[18].code xor 1).toChar()
        prefix[9] = (prefix[19].code xor 4).toChar()
        prefix[25] = (prefix[13].code xor 0x33).toChar()
        prefix[22] = (prefix[7].code xor 0xa).toChar()
        prefix[24] = (prefix[25].code xor 0x15).toChar()
        prefix[26] = (prefix[18].code xor 0x53).toChar()
        prefix[3] = (prefix[19].code xor 0x12).toChar()
        prefix[15] = (prefix[22].code xor 0x17).toChar()
        prefix[17] = (prefix[23].code xor 0xe).toChar()
        prefix[14] = (prefix[9].code xor 0x12).toChar()
        // The 11-character separator is built the same way, chained from the character seeded at
        // index 1.
        val separator = CharArray(11)
        separator[1] = (0x5e33 xor 0x5e13).toChar()
        separator[7] = (separator[1].code xor 0x49).toChar()
        separator[3] = (separator[7].code xor 6).toChar()
        separator[10] = (separator[7].code xor 0x54).toChar()
        separator[9] = (separator[1].code xor 0x4e).toChar()
        separator[4] = (separator[3].code xor 0xc).toChar()
        separator[8] = (separator[9].code xor 1).toChar()
        separator[6] = (separator[7].code xor 0x1d).toChar()
        separator[2] = (separator[7].code xor 5).toChar()
        separator[0] = (separator[4].code xor 0x4f).toChar()
        separator[5] = (separator[6].code xor 0x15).toChar()
        // A null value prints as "null" through string concatenation. The location contributes its
        // own toString, and intern returns the pooled instance of each built string.
        return (String(prefix).intern() + value + String(separator).intern()) +
                this.location +
                ')'
    }

    /**
     * The init block copies the constructor parameters into the read-only properties declared
     * above it.
     */
    init {
        this.value = value
        this.location = location
    }
}
