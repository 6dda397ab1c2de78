/*
 * An immutable value for one reading: a date, an offset and a scale, plus three flags. Equality
 * and hashing both cover all six properties, so equal snapshots always hash alike. toString builds
 * each field label at runtime from a char array and appends that field's value after it, ending
 * with a closing parenthesis.
 */
package app.cache

import java.util.Date

class ReadingSnapshot(
    val date: Date,
    val offset: Double,
    val scale: Double,
    val active: Boolean,
    val paused: Boolean,
    val muted: Boolean,
) {
    /**
     * Any single differing property makes two snapshots unequal, and a snapshot is always equal to
     * itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadingSnapshot) return false

        if (date != other.date) return false
        // compareTo gives doubles a total order, so NaN equals NaN while 0.0 and -0.0 differ,
        // which matches how Double.hashCode treats them.
        if (offset.compareTo(other.offset) != 0) return false
        if (scale.compareTo(other.scale) != 0) return false
        if (active != other.active) return false
        if (paused != other.paused) return false
        if (muted != other.muted) return false

        return true
    }

    /**
     * Folds each property into a running value with multiplier 31; a true flag turns a running
     * value r into 31 * r + 1, and a false flag into 31 * r.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (if (paused) 1 else 0)
        result = 31 * result + (if (muted) 1 else 0)
        return result
    }

    // Field labels are built at runtime from XOR-masked character tables.
    override fun toString(): String {
        // Every label array is filled in the same way: one slot is seeded from two constants, and
        // each remaining slot is the XOR of an already-written slot with a small constant. The
        // order of the assignments therefore matters, because a slot must be written before a
        // later line reads it.
        val cs = CharArray(9)
        cs[6] = (0x38a5 xor 0x38c8).toChar()
        cs[4] = (cs[6].code xor 0x19).toChar()
        cs[5] = (cs[4].code xor 0x1d).toChar()
        cs[0] = (cs[5].code xor 0x25).toChar()
        cs[2] = (cs[4].code xor 0x13).toChar()
        cs[8] = (cs[6].code xor 0x50).toChar()
        cs[3] = (cs[0].code xor 0x64).toChar()
        cs[1] = (cs[0].code xor 0x23).toChar()
        cs[7] = (cs[6].code xor 8).toChar()
        // The interned label comes first, followed by the date's own string form.
        val builder = StringBuilder(String(cs).intern()).append(date)

        val cs1 = CharArray(14)
        // The XOR of the two long constants is narrowed with toInt and then toChar, so only its
        // low 16 bits become the seed character.
        cs1[7] = (0xffffd502 xor 0xffffd56c).toInt().toChar()
        // XOR with 0 copies the char unchanged, so slots 4 and 7 always hold the same character.
        cs1[4] = (cs1[7].code xor 0).toChar()
        cs1[1] = (cs1[4].code xor 0x4e).toChar()
        cs1[10] = (cs1[4].code xor 7).toChar()
        cs1[12] = (cs1[10].code xor 0xc).toChar()
        cs1[3] = (cs1[10].code xor 6).toChar()
        cs1[5] = (cs1[10].code xor 0x1d).toChar()
        cs1[13] = (cs1[4].code xor 0x53).toChar()
        cs1[0] = (cs1[7].code xor 0x42).toChar()
        cs1[9] = (cs1[1].code xor 0x74).toChar()
        cs1[8] = (cs1[10].code xor 0x1d).toChar()
        cs1[6] = (cs1[5].code xor 0x11).toChar()
        cs1[2] = (cs1[1].code xor 0x43).toChar()
        cs1[11] = (cs1[9].code xor 0x39).toChar()
        // append formats the Double in its standard text form, so NaN and infinities print as
        // words.
        val builder1 = builder.append(String(cs1).intern()).append(offset)

        val cs2 = CharArray(15)
        cs2[6] = (0xffffae5e xor 0xffffae3c).toInt().toChar()
        cs2[10] = (cs2[6].code xor 0x30).toChar()
        cs2[8] = (cs2[10].code xor 0x31).toChar()
        cs2[7] = (cs2[8].code xor 2).toChar()
        cs2[13] = (cs2[8].code xor 6).toChar()
        cs2[1] = (cs2[7].code xor 0x41).toChar()
        // XOR with 0 copies the char, so slots 7 and 11 match.
        cs2[11] = (cs2[7].code xor 0).toChar()
        cs2[12] = (cs2[13].code xor 0x11).toChar()
        cs2[3] = (cs2[6].code xor 0xe).toChar()
        cs2[5] = (cs2[8].code xor 0x1a).toChar()
        cs2[0] = (cs2[7].code xor 0x4d).toChar()
        cs2[14] = (cs2[1].code xor 0x1d).toChar()
        cs2[9] = (cs2[6].code xor 9).toChar()
        cs2[4] = (cs2[3].code xor 0xd).toChar()
        cs2[2] = (cs2[7].code xor 0x11).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(scale)

        val cs3 = CharArray(9)
        cs3[1] = (0xfffffa84 xor 0xfffffaa4).toInt().toChar()
        cs3[3] = (cs3[1].code xor 0x41).toChar()
        cs3[2] = (cs3[1].code xor 0x50).toChar()
        cs3[7] = (cs3[3].code xor 5).toChar()
        cs3[8] = (cs3[3].code xor 0x5c).toChar()
        cs3[0] = (cs3[7].code xor 0x48).toChar()
        cs3[6] = (cs3[2].code xor 0x15).toChar()
        cs3[5] = (cs3[8].code xor 0x4e).toChar()
        cs3[4] = (cs3[0].code xor 0x59).toChar()
        val builder3 = builder2.append(String(cs3).intern()).append(active)

        val cs4 = CharArray(8)
        cs4[4] = (0xffffa7b2 xor 0xffffa7c6).toInt().toChar()
        cs4[7] = (cs4[4].code xor 0x49).toChar()
        cs4[1] = (cs4[7].code xor 0x1d).toChar()
        cs4[2] = (cs4[1].code xor 0x4d).toChar()
        cs4[3] = (cs4[7].code xor 0x48).toChar()
        cs4[6] = (cs4[7].code xor 0x59).toChar()
        cs4[0] = (cs4[2].code xor 0x41).toChar()
        cs4[5] = (cs4[0].code xor 0x49).toChar()
        // Booleans are appended as true or false.
        val builder4 = builder3.append(String(cs4).intern()).append(paused)

        val cs5 = CharArray(11)
        cs5[10] = (0xffff9ae2 xor 0xffff9adf).toInt().toChar()
        cs5[0] = (cs5[10].code xor 0x11).toChar()
        cs5[5] = (cs5[10].code xor 0x58).toChar()
        cs5[7] = (cs5[5].code xor 0x17).toChar()
        cs5[3] = (cs5[7].code xor 0x1b).toChar()
        cs5[6] = (cs5[10].code xor 0x5c).toChar()
        cs5[2] = (cs5[10].code xor 0x51).toChar()
        cs5[4] = (cs5[10].code xor 0x53).toChar()
        cs5[8] = (cs5[0].code xor 0x6d).toChar()
        cs5[9] = (cs5[3].code xor 0xd).toChar()
        cs5[1] = (cs5[8].code xor 0x61).toChar()
        // After the last label comes the muted value and then a literal closing parenthesis.
        return builder4.append(String(cs5).intern()).append(muted).append(')').toString()
    }
}
