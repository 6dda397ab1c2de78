/*
 * Holds seven configuration values as an immutable value object whose identity is made of all of
 * its fields. equals and hashCode both read the same seven fields, so two instances built from
 * equal arguments compare equal and hash alike, which lets them work as map keys or set members.
 * toString rebuilds each field label from character codes at call time. It appends label and value
 * pairs into one StringBuilder and closes with a parenthesis. No state is shared between calls,
 * and each method reads only the constructor values.
 */
package app.config4

/**
 * All properties are val and non-null, so an instance never changes after construction and none of
 * the methods needs null checks.
 */
class Settings2(
    val key: String,
    val prefix: String,
    val category: String,
    val source: String,
    val target: String,
    val mode: String,
    val enabled: Boolean
) {

override
/**
 * Checks identity first as a shortcut, then the type, then each field in declaration order, and
 * returns false at the first difference. Strings compare by content through !=, so two distinct
 * String objects with the same text count as equal.
 */
operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Settings2) return false
    if (key != other.key) return false
    if (prefix != other.prefix) return false
    if (category != other.category) return false
    if (source != other.source) return false
    if (target != other.target) return false
    if (mode != other.mode) return false
    // Booleans compare by value, so an instance with enabled=true never equals one with
    // enabled=false, even if all six strings match.
    if (enabled != other.enabled) return false
    return true
}

override
/**
 * Folds the fields with the 31-multiplier scheme: each step multiplies the running value by 31 and
 * adds the next hash, so field order changes the result. Int arithmetic wraps silently on
 * overflow.
 */
fun hashCode(): Int {
    var o = key.hashCode()
    o = (31 * o) + prefix.hashCode()
    // This term is added whatever the field values are, so it shifts every hash by the same amount
    // and keeps equal objects hashing equally.
    o = (31 * o) + 1475454565
    o = (31 * o) + category.hashCode()
    o = (31 * o) + source.hashCode()
    o = (31 * o) + target.hashCode()
    o = (31 * o) + mode.hashCode()
    // On the JVM Boolean.hashCode gives 1231 for true and 1237 for false. Two instances that
    // differ only in enabled reach this step with the same o, so their hashes end exactly 6 apart.
    o = (31 * o) + enabled.hashCode()
    return o
}

override
/**
 * Output follows constructor order: label, key, label, prefix, and so on through label, enabled,
 * then ')'. Each label comes from its own local char array, built just before its append.
 */
