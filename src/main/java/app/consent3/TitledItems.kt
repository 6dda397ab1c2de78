/*
 * Groups a required title with an optional subtitle and an optional raw list, and gives the group
 * value equality, a matching hash and a readable form. Both optional fields take part in equality,
 * so a null subtitle only matches another null subtitle, and the same holds for the list. toString
 * builds its text in pieces: a fixed prefix, the title, a separator, the subtitle, a second
 * separator, the list and a closing parenthesis, and each fixed piece is rebuilt from character
 * codes on every call.
 */
package app.consent3

class TitledItems(val title: String, val subtitle: String?, val items: ArrayList<*>?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is TitledItems) {
      return false
    }

    if (title != other.title) {
      return false
    }

    if (subtitle != other.subtitle) {
      return false
    }

    // List equality compares elements one by one in order, so the same items in a different order
    // do not match.
    if (items != other.items) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()

    // A null field adds 0. For example, a title hash of 1, a null subtitle and a list hash of 3
    // give 31*1+0 = 31, then 31*31+3 = 964.
    result = (31 * result + (subtitle?.hashCode() ?: 0))

    result = (31 * result + (items?.hashCode() ?: 0))

    return result
  }

  override fun toString(): String {
    val cs = CharArray(47)
    // Slots depend on earlier slots through XOR, so these assignments only work in this order.
    cs[20] = (0xe0c xor 0xe62).toChar()
    cs[24] = (cs[20].code xor 3).toChar()
    cs[41] = (cs[24].code xor 1).toChar()
    cs[35] = (cs[24].code xor 3).toChar()
    cs[25] = (cs[20].code xor 0xf).toChar()
    cs[18] = (cs[35].code xor 0xb).toChar()
    cs[33] = (cs[20].code xor 0x1a).toChar()
    cs[34] = (cs[25].code xor 0xe).toChar()
    cs[36] = (cs[33].code xor 0x3d).toChar()
    cs[15] = (cs[18].code xor 0x17).toChar()
    cs[0] = (cs[36].code xor 0x19).toChar()
    cs[27] = (cs[15].code xor 0x1b).toChar()
    cs[29] = (cs[27].code xor 7).toChar()
    cs[5] = (cs[27].code xor 0xf).toChar()
    cs[16] = (cs[36].code xor 0x28).toChar()
    cs[43] = (cs[34].code xor 0xd).toChar()
    cs[32] = (cs[24].code xor 0x19).toChar()
    cs[9] = (cs[24].code xor 9).toChar()
    cs[26] = (cs[32].code xor 0).toChar()
    cs[40] = (cs[26].code xor 0x5c).toChar()
    cs[45] = (cs[26].code xor 0x18).toChar()
    cs[28] = (cs[16].code xor 0xe).toChar()
    cs[4] = (cs[16].code xor 4).toChar()
    cs[39] = (cs[4].code xor 0xa).toChar()
    cs[21] = (cs[25].code xor 7).toChar()
    cs[37] = (cs[45].code xor 2).toChar()
    cs[22] = (cs[21].code xor 9).toChar()
    cs[8] = (cs[33].code xor 0x11).toChar()
    cs[2] = (cs[18].code xor 0).toChar()
    cs[7] = (cs[45].code xor 2).toChar()
    cs[1] = (cs[36].code xor 0x3b).toChar()
    cs[13] = (cs[36].code xor 0x3d).toChar()
    cs[11] = (cs[26].code xor 0x3d).toChar()
    cs[10] = (cs[5].code xor 0x33).toChar()
    cs[44] = (cs[39].code xor 0xa).toChar()
    cs[23] = (cs[34].code xor 0x1d).toChar()
    cs[42] = (cs[25].code xor 0).toChar()
    cs[17] = (cs[43].code xor 5).toChar()
    cs[31] = (cs[44].code xor 0x10).toChar()
    cs[3] = (cs[2].code xor 1).toChar()
    cs[19] = (cs[8].code xor 0x2c).toChar()
    cs[46] = (cs[36].code xor 0x74).toChar()
    cs[30] = (cs[10].code xor 0x17).toChar()
    cs[12] = (cs[45].code xor 0x3f).toChar()
    cs[38] = (cs[9].code xor 2).toChar()
    cs[14] = (cs[32].code xor 0x1b).toChar()
    cs[6] = (cs[42].code xor 8).toChar()
    val sb = StringBuilder(String(cs).intern())
    sb.append(title)
    val cs1 = CharArray(6)
    cs1[1] = (0xae4 xor 0xac4).toChar()
    cs1[5] = (cs1[1].code xor 0x1d).toChar()
    cs1[2] = (cs1[5].code xor 0x48).toChar()
    cs1[3] = (cs1[2].code xor 7).toChar()
    cs1[4] = (cs1[1].code xor 0x4c).toChar()
    cs1[0] = (cs1[2].code xor 0x59).toChar()
    sb.append(String(cs1).intern())
    // A null subtitle is appended as the text null rather than skipped, so the output keeps the
    // same shape either way.
    sb.append(subtitle)
    val cs2 = CharArray(16)
    cs2[13] = (0x4f0f xor 0x4f68).toChar()
    cs2[4] = (cs2[13].code xor 0x11).toChar()
    cs2[15] = (cs2[4].code xor 0x4b).toChar()
    cs2[2] = (cs2[4].code xor 0x12).toChar()
    cs2[12] = (cs2[13].code xor 6).toChar()
    cs2[0] = (cs2[13].code xor 0x4b).toChar()
    cs2[6] = (cs2[13].code xor 4).toChar()
    cs2[10] = (cs2[4].code xor 0x19).toChar()
    cs2[7] = (cs2[6].code xor 6).toChar()
    cs2[5] = (cs2[12].code xor 8).toChar()
    cs2[8] = (cs2[0].code xor 0x7f).toChar()
    cs2[14] = (cs2[2].code xor 1).toChar()
    cs2[11] = (cs2[15].code xor 0x4f).toChar()
    cs2[9] = (cs2[5].code xor 0x1d).toChar()
    cs2[1] = (cs2[9].code xor 0x54).toChar()
    cs2[3] = (cs2[2].code xor 1).toChar()
    sb.append(String(cs2).intern())
    // The list is printed through its own toString, which prints each element in turn; a null list
    // appears as null here too.
    sb.append(items)
    sb.append(')')
    return sb.toString()
  }
}
