/*
 * Holds a label together with a KeyStatus value and compares, hashes and prints instances by those
 * two fields only. Equality needs both the label text and the content to be equal, and the hash
 * mixes both so it stays consistent with that equality. toString joins a fixed prefix, the label,
 * a fixed separator, the content's own text and a closing parenthesis, and both fixed pieces are
 * recomputed from character codes on every call.
 */
package app.consent3

class NamedContent(val label: String, val content: KeyStatus) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NamedContent) {
      return false
    }

    if (label != other.label) {
      return false
    }

    // Delegates to the equals of the content's type, so that type decides what counts as the same
    // content.
    if (content != other.content) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = label.hashCode()

    // Uses the same field order as equals. For example, a label hash of 1 and a content hash of 4
    // give 31*1+4 = 35.
    result = (31 * result + content.hashCode())

    return result
  }

  override fun toString(): String {
    val cs = CharArray(39)
    // The 39 slots are filled through a chain in which each value is XORed from an earlier slot,
    // so the order of these lines matters. The first value comes from two Long literals XORed and
    // then narrowed through toInt before becoming a char.
    cs[22] = (0xffff9fef xor 0xffff9f98).toInt().toChar()
    cs[38] = (cs[22].code xor 0x4a).toChar()
    cs[12] = (cs[38].code xor 0x79).toChar()
    cs[17] = (cs[38].code xor 0x59).toChar()
    cs[8] = (cs[38].code xor 0x58).toChar()
    cs[20] = (cs[22].code xor 3).toChar()
    cs[33] = (cs[8].code xor 2).toChar()
    cs[37] = (cs[22].code xor 0x13).toChar()
    cs[25] = (cs[22].code xor 0x14).toChar()
    cs[3] = (cs[25].code xor 7).toChar()
    cs[18] = (cs[8].code xor 4).toChar()
    cs[14] = (cs[25].code xor 0x13).toChar()
    cs[29] = (cs[12].code xor 0x30).toChar()
    cs[31] = (cs[22].code xor 0x1e).toChar()
    cs[21] = (cs[12].code xor 0x17).toChar()
    cs[7] = (cs[18].code xor 0xf).toChar()
    cs[15] = (cs[37].code xor 1).toChar()
    cs[6] = (cs[33].code xor 0xe).toChar()
    cs[34] = (cs[14].code xor 3).toChar()
    cs[24] = (cs[7].code xor 0x1a).toChar()
    cs[4] = (cs[24].code xor 0x11).toChar()
    cs[1] = (cs[34].code xor 1).toChar()
    cs[23] = (cs[34].code xor 0x1a).toChar()
    cs[16] = (cs[12].code xor 0x2a).toChar()
    cs[5] = (cs[12].code xor 0x22).toChar()
    cs[10] = (cs[5].code xor 0x33).toChar()
    cs[35] = (cs[17].code xor 0x4c).toChar()
    cs[19] = (cs[15].code xor 0xb).toChar()
    cs[0] = (cs[15].code xor 0x35).toChar()
    cs[9] = (cs[23].code xor 0xd).toChar()
    cs[36] = (cs[33].code xor 0xe).toChar()
    cs[30] = (cs[36].code xor 0x1d).toChar()
    cs[27] = (cs[23].code xor 0x3a).toChar()
    cs[2] = (cs[20].code xor 0x11).toChar()
    cs[28] = (cs[23].code xor 0xc).toChar()
    cs[11] = (cs[15].code xor 0x2c).toChar()
    cs[26] = (cs[20].code xor 0x1c).toChar()
    cs[13] = (cs[4].code xor 0).toChar()
    cs[32] = (cs[20].code xor 0x1a).toChar()
    // Interning returns the pooled instance for this text, so repeated calls share one copy of the
    // prefix.
    val sb = StringBuilder(String(cs).intern())
    sb.append(label)
    val cs1 = CharArray(17)
    cs1[6] = (0x3d03 xor 0x3d60).toChar()
    cs1[15] = (cs1[6].code xor 0x10).toChar()
    cs1[7] = (cs1[6].code xor 0xb).toChar()
    cs1[9] = (cs1[6].code xor 6).toChar()
    cs1[2] = (cs1[6].code xor 0x10).toChar()
    cs1[5] = (cs1[6].code xor 0x17).toChar()
    cs1[8] = (cs1[2].code xor 0x20).toChar()
    cs1[1] = (cs1[5].code xor 0x54).toChar()
    cs1[0] = (cs1[8].code xor 0x7f).toChar()
    cs1[4] = (cs1[0].code xor 0x45).toChar()
    cs1[16] = (cs1[8].code xor 0x6e).toChar()
    cs1[11] = (cs1[5].code xor 0).toChar()
    cs1[10] = (cs1[16].code xor 0x49).toChar()
    cs1[3] = (cs1[15].code xor 4).toChar()
    cs1[12] = (cs1[8].code xor 0x3a).toChar()
    cs1[13] = (cs1[8].code xor 0x3d).toChar()
    cs1[14] = (cs1[8].code xor 0x34).toChar()
    sb.append(String(cs1).intern())
    sb.append(content)
    sb.append(')')
    return sb.toString()
  }
}
