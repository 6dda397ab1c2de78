/*
 * Wraps a single Section and compares, hashes and prints itself by that value alone, while also
 * extending CompatUtils. Nothing inherited from the base class takes part in equality or hashing,
 * so two wrappers around equal sections are equal whatever the base state is.
 */
package app.consent3

import app.format.CompatUtils

class ValueWrapper(val source: Section) : CompatUtils() {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ValueWrapper) {
      return false
    }

    // Defers to Section's equals, so whatever that type treats as equal decides the result here.
    if (source != other.source) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Reusing the source hash unchanged keeps the hash consistent with equals, which also looks
    // only at source.
    var result = source.hashCode();
    return result
  }

  override fun toString(): String {
    val cs = CharArray(45)
    // Each of the 45 slots comes from an earlier one by XOR, starting from this constant, so the
    // lines cannot be reordered without changing the text.
    cs[30] = (0x53d7 xor 0x53b8).toChar()
    cs[6] = (cs[30].code xor 6).toChar()
    cs[29] = (cs[30].code xor 0x2c).toChar()
    cs[36] = (cs[6].code xor 0x41).toChar()
    cs[37] = (cs[6].code xor 0x1a).toChar()
    cs[44] = (cs[37].code xor 0x4e).toChar()
    cs[4] = (cs[37].code xor 0x16).toChar()
    cs[25] = (cs[30].code xor 0x2c).toChar()
    cs[21] = (cs[37].code xor 5).toChar()
    cs[7] = (cs[37].code xor 0x1d).toChar()
    cs[18] = (cs[29].code xor 0x10).toChar()
    cs[40] = (cs[44].code xor 0x4b).toChar()
    cs[31] = (cs[4].code xor 0xb).toChar()
    cs[3] = (cs[31].code xor 0xa).toChar()
    cs[35] = (cs[37].code xor 7).toChar()
    cs[16] = (cs[35].code xor 0x18).toChar()
    cs[38] = (cs[6].code xor 0xc).toChar()
    cs[13] = (cs[37].code xor 0x1a).toChar()
    cs[42] = (cs[3].code xor 7).toChar()
    cs[41] = (cs[35].code xor 0x1d).toChar()
    cs[0] = (cs[13].code xor 0x39).toChar()
    cs[24] = (cs[35].code xor 0x11).toChar()
    cs[14] = (cs[38].code xor 0xb).toChar()
    cs[11] = (cs[0].code xor 0x19).toChar()
    cs[26] = (cs[25].code xor 0x22).toChar()
    cs[1] = (cs[40].code xor 4).toChar()
    cs[2] = (cs[26].code xor 4).toChar()
    cs[8] = (cs[40].code xor 0x13).toChar()
    cs[20] = (cs[0].code xor 0x22).toChar()
    cs[23] = (cs[3].code xor 7).toChar()
    cs[28] = (cs[41].code xor 0xd).toChar()
    cs[9] = (cs[13].code xor 0xd).toChar()
    cs[5] = (cs[1].code xor 0x14).toChar()
    cs[43] = (cs[26].code xor 4).toChar()
    cs[33] = (cs[26].code xor 4).toChar()
    cs[17] = (cs[35].code xor 0x11).toChar()
    cs[32] = (cs[31].code xor 0x1a).toChar()
    cs[34] = (cs[24].code xor 0xb).toChar()
    cs[19] = (cs[17].code xor 0).toChar()
    cs[22] = (cs[36].code xor 0x41).toChar()
    cs[10] = (cs[31].code xor 0x3b).toChar()
    cs[27] = (cs[13].code xor 0x1b).toChar()
    cs[15] = (cs[30].code xor 8).toChar()
    cs[39] = (cs[35].code xor 6).toChar()
    cs[12] = (cs[38].code xor 0x36).toChar()
    val sb = StringBuilder(String(cs).intern())
    // The section is rendered by its own toString, between the fixed prefix and the closing
    // parenthesis.
    sb.append(source)
    sb.append(')')
    return sb.toString()
  }
}
