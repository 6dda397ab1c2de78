/*
 * Wraps a single text value and gives it a custom string form. toString rebuilds a 40-character
 * label from character codes, then appends the text and a closing parenthesis. The label starts
 * from one seed computed from constants, and every other character is an XOR of a character
 * already set. Equality and hashing still come from the data class and depend on text alone.
 */
package app.consent3

import com.google.android.play.core.appupdate.b_2

data class TextValue(val text: String) : b_2() {
    // The label text is assembled from encoded char codes at runtime.
    override fun toString(): String {
        // All 40 slots are assigned below, so no default zero character reaches the label.
        val head = CharArray(40)
        // This is the only entry computed from constants alone; the Long XOR result is narrowed
        // with toInt before the Char conversion.
        head[2] = (0xffffe11d xor 0xffffe178).toInt().toChar()
        // Every later entry reads an entry set earlier, so the order of these statements is fixed.
        head[11] = (head[2].code xor 0x2c).toChar()
        head[10] = (head[11].code xor 0x1c).toChar()
        head[3] = (head[11].code xor 0x2d).toChar()
        head[20] = (head[10].code xor 0x3e).toChar()
        head[13] = (head[2].code xor 0x1c).toChar()
        head[37] = (head[10].code xor 0x27).toChar()
        head[39] = (head[37].code xor 0x4f).toChar()
        head[35] = (head[39].code xor 0x15).toChar()
        head[8] = (head[3].code xor 1).toChar()
        head[38] = (head[37].code xor 0x1e).toChar()
        head[30] = (head[37].code xor 0x1c).toChar()
        head[36] = (head[30].code xor 0x1b).toChar()
        head[29] = (head[13].code xor 0x16).toChar()
        head[26] = (head[3].code xor 7).toChar()
        head[23] = (head[10].code xor 0x27).toChar()
        head[19] = (head[11].code xor 0x27).toChar()
        // XOR with 0 copies the code, so positions 15 and 32 both repeat the character at position
        // 2.
        head[15] = (head[2].code xor 0).toChar()
        head[32] = (head[15].code xor 0).toChar()
        head[6] = (head[20].code xor 2).toChar()
        head[12] = (head[32].code xor 0x2d).toChar()
        head[5] = (head[20].code xor 0xd).toChar()
        head[34] = (head[26].code xor 0x17).toChar()
        head[27] = (head[37].code xor 0x17).toChar()
        head[24] = (head[10].code xor 0x23).toChar()
        head[7] = (head[5].code xor 8).toChar()
        head[17] = (head[19].code xor 2).toChar()
        head[25] = (head[7].code xor 7).toChar()
        head[14] = (head[3].code xor 0x14).toChar()
        head[22] = (head[39].code xor 0x58).toChar()
        head[16] = (head[5].code xor 0x14).toChar()
        head[1] = (head[37].code xor 0).toChar()
        head[28] = (head[24].code xor 0x35).toChar()
        head[4] = (head[27].code xor 0).toChar()
        head[18] = (head[13].code xor 0x10).toChar()
        head[9] = (head[4].code xor 1).toChar()
        head[21] = (head[26].code xor 0x30).toChar()
        head[31] = (head[7].code xor 0x1a).toChar()
        head[33] = (head[13].code xor 0x17).toChar()
        head[0] = (head[11].code xor 0x19).toChar()
        val s = String(head).intern()
        // The pooled label, then text unchanged, then a closing parenthesis; an empty text yields
        // just the label and the parenthesis.
        return StringBuilder(s).append(text).append(')').toString()
    }
}