fun toString(): String {
    // The label texts are assembled at runtime from XOR-ed character codes.
    val cs = CharArray(35)
    // Each array is seeded from two constants, and each later assignment XORs an element that is
    // already set. These lines therefore depend on their order: moving one above its source would
    // read the zero char a fresh CharArray holds and give a wrong label.
    cs[18] = (0x948b xor 0x94ee).toChar()
    cs[16] = (cs[18].code xor 0x24).toChar()
    cs[19] = (cs[16].code xor 0x2f).toChar()
    cs[29] = (cs[19].code xor 0x1a).toChar()
    cs[21] = (cs[29].code xor 0x3d).toChar()
    cs[2] = (cs[16].code xor 0x24).toChar()
    cs[26] = (cs[21].code xor 0x39).toChar()
    cs[0] = (cs[21].code xor 0x1c).toChar()
    cs[12] = (cs[0].code xor 0).toChar()
    cs[32] = (cs[21].code xor 0x3b).toChar()
    cs[14] = (cs[29].code xor 0x11).toChar()
    cs[6] = (cs[0].code xor 0x3b).toChar()
    cs[30] = (cs[19].code xor 8).toChar()
    cs[11] = (cs[14].code xor 0x16).toChar()
    cs[5] = (cs[6].code xor 0xb).toChar()
    cs[22] = (cs[14].code xor 0xb).toChar()
    cs[10] = (cs[16].code xor 0x22).toChar()
    cs[34] = (cs[21].code xor 0x74).toChar()
    cs[17] = (cs[32].code xor 0x15).toChar()
    cs[28] = (cs[30].code xor 7).toChar()
    cs[33] = (cs[12].code xor 0x38).toChar()
    cs[15] = (cs[32].code xor 0).toChar()
    cs[20] = (cs[28].code xor 0x15).toChar()
    cs[31] = (cs[34].code xor 0x52).toChar()
    cs[9] = (cs[18].code xor 0xc).toChar()
    cs[7] = (cs[5].code xor 0x11).toChar()
    cs[25] = (cs[20].code xor 0x5c).toChar()
    cs[1] = (cs[30].code xor 0x15).toChar()
    cs[13] = (cs[10].code xor 0x10).toChar()
    cs[3] = (cs[1].code xor 1).toChar()
    cs[27] = (cs[3].code xor 0x1e).toChar()
    cs[8] = (cs[18].code xor 0x17).toChar()
    cs[24] = (cs[7].code xor 0x1b).toChar()
    cs[23] = (cs[9].code xor 0xf).toChar()
    cs[4] = (cs[33].code xor 0xe).toChar()
    // The array length fixes the label length. intern() returns the pooled instance, so each label
    // resolves to one shared String across calls.
    val builder = StringBuilder(String(cs).intern()).append(key)

    val cs1 = CharArray(12)
    cs1[2] = (0x2211 xor 0x227e).toChar()
    cs1[1] = (cs1[2].code xor 0x4f).toChar()
    cs1[5] = (cs1[2].code xor 0xa).toChar()
    cs1[0] = (cs1[1].code xor 0xc).toChar()
    cs1[10] = (cs1[0].code xor 0x42).toChar()
    cs1[7] = (cs1[1].code xor 0x53).toChar()
    cs1[9] = (cs1[1].code xor 0x4f).toChar()
    cs1[11] = (cs1[1].code xor 0x1d).toChar()
    cs1[3] = (cs1[1].code xor 0x53).toChar()
    cs1[8] = (cs1[10].code xor 7).toChar()
    cs1[6] = (cs1[10].code xor 0x1c).toChar()
    cs1[4] = (cs1[8].code xor 0x3f).toChar()
    // append returns its receiver, so builder, builder1 and the later names all refer to one
    // growing buffer, not to separate copies.
    val builder1 = builder.append(String(cs1).intern()).append(prefix)

    val cs2 = CharArray(27)
    cs2[17] = (0x24b6 xor 0x2498).toChar()
    cs2[19] = (cs2[17].code xor 2).toChar()
    cs2[2] = (cs2[17].code xor 0x5d).toChar()
    cs2[11] = (cs2[17].code xor 0x40).toChar()
    cs2[6] = (cs2[2].code xor 0x16).toChar()
    cs2[4] = (cs2[11].code xor 5).toChar()
    cs2[10] = (cs2[6].code xor 0xa).toChar()
    cs2[3] = (cs2[2].code xor 0x17).toChar()
    cs2[15] = (cs2[10].code xor 0x5e).toChar()
    cs2[24] = (cs2[3].code xor 0x2d).toChar()
    cs2[8] = (cs2[10].code xor 0x1c).toChar()
    cs2[23] = (cs2[19].code xor 0x5c).toChar()
    cs2[1] = (cs2[17].code xor 0xe).toChar()
    cs2[18] = (cs2[10].code xor 0x5f).toChar()
    cs2[9] = (cs2[3].code xor 0xd).toChar()
    cs2[16] = (cs2[11].code xor 0x56).toChar()
    cs2[14] = (cs2[6].code xor 0x4b).toChar()
    cs2[20] = (cs2[6].code xor 0x45).toChar()
    cs2[12] = (cs2[10].code xor 0x52).toChar()
    cs2[7] = (cs2[2].code xor 1).toChar()
    cs2[5] = (cs2[6].code xor 0x33).toChar()
    cs2[0] = (cs2[5].code xor 0x7a).toChar()
    cs2[25] = (cs2[16].code xor 0x7c).toChar()
    cs2[13] = (cs2[4].code xor 0x59).toChar()
    cs2[21] = (cs2[2].code xor 0x12).toChar()
    cs2[22] = (cs2[13].code xor 0x42).toChar()
    cs2[26] = (cs2[16].code xor 5).toChar()
    val builder2 = builder1.append(String(cs2).intern()).append(category)

    val cs3 = CharArray(22)
    cs3[6] = (0x5d6a xor 0x5d0f).toChar()
    cs3[15] = (cs3[6].code xor 4).toChar()
    cs3[3] = (cs3[15].code xor 0x13).toChar()
    cs3[16] = (cs3[3].code xor 0).toChar()
    cs3[19] = (cs3[6].code xor 0xb).toChar()
    cs3[9] = (cs3[3].code xor 0x1c).toChar()
    cs3[21] = (cs3[3].code xor 0x4f).toChar()
    cs3[12] = (cs3[9].code xor 0x3b).toChar()
    cs3[4] = (cs3[21].code xor 0x58).toChar()
    cs3[10] = (cs3[9].code xor 0xb).toChar()
    cs3[13] = (cs3[15].code xor 0x28).toChar()
    cs3[11] = (cs3[4].code xor 1).toChar()
    cs3[8] = (cs3[15].code xor 8).toChar()
    cs3[0] = (cs3[12].code xor 0x79).toChar()
    cs3[7] = (cs3[9].code xor 8).toChar()
    cs3[17] = (cs3[9].code xor 7).toChar()
    cs3[14] = (cs3[9].code xor 0x38).toChar()
    cs3[18] = (cs3[12].code xor 0x34).toChar()
    cs3[20] = (cs3[12].code xor 0x21).toChar()
    cs3[5] = (cs3[12].code xor 0x31).toChar()
    cs3[1] = (cs3[6].code xor 0x45).toChar()
    cs3[2] = (cs3[11].code xor 0x14).toChar()
    // Values are appended as they are, with no quoting or escaping, so a field that contains
    // label-like text can make the output ambiguous to parse.
    val builder3 = builder2.append(String(cs3).intern()).append(source)

    val cs4 = CharArray(13)
    cs4[11] = (0x5263 xor 0x520d).toChar()
    cs4[6] = (cs4[11].code xor 0xb).toChar()
    cs4[12] = (cs4[11].code xor 0x53).toChar()
    cs4[8] = (cs4[12].code xor 0x4e).toChar()
    cs4[2] = (cs4[6].code xor 4).toChar()
    cs4[10] = (cs4[11].code xor 1).toChar()
    cs4[4] = (cs4[11].code xor 0x1e).toChar()
    cs4[3] = (cs4[11].code xor 0x1e).toChar()
    cs4[5] = (cs4[11].code xor 0x38).toChar()
    cs4[0] = (cs4[4].code xor 0x5c).toChar()
    cs4[1] = (cs4[12].code xor 0x1d).toChar()
    cs4[7] = (cs4[1].code xor 0x52).toChar()
    cs4[9] = (cs4[12].code xor 0x54).toChar()
    val builder4 = builder3.append(String(cs4).intern()).append(target)

    val cs5 = CharArray(10)
    cs5[5] = (0x2a8f xor 0x2adb).toChar()
    cs5[8] = (cs5[5].code xor 0x31).toChar()
    cs5[3] = (cs5[8].code xor 1).toChar()
    cs5[0] = (cs5[5].code xor 0x78).toChar()
    cs5[1] = (cs5[5].code xor 0x74).toChar()
    cs5[2] = (cs5[1].code xor 0x53).toChar()
    cs5[6] = (cs5[0].code xor 0x55).toChar()
    cs5[7] = (cs5[0].code xor 0x5c).toChar()
    cs5[4] = (cs5[3].code xor 0xf).toChar()
    cs5[9] = (cs5[1].code xor 0x1d).toChar()
    val builder5 = builder4.append(String(cs5).intern()).append(mode)

    val cs6 = CharArray(19)
    // cs6 follows the same seeded chain. Its 19 slots form the label placed before the Boolean
    // value.
    cs6[6] = (0x22c0 xor 0x22a5).toChar()
    cs6[13] = (cs6[6].code xor 4).toChar()
    cs6[4] = (cs6[6].code xor 0xb).toChar()
    cs6[8] = (cs6[6].code xor 0x11).toChar()
    cs6[0] = (cs6[4].code xor 0x42).toChar()
    cs6[5] = (cs6[8].code xor 7).toChar()
    cs6[15] = (cs6[13].code xor 8).toChar()
    cs6[2] = (cs6[5].code xor 0x10).toChar()
    cs6[11] = (cs6[5].code xor 0x17).toChar()
    cs6[7] = (cs6[2].code xor 0xd).toChar()
    cs6[3] = (cs6[0].code xor 0x43).toChar()
    cs6[17] = (cs6[11].code xor 0xa).toChar()
    cs6[16] = (cs6[0].code xor 0x43).toChar()
    cs6[9] = (cs6[6].code xor 0x28).toChar()
    cs6[1] = (cs6[7].code xor 0x4e).toChar()
    cs6[14] = (cs6[17].code xor 0x1a).toChar()
    cs6[10] = (cs6[5].code xor 0x16).toChar()
    cs6[18] = (cs6[17].code xor 0x53).toChar()
    cs6[12] = (cs6[13].code xor 8).toChar()
    // append(Boolean) writes the literal text true or false. The final toString copies the buffer
    // into the returned String.
    return builder5.append(String(cs6).intern()).append(enabled).append(')').toString()
}


}
