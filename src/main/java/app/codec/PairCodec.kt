/*
 * Converts between a two-letter code and a binary string made of two equal halves, one half per
 * letter, with A standing for 0. combineHalves parses each half through BinaryCodec and adds 65.
 * transformLetters subtracts 65 from each letter and formats the two values through BinaryCodec at
 * half the requested width. Both reject bad input by throwing CodedException, whose message is
 * assembled at run time from character tables in which each entry is XORed from a constant or an
 * earlier entry.
 */
package app.codec

import app.consent.exception.CodedException
import consent.IntBox

object PairCodec {

    @Throws(CodedException::class)
    fun combineHalves(length: Int, unique: String): String {
        // Accepts only a string whose length equals the given length and is even, so that it
        // splits into two halves of equal width. For "0011" with length 4, the halves are "00" and
        // "11"; if parseBinary returns 0 and 3 for them, the result is "AD".
        if (length == unique.length && unique.length % 2 == 0) {
            val half = unique.length / 2
            val i1 = BinaryCodec.parseBinary(half, unique.substring(0, half)) + 65
            val i2 = BinaryCodec.parseBinary(half, unique.substring(half, unique.length)) + 65
            return i1.toInt().toChar().toString() + i2.toInt().toChar()
        }
        // Any other input falls through to here. The message text is rebuilt one character at a
        // time, and each slot reads a slot assigned earlier, so the order of the assignments
        // matters.
        val chars = CharArray(31)
        chars[3] = (0xffffd998.toInt() xor 0xffffd9f9.toInt()).toChar()
        chars[4] = (chars[3].code xor 0xd).toChar()
        chars[15] = (chars[4].code xor 0xb).toChar()
        chars[8] = (chars[15].code xor 5).toChar()
        chars[6] = (chars[15].code xor 3).toChar()
        chars[23] = (chars[8].code xor 0xe).toChar()
        chars[27] = (chars[3].code xor 0x14).toChar()
        chars[29] = (chars[6].code xor 3).toChar()
        chars[9] = (chars[15].code xor 0xe).toChar()
        chars[1] = (chars[23].code xor 2).toChar()
        chars[26] = (chars[8].code xor 5).toChar()
        chars[19] = (chars[8].code xor 4).toChar()
        chars[12] = (chars[15].code xor 0xb).toChar()
        chars[13] = (chars[12].code xor 9).toChar()
        chars[24] = (chars[9].code xor 8).toChar()
        chars[21] = (chars[9].code xor 0x1b).toChar()
        chars[10] = (chars[4].code xor 0x18).toChar()
        chars[20] = (chars[3].code xor 0xe).toChar()
        chars[0] = (chars[23].code xor 0x25).toChar()
        chars[11] = (chars[23].code xor 0x4c).toChar()
        chars[5] = (chars[29].code xor 0xe).toChar()
        chars[30] = (chars[5].code xor 0xc).toChar()
        chars[17] = (chars[19].code xor 0xe).toChar()
        chars[25] = (chars[23].code xor 2).toChar()
        chars[2] = (chars[11].code xor 0x56).toChar()
        chars[28] = (chars[21].code xor 0x13).toChar()
        chars[16] = (chars[20].code xor 0x1b).toChar()
        chars[22] = (chars[0].code xor 0x69).toChar()
        chars[7] = (chars[12].code xor 0x4c).toChar()
        chars[18] = (chars[1].code xor 0x4e).toChar()
        chars[14] = (chars[16].code xor 0x1a).toChar()
        // Thrown with the flag false and code 0, unlike the code 1 used by transformLetters.
        throw CodedException(String(chars).intern(), false, 0)
    }

