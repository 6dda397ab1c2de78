/*
 * Holds a versioned, keyed map of string values and turns one entry of it into a
 * UsercentricsLocation. toLocation builds a lookup key and a delimiter at runtime, reads that
 * entry from values and splits it into at most two parts for the location's constructor. equals
 * and hashCode use the same three fields, so instances behave consistently as map keys or set
 * members, and toString renders all three between labels built at runtime.
 */
package app.location2

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

class StoredLocation(val version: Int, val key: String, val values: Map<String, String>) {
    /**
     * Reads a single entry from values and maps its delimiter-separated parts onto the
     * two-argument constructor; the entry's text is not validated, so any string there is
     * accepted.
     */
    fun toLocation(): UsercentricsLocation {
        // The lookup key is assembled at runtime from XOR-encoded characters.
        val valueKeyChars = CharArray(21)
        valueKeyChars[6] = (0x20da xor 0x20b4).toChar()
        valueKeyChars[14] = (valueKeyChars[6].code xor 1).toChar()
        valueKeyChars[13] = (valueKeyChars[14].code xor 3).toChar()
        valueKeyChars[7] = (valueKeyChars[14].code xor 0x1b).toChar()
        valueKeyChars[16] = (valueKeyChars[6].code xor 0xf).toChar()
        valueKeyChars[9] = (valueKeyChars[6].code xor 9).toChar()
        valueKeyChars[20] = (valueKeyChars[7].code xor 0x1a).toChar()
        valueKeyChars[3] = (valueKeyChars[16].code xor 0xd).toChar()
        valueKeyChars[4] = (valueKeyChars[6].code xor 7).toChar()
        valueKeyChars[12] = (valueKeyChars[16].code xor 0x4c).toChar()
        valueKeyChars[11] = (valueKeyChars[6].code xor 1).toChar()
        valueKeyChars[10] = (valueKeyChars[4].code xor 0xc).toChar()
        valueKeyChars[1] = (valueKeyChars[9].code xor 0x4a).toChar()
        valueKeyChars[19] = (valueKeyChars[12].code xor 0x42).toChar()
        valueKeyChars[0] = (valueKeyChars[6].code xor 0x16).toChar()
        valueKeyChars[18] = (valueKeyChars[20].code xor 7).toChar()
        valueKeyChars[5] = (valueKeyChars[7].code xor 0x11).toChar()
        valueKeyChars[17] = (valueKeyChars[18].code xor 0x1d).toChar()
        valueKeyChars[8] = (valueKeyChars[17].code xor 0x59).toChar()
        valueKeyChars[2] = (valueKeyChars[6].code xor 0xd).toChar()
        valueKeyChars[15] = (valueKeyChars[18].code xor 0xa).toChar()
        // intern returns the pooled instance of the string, so repeated calls share one key
        // object.
        val valueKey = String(valueKeyChars).intern()
        // A missing entry becomes an empty string instead of null, so the split below still runs
        // and lands in the one-part branch.
        val value = values[valueKey].orEmpty()
        // The hex literals are Long values; their XOR is narrowed to Int and then to a single
        // Char, which becomes a one-character delimiter.
        val delimiter = String(charArrayOf((0xfffffa57 xor 0xfffffa7b).toInt().toChar())).intern()
        return value.split(delimiter).run {
            // With two or more parts only the first two are passed on and any further parts are
            // ignored.
            when (size) {
                0 -> UsercentricsLocation()
                // One part means the delimiter never occurs in the value, so "abc" gives
                // UsercentricsLocation("abc", "").
                1 -> UsercentricsLocation(this[0], "")
                else -> UsercentricsLocation(this[0], this[1])
            }
        }
    }

