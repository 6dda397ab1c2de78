/*
 * Pairs a name with an untyped map and gives the pair value semantics: two instances are equal,
 * and hash alike, when both the name and the map contents match. toString renders the pair as a
 * fixed text prefix, the name, a fixed separator, the map's own text and a closing parenthesis,
 * and both fixed pieces are rebuilt from character codes on each call.
 */
package app.consent3

class KeyedAttributes(val name: String, val attributes: Map<*, *>) {

  companion object {}

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is KeyedAttributes) {
      return false
    }

    if (name != other.name) {
      return false
    }

    // Map equality compares entries, so two distinct map objects holding the same key-value pairs
    // count as equal.
    if (attributes != other.attributes) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()

    // Mixes the two field hashes so that equal objects hash alike. For example, a name hash of 2
    // and a map hash of 5 give 31*2+5 = 67, and Int overflow wraps silently.
    result = (31 * result + attributes.hashCode())

    return result
  }

  override fun toString(): String {
    val cs = CharArray(31)
    // Each slot is derived from a slot set earlier, starting from this constant, so the
    // assignments must keep this order; moving one above its source would read an unset zero char.
    cs[3] = (0x5d0c xor 0x5d68).toChar()
    cs[28] = (cs[3].code xor 0x2d).toChar()
    cs[20] = (cs[28].code xor 0x61).toChar()
    cs[29] = (cs[28].code xor 0x2d).toChar()
    cs[1] = (cs[20].code xor 0x5a).toChar()
    cs[6] = (cs[28].code xor 0x20).toChar()
    cs[21] = (cs[6].code xor 0x1a).toChar()
    cs[14] = (cs[1].code xor 0x11).toChar()
    cs[17] = (cs[1].code xor 0x1b).toChar()
    cs[0] = (cs[20].code xor 0x78).toChar()
    cs[2] = (cs[6].code xor 0xc).toChar()
    cs[18] = (cs[20].code xor 0x47).toChar()
    cs[11] = (cs[28].code xor 0).toChar()
    cs[4] = (cs[11].code xor 0x2c).toChar()
    cs[5] = (cs[0].code xor 0x36).toChar()
    cs[27] = (cs[0].code xor 0x35).toChar()
    cs[10] = (cs[4].code xor 0x30).toChar()
    cs[15] = (cs[4].code xor 0xc).toChar()
    cs[12] = (cs[6].code xor 0x2d).toChar()
    cs[24] = (cs[14].code xor 0x15).toChar()
    cs[19] = (cs[6].code xor 7).toChar()
    cs[23] = (cs[19].code xor 0x1c).toChar()
    cs[30] = (cs[21].code xor 0x4e).toChar()
    cs[9] = (cs[5].code xor 2).toChar()
    cs[26] = (cs[21].code xor 0x10).toChar()
    cs[16] = (cs[4].code xor 0x16).toChar()
    cs[22] = (cs[26].code xor 6).toChar()
    cs[7] = (cs[0].code xor 0x3e).toChar()
    cs[13] = (cs[10].code xor 0x30).toChar()
    cs[25] = (cs[21].code xor 0x1a).toChar()
    cs[8] = (cs[16].code xor 0x16).toChar()
    val sb = StringBuilder(String(cs).intern())
    sb.append(name)
    val cs1 = CharArray(9)
    cs1[5] = (0x18b9 xor 0x18cc).toChar()
    cs1[3] = (cs1[5].code xor 0x14).toChar()
    cs1[1] = (cs1[5].code xor 0x55).toChar()
    cs1[0] = (cs1[1].code xor 0xc).toChar()
    cs1[2] = (cs1[1].code xor 0x56).toChar()
    cs1[7] = (cs1[2].code xor 5).toChar()
    cs1[4] = (cs1[2].code xor 0x1a).toChar()
    cs1[8] = (cs1[3].code xor 0x5c).toChar()
    cs1[6] = (cs1[3].code xor 4).toChar()
    sb.append(String(cs1).intern())
    sb.append(attributes)
    sb.append(')')
    return sb.toString()
  }
}