    @Throws(CodedException::class)
    fun transformLetters(n: Int, s: String): String {
        // Only the first two characters are read, so a string shorter than two throws
        // StringIndexOutOfBoundsException before any check.
        val upper = s.uppercase()
        // The char code is cut to a signed byte before 65 is subtracted, so "a" after uppercasing
        // gives 0 and "Z" gives 25.
        val f1 = upper[0].code.toByte().toInt() - 65
        val f2 = upper[1].code.toByte().toInt() - 65
        // If either letter falls outside 0..25, the input is rejected with code 1, and the
        // uppercased input is appended to the message.
        return if (f1 !in 0..25 || f2 !in 0..25) {
            // This table is built the same way as the others: each slot XORs a constant with a
            // slot assigned earlier.
            val rangeChars = CharArray(23)
            rangeChars[20] = (0xd21 xor 0xd44).toChar()
            rangeChars[3] = (rangeChars[20].code xor 4).toChar()
            rangeChars[13] = (rangeChars[3].code xor 0).toChar()
            rangeChars[12] = (rangeChars[13].code xor 0x14).toChar()
            rangeChars[19] = (rangeChars[20].code xor 1).toChar()
            rangeChars[8] = (rangeChars[3].code xor 0x2d).toChar()
            rangeChars[6] = (rangeChars[3].code xor 5).toChar()
            rangeChars[10] = (rangeChars[12].code xor 0x1b).toChar()
            rangeChars[14] = (rangeChars[13].code xor 6).toChar()
            rangeChars[7] = (rangeChars[13].code xor 0x41).toChar()
            rangeChars[18] = (rangeChars[14].code xor 8).toChar()
            rangeChars[4] = (rangeChars[13].code xor 0xd).toChar()
            rangeChars[15] = (rangeChars[14].code xor 2).toChar()
            rangeChars[22] = (rangeChars[3].code xor 0x41).toChar()
            rangeChars[9] = (rangeChars[10].code xor 0xf).toChar()
            rangeChars[21] = (rangeChars[4].code xor 0x56).toChar()
            rangeChars[16] = (rangeChars[8].code xor 0x6c).toChar()
            rangeChars[0] = (rangeChars[22].code xor 0x69).toChar()
            rangeChars[17] = (rangeChars[22].code xor 0x63).toChar()
            rangeChars[2] = (rangeChars[16].code xor 0x56).toChar()
            rangeChars[11] = (rangeChars[21].code xor 0x5d).toChar()
            rangeChars[1] = (rangeChars[3].code xor 0xf).toChar()
            rangeChars[5] = (rangeChars[10].code xor 7).toChar()
            throw CodedException(String(rangeChars).intern() + upper, 1)
        } else if (n % 2 != 1) {
            // Each letter's value is formatted at half of n. For "ad" with n 4, the values 0 and 3
            // are each formatted at width 2 and then joined.
            val half = n / 2
            BinaryCodec.formatBinary(IntBox(f1), half) + BinaryCodec.formatBinary(IntBox(f2), half)
        } else {
            // A positive odd n cannot be split evenly, so it is rejected. The message is the first
            // table, then n, then a second table, thrown with code 1.
            val oddChars = CharArray(22)
            oddChars[6] = (0xffffc4a9.toInt() xor 0xffffc4da.toInt()).toChar()
            oddChars[4] = (oddChars[6].code xor 0x1a).toChar()
            oddChars[1] = (oddChars[6].code xor 6).toChar()
            oddChars[14] = (oddChars[6].code xor 0x16).toChar()
            oddChars[9] = (oddChars[6].code xor 6).toChar()
            oddChars[16] = (oddChars[14].code xor 0).toChar()
            oddChars[21] = (oddChars[14].code xor 0x45).toChar()
            oddChars[12] = (oddChars[14].code xor 0x45).toChar()
            oddChars[19] = (oddChars[21].code xor 0x4e).toChar()
            oddChars[10] = (oddChars[6].code xor 0).toChar()
            oddChars[8] = (oddChars[12].code xor 0x4d).toChar()
            oddChars[7] = (oddChars[19].code xor 0x4e).toChar()
            oddChars[13] = (oddChars[12].code xor 0x42).toChar()
            oddChars[3] = (oddChars[9].code xor 0x37).toChar()
            oddChars[17] = (oddChars[12].code xor 0x56).toChar()
            oddChars[0] = (oddChars[4].code xor 7).toChar()
            oddChars[15] = (oddChars[16].code xor 0x45).toChar()
            oddChars[18] = (oddChars[0].code xor 0xb).toChar()
            oddChars[20] = (oddChars[18].code xor 0x49).toChar()
            oddChars[5] = (oddChars[9].code xor 1).toChar()
            oddChars[11] = (oddChars[18].code xor 0x11).toChar()
            oddChars[2] = (oddChars[18].code xor 8).toChar()
            val tailChars = CharArray(13)
            tailChars[5] = (0x18ea xor 0x1885).toChar()
            tailChars[0] = (tailChars[5].code xor 0x4f).toChar()
            tailChars[9] = (tailChars[0].code xor 0x41).toChar()
            tailChars[11] = (tailChars[5].code xor 6).toChar()
            tailChars[4] = (tailChars[5].code xor 1).toChar()
            tailChars[12] = (tailChars[0].code xor 0x44).toChar()
            tailChars[3] = (tailChars[9].code xor 0x41).toChar()
            tailChars[2] = (tailChars[11].code xor 0x1a).toChar()
            tailChars[6] = (tailChars[3].code xor 0x54).toChar()
            tailChars[8] = (tailChars[5].code xor 0x19).toChar()
            tailChars[7] = (tailChars[9].code xor 0x41).toChar()
            tailChars[1] = (tailChars[3].code xor 0x49).toChar()
            tailChars[10] = (tailChars[12].code xor 8).toChar()
            throw CodedException(String(oddChars).intern() + n + String(tailChars).intern(), 1)
        }
    }
}
