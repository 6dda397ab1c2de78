/*
 * Tests whether a string begins with one fixed 15-character prefix, built by XOR from a seed
 * value, matching case-sensitively.
 */
package app.consent4



/** True when the expected prefix is found at position 0 of [data]. */
fun startsWith(data: String): Boolean {
    val cs1 = CharArray(15)
    cs1[13] = (0xffffc1f3 xor 0xffffc19c).toInt().toChar()
    cs1[10] = (cs1[13].code xor 0x1a).toChar()
    cs1[4] = (cs1[13].code xor 6).toChar()
    cs1[0] = (cs1[4].code xor 0x19).toChar()
    cs1[9] = (cs1[0].code xor 0x33).toChar()
    cs1[12] = (cs1[10].code xor 1).toChar()
    cs1[8] = (cs1[10].code xor 7).toChar()
    cs1[2] = (cs1[0].code xor 0x12).toChar()
    cs1[5] = (cs1[0].code xor 3).toChar()
    cs1[6] = (cs1[8].code xor 0x1a).toChar()
    cs1[3] = (cs1[12].code xor 0x18).toChar()
    cs1[7] = (cs1[2].code xor 7).toChar()
    cs1[1] = (cs1[3].code xor 0x19).toChar()
    cs1[11] = (cs1[0].code xor 3).toChar()
    cs1[14] = (cs1[13].code xor 2).toChar()
    // indexOf with ignoreCase false returns 0 only for a match at the start. A later match, or
    // none at all (as with empty or shorter input), gives false.
    return data.indexOf(String(cs1).intern(), 0, false) == 0
}