    /**
     * Identity is checked first; otherwise values, key and version must all match, the same fields
     * hashCode combines, which keeps equal objects at equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoredLocation) return false
        if (values != other.values) return false
        if (key != other.key) return false
        return version == other.version
    }

    /**
     * Folds the three hashes with multiplier 31; for example hashes 1, 2 and 3 for values, key and
     * version give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (values.hashCode() * 31 + key.hashCode()) * 31 + version.hashCode()

    /**
     * Produces prefix, values, key label, key, version label, version and a closing parenthesis,
     * in that order.
     */
    override fun toString(): String {
        // The labels are assembled at runtime from XOR-encoded characters.
        val prefixChars = CharArray(21)
        prefixChars[20] = (0x6c1 xor 0x6fc).toChar()
        prefixChars[10] = (prefixChars[20].code xor 0x4e).toChar()
        prefixChars[16] = (prefixChars[10].code xor 0x17).toChar()
        prefixChars[6] = (prefixChars[10].code xor 0).toChar()
        prefixChars[19] = (prefixChars[6].code xor 0).toChar()
        prefixChars[1] = (prefixChars[16].code xor 0x10).toChar()
        prefixChars[11] = (prefixChars[1].code xor 0x11).toChar()
        prefixChars[0] = (prefixChars[10].code xor 0x3b).toChar()
        prefixChars[17] = (prefixChars[20].code xor 0x58).toChar()
        prefixChars[12] = (prefixChars[17].code xor 0x4d).toChar()
        prefixChars[4] = (prefixChars[20].code xor 0x6f).toChar()
        prefixChars[7] = (prefixChars[10].code xor 3).toChar()
        prefixChars[15] = (prefixChars[10].code xor 0x12).toChar()
        prefixChars[8] = (prefixChars[20].code xor 0x52).toChar()
        prefixChars[5] = (prefixChars[6].code xor 0x16).toChar()
        prefixChars[14] = (prefixChars[4].code xor 0x37).toChar()
        prefixChars[2] = (prefixChars[1].code xor 0).toChar()
        prefixChars[18] = (prefixChars[15].code xor 0x13).toChar()
        prefixChars[9] = (prefixChars[18].code xor 0x1c).toChar()
        prefixChars[13] = (prefixChars[2].code xor 0x1c).toChar()
        prefixChars[3] = (prefixChars[7].code xor 0).toChar()
        val prefix = String(prefixChars).intern()

        val keyLabelChars = CharArray(7)
        keyLabelChars[2] = (0x724d xor 0x722f).toChar()
        keyLabelChars[6] = (keyLabelChars[2].code xor 0x5f).toChar()
        keyLabelChars[1] = (keyLabelChars[2].code xor 0x42).toChar()
        keyLabelChars[4] = (keyLabelChars[1].code xor 0x44).toChar()
        keyLabelChars[0] = (keyLabelChars[1].code xor 0xc).toChar()
        keyLabelChars[5] = (keyLabelChars[6].code xor 0x44).toChar()
        keyLabelChars[3] = (keyLabelChars[1].code xor 0x4f).toChar()
        val keyLabel = String(keyLabelChars).intern()

        val versionLabelChars = CharArray(13)
        versionLabelChars[9] = (0xffff89fb xor 0xffff8994).toInt().toChar()
        versionLabelChars[0] = (versionLabelChars[9].code xor 0x43).toChar()
        versionLabelChars[2] = (versionLabelChars[9].code xor 0x1c).toChar()
        versionLabelChars[7] = (versionLabelChars[9].code xor 0x1c).toChar()
        versionLabelChars[5] = (versionLabelChars[7].code xor 7).toChar()
        versionLabelChars[10] = (versionLabelChars[5].code xor 0x10).toChar()
        versionLabelChars[12] = (versionLabelChars[5].code xor 0x49).toChar()
        versionLabelChars[3] = (versionLabelChars[10].code xor 0x10).toChar()
        versionLabelChars[8] = (versionLabelChars[3].code xor 0x37).toChar()
        versionLabelChars[11] = (versionLabelChars[8].code xor 0x26).toChar()
        versionLabelChars[6] = (versionLabelChars[7].code xor 6).toChar()
        versionLabelChars[1] = (versionLabelChars[5].code xor 0x54).toChar()
        versionLabelChars[4] = (versionLabelChars[10].code xor 5).toChar()
        val versionLabel = String(versionLabelChars).intern()

        // append(values) uses the map's own toString, so the values section follows the map's
        // formatting.
        return StringBuilder(prefix)
            .append(values)
            .append(keyLabel)
            .append(key)
            .append(versionLabel)
            .append(version)
            .append(')')
            .toString()
    }
}
