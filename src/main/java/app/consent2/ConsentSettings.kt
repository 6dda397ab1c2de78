/*
 * Holds a settings value, an optional source and a nullable limit as a value object; equals,
 * hashCode and toString all draw on those same three properties, so two instances built from equal
 * arguments compare equal and hash alike. The constructor calls the ConsentBase no-argument
 * constructor before assigning the two passed values, and limit is not assigned there, so it keeps
 * its null initializer. toString rebuilds its label texts character by character on each call and
 * joins them with the property values.
 */
package app.consent2

class ConsentSettings: ConsentBase {
    val settings: LinkItem
    val source: Alignment?
    val limit: Float? = null

    /**
     * Runs super() first, then stores both arguments; a null source is kept as given.
     */
    constructor(settings: LinkItem, source: Alignment?): super() {
        this.settings = settings
        this.source = source
    }

    /**
     * Returns true at once on identity, then the is check (which also accepts subclasses)
     * smart-casts other so the three properties can be compared in turn; the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentSettings) return false

        if (this.settings != other.settings) return false
        if (this.source != other.source) return false
        if (this.limit != other.limit) return false

        return true
    }

    /**
     * Folds the same three properties equals compares, using the usual 31 multiplier and 0 for
     * null, so equal objects hash equally; for example a settings hash of 5 with null source and
     * limit gives 5*31+0 = 155, then 155*31+0 = 4805.
     */
    override fun hashCode(): Int {
        var result = settings.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label texts are assembled from encoded characters.
        val prefixChars = CharArray(19)
        // Each slot is computed by XOR from the seed constant or from a slot filled on an earlier
        // line, so these assignments must keep their order; reading a slot before it is set would
        // pick up the default zero char.
        prefixChars[16] = (0x2292 xor 0x22f5).toChar()
        prefixChars[1] = (prefixChars[16].code xor 8).toChar()
        prefixChars[2] = (prefixChars[16].code xor 0).toChar()
        prefixChars[8] = (prefixChars[1].code xor 6).toChar()
        prefixChars[5] = (prefixChars[8].code xor 0xc).toChar()
        prefixChars[7] = (prefixChars[5].code xor 0x11).toChar()
        prefixChars[6] = (prefixChars[5].code xor 0x11).toChar()
        prefixChars[0] = (prefixChars[8].code xor 0x25).toChar()
        prefixChars[13] = (prefixChars[5].code xor 0xc).toChar()
        prefixChars[17] = (prefixChars[8].code xor 0xc).toChar()
        prefixChars[11] = (prefixChars[5].code xor 0x16).toChar()
        prefixChars[4] = (prefixChars[11].code xor 0x20).toChar()
        prefixChars[12] = (prefixChars[0].code xor 0x64).toChar()
        prefixChars[18] = (prefixChars[16].code xor 0x5a).toChar()
        prefixChars[10] = (prefixChars[1].code xor 8).toChar()
        prefixChars[9] = (prefixChars[4].code xor 0x3d).toChar()
        prefixChars[3] = (prefixChars[0].code xor 0x23).toChar()
        prefixChars[15] = (prefixChars[1].code xor 0xe).toChar()
        prefixChars[14] = (prefixChars[7].code xor 0x19).toChar()
        // intern returns the pooled canonical copy of the label, so repeated calls share one
        // String instance; settings is then appended through its own toString.
        val builder = StringBuilder(String(prefixChars).intern()).append(settings)

        val separatorChars = CharArray(12)
        // Built like the prefix: the seed XORs two negative Int literals whose high bits cancel,
        // and every later slot chains back to index 3.
        separatorChars[3] = (0xfffffbd2.toInt() xor 0xfffffbbe.toInt()).toChar()
        separatorChars[4] = (separatorChars[3].code xor 5).toChar()
        separatorChars[5] = (separatorChars[4].code xor 0xe).toChar()
        separatorChars[2] = (separatorChars[3].code xor 0xd).toChar()
        separatorChars[0] = (separatorChars[2].code xor 0x4d).toChar()
        separatorChars[10] = (separatorChars[2].code xor 0x15).toChar()
        separatorChars[9] = (separatorChars[10].code xor 0x1a).toChar()
        separatorChars[1] = (separatorChars[9].code xor 0x4e).toChar()
        separatorChars[8] = (separatorChars[10].code xor 0x11).toChar()
        separatorChars[6] = (separatorChars[10].code xor 0x1a).toChar()
        separatorChars[11] = (separatorChars[5].code xor 0x5a).toChar()
        separatorChars[7] = (separatorChars[6].code xor 3).toChar()
        // Appending a null source writes the text null instead of throwing.
        val builder1 = builder.append(String(separatorChars).intern()).append(source)

        val suffixChars = CharArray(13)
        suffixChars[4] = (0x246d xor 0x2404).toChar()
        suffixChars[7] = (suffixChars[4].code xor 0x1d).toChar()
        suffixChars[12] = (suffixChars[4].code xor 0x54).toChar()
        suffixChars[11] = (suffixChars[12].code xor 0x4d).toChar()
        suffixChars[9] = (suffixChars[4].code xor 7).toChar()
        suffixChars[5] = (suffixChars[4].code xor 0xe).toChar()
        suffixChars[6] = (suffixChars[7].code xor 0x1c).toChar()
        suffixChars[3] = (suffixChars[4].code xor 0xc).toChar()
        suffixChars[2] = (suffixChars[5].code xor 0xf).toChar()
        suffixChars[1] = (suffixChars[6].code xor 0x48).toChar()
        suffixChars[8] = (suffixChars[2].code xor 0x21).toChar()
        suffixChars[0] = (suffixChars[11].code xor 0x5c).toChar()
        suffixChars[10] = (suffixChars[9].code xor 0x2a).toChar()
        // limit goes through the same nullable append, so its null default prints as null; the
        // closing parenthesis is added last.
        return builder1.append(String(suffixChars).intern()).append(limit).append(')').toString()
    }
}
