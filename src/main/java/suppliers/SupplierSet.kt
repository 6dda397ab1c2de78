/*
 * Holds twenty nullable, zero-argument function properties in a mutable data class and renders
 * them as one string. toString walks supplier1 through supplier20 in order, putting a label
 * computed at runtime before each one and a closing parenthesis after the last. The functions are
 * never invoked here: only their string forms are appended. Each call rebuilds every label from
 * XOR chains over local char arrays, so calls share no state beyond the JVM string pool that
 * intern() uses. The data class generates equals, hashCode, copy and componentN over all twenty
 * properties, so reassigning any var changes equality and hash.
 */
package suppliers

/**
 * Holds up to twenty optional supplier functions.
 */
data class SupplierSet(
    var supplier1: (() -> Any)? = null,
    var supplier2: (() -> Any)? = null,
    var supplier3: (() -> Any)? = null,
    var supplier4: (() -> Any)? = null,
    var supplier5: (() -> Any)? = null,
    var supplier6: (() -> Any)? = null,
    var supplier7: (() -> Any)? = null,
    var supplier8: (() -> Any)? = null,
    var supplier9: (() -> Any)? = null,
    var supplier10: (() -> Any)? = null,
    var supplier11: (() -> Any)? = null,
    var supplier12: (() -> Any)? = null,
    var supplier13: (() -> Any)? = null,
    var supplier14: (() -> Any)? = null,
    var supplier15: (() -> Any)? = null,
    var supplier16: (() -> Any)? = null,
    var supplier17: (() -> Any)? = null,
    var supplier18: (() -> Any)? = null,
    var supplier19: (() -> Any)? = null,
    var supplier20: (() -> Any)? = null,
) {
    // Each label is assembled at runtime from XOR-encoded characters.
    override fun toString(): String {
        val prefix = CharArray(32)
        // This seed is the only write in the block that reads no slot. Both operands are Int
        // literals, so the xor result is an Int, and toChar keeps its low 16 bits. Every other
        // slot in prefix derives from this one, either directly or through a chain.
        prefix[9] = (0x230 xor 0x25f).toChar()
        prefix[22] = (prefix[9].code xor 0xa).toChar()
        prefix[6] = (prefix[9].code xor 0x1d).toChar()
        prefix[10] = (prefix[9].code xor 1).toChar()
        prefix[13] = (prefix[9].code xor 0x17).toChar()
        prefix[8] = (prefix[13].code xor 0x3b).toChar()
        prefix[30] = (prefix[9].code xor 0xa).toChar()
        prefix[5] = (prefix[22].code xor 0xa).toChar()
        prefix[19] = (prefix[6].code xor 0x1b).toChar()
        prefix[17] = (prefix[6].code xor 6).toChar()
        prefix[12] = (prefix[19].code xor 0xc).toChar()
        prefix[28] = (prefix[12].code xor 0x1c).toChar()
        prefix[1] = (prefix[6].code xor 0x1e).toChar()
        prefix[18] = (prefix[5].code xor 0x1d).toChar()
        prefix[15] = (prefix[6].code xor 0x20).toChar()
        prefix[20] = (prefix[6].code xor 0x17).toChar()
        prefix[26] = (prefix[15].code xor 0x21).toChar()
        prefix[23] = (prefix[1].code xor 0x1e).toChar()
        prefix[14] = (prefix[30].code xor 0x11).toChar()
        prefix[0] = (prefix[15].code xor 2).toChar()
        prefix[27] = (prefix[15].code xor 6).toChar()
        prefix[25] = (prefix[22].code xor 0xa).toChar()
        prefix[29] = (prefix[27].code xor 0x24).toChar()
        prefix[3] = (prefix[28].code xor 0xd).toChar()
        prefix[4] = (prefix[25].code xor 9).toChar()
        prefix[31] = (prefix[14].code xor 0x49).toChar()
        prefix[2] = (prefix[17].code xor 0x15).toChar()
        prefix[24] = (prefix[17].code xor 0x5c).toChar()
        prefix[7] = (prefix[6].code xor 0x1f).toChar()
        // XOR with 0 leaves a code unchanged, so this slot is a plain copy of prefix[3]. That
        // makes it depend on prefix[3] being written first.
        prefix[11] = (prefix[3].code xor 0).toChar()
        prefix[21] = (prefix[17].code xor 2).toChar()
        prefix[16] = (prefix[13].code xor 0x1d).toChar()
        // intern() returns the canonical pooled instance of the label, and the builder starts from
        // it. append(Any?) goes through String.valueOf. A null supplier1 therefore adds the text
        // "null", and a non-null function adds its own toString without being called.
        val builder = StringBuilder(String(prefix).intern()).append(supplier1)

        // Twelve slots and twelve writes. As in prefix, each write may only read slots that lines
        // above it have filled.
        val label2 = CharArray(12)
        // Hex literals above 0x7fffffff are Long in Kotlin, so this is a Long xor. The two
        // operands share all their upper bits, which cancel, leaving a value inside the low byte.
        // That is why toInt() drops nothing before toChar().
        label2[9] = (0xffff8e1c xor 0xffff8e73).toInt().toChar()
        label2[6] = (label2[9].code xor 0x1d).toChar()
        label2[11] = (label2[9].code xor 0x52).toChar()
        label2[1] = (label2[11].code xor 0x1d).toChar()
        label2[4] = (label2[9].code xor 0x39).toChar()
        label2[10] = (label2[1].code xor 0x4e).toChar()
        label2[8] = (label2[4].code xor 0x3f).toChar()
        label2[2] = (label2[6].code xor 0x1d).toChar()
        label2[0] = (label2[8].code xor 0x45).toChar()
        label2[5] = (label2[0].code xor 0x49).toChar()
        label2[3] = (label2[8].code xor 0x1a).toChar()
        label2[7] = (label2[2].code xor 0x1c).toChar()
        // Each label is appended directly in front of its supplier. Reordering the blocks would
        // pair labels with the wrong properties in the output.
        builder.append(String(label2).intern()).append(supplier2)

        // Fifteen slots and fifteen writes. It is seeded at slot 4 from a Long pair, and the rest
        // follow from it.
        val label3 = CharArray(15)
        // Same Long pattern as label2: the shared high bits cancel, so the low byte alone survives
        // the toInt() narrowing.
        label3[4] = (0xffffce64 xor 0xffffce12).toInt().toChar()
        label3[10] = (label3[4].code xor 0x18).toChar()
        label3[11] = (label3[4].code xor 0x12).toChar()
        label3[2] = (label3[4].code xor 0x12).toChar()
        label3[9] = (label3[10].code xor 0xb).toChar()
        label3[7] = (label3[2].code xor 1).toChar()
        label3[0] = (label3[4].code xor 0x5a).toChar()
        label3[12] = (label3[0].code xor 0x43).toChar()
        label3[3] = (label3[2].code xor 1).toChar()
        label3[8] = (label3[3].code xor 0x33).toChar()
        label3[1] = (label3[10].code xor 0x4e).toChar()
        label3[13] = (label3[0].code xor 0x5e).toChar()
        label3[14] = (label3[2].code xor 0x59).toChar()
        label3[5] = (label3[2].code xor 0xd).toChar()
        label3[6] = (label3[2].code xor 7).toChar()
        builder.append(String(label3).intern()).append(supplier3)

        // Fourteen slots and fourteen writes, seeded at slot 12. Slots 10, 11 and 13 form a chain,
        // so these lines must stay in this order.
        val label4 = CharArray(14)
        label4[12] = (0xffff9c68 xor 0xffff9c04).toInt().toChar()
        label4[10] = (label4[12].code xor 8).toChar()
        label4[11] = (label4[10].code xor 1).toChar()
        label4[13] = (label4[11].code xor 0x58).toChar()
        label4[6] = (label4[10].code xor 7).toChar()
        label4[5] = (label4[12].code xor 5).toChar()
        label4[3] = (label4[13].code xor 0x58).toChar()
        label4[4] = (label4[6].code xor 0x15).toChar()
        label4[8] = (label4[5].code xor 0x24).toChar()
        label4[1] = (label4[10].code xor 0x44).toChar()
        label4[0] = (label4[12].code xor 0x40).toChar()
        label4[9] = (label4[12].code xor 3).toChar()
        label4[2] = (label4[0].code xor 0x48).toChar()
        label4[7] = (label4[10].code xor 1).toChar()
        builder.append(String(label4).intern()).append(supplier4)

        // Ten slots and ten writes, seeded at slot 3 from a Long pair.
        val label5 = CharArray(10)
        label5[3] = (0xfffff8b0 xor 0xfffff8d1).toInt().toChar()
        label5[5] = (label5[3].code xor 0x13).toChar()
        label5[2] = (label5[3].code xor 2).toChar()
        label5[4] = (label5[2].code xor 0x11).toChar()
        label5[0] = (label5[4].code xor 0x5e).toChar()
        label5[7] = (label5[3].code xor 4).toChar()
        // The key 0 copies label5[4] into slot 8. Slot 1 reads slot 8 next, so both depend on slot
        // 4 being set first.
        label5[8] = (label5[4].code xor 0).toChar()
        label5[1] = (label5[8].code xor 0x52).toChar()
        label5[9] = (label5[0].code xor 0x11).toChar()
        label5[6] = (label5[7].code xor 0xc).toChar()
        builder.append(String(label5).intern()).append(supplier5)

        // Fourteen slots and fourteen writes. The seed at slot 6 uses two Int literals, so unlike
        // the Long seeds it needs no toInt() before toChar().
        val label6 = CharArray(14)
        label6[6] = (0x63d xor 0x652).toChar()
        label6[3] = (label6[6].code xor 0xa).toChar()
        label6[8] = (label6[3].code xor 0xe).toChar()
        label6[9] = (label6[6].code xor 0x3b).toChar()
        label6[12] = (label6[6].code xor 0xa).toChar()
        label6[7] = (label6[8].code xor 0x19).toChar()
        label6[1] = (label6[8].code xor 0x4b).toChar()
        label6[13] = (label6[7].code xor 0x4f).toChar()
        label6[11] = (label6[8].code xor 0x1b).toChar()
        label6[0] = (label6[3].code xor 0x49).toChar()
        label6[5] = (label6[0].code xor 0x5b).toChar()
        label6[2] = (label6[0].code xor 0x42).toChar()
        label6[10] = (label6[9].code xor 0x2d).toChar()
        label6[4] = (label6[8].code xor 0x1f).toChar()
        builder.append(String(label6).intern()).append(supplier6)

        // Twenty slots and twenty writes, seeded at slot 7. Slot 14 is reached through slot 19,
        // which itself comes from slot 2 and then slot 12.
        val label7 = CharArray(20)
        label7[7] = (0xfffff94a xor 0xfffff938).toInt().toChar()
        label7[12] = (label7[7].code xor 0x1a).toChar()
        label7[6] = (label7[7].code xor 0x1d).toChar()
        label7[0] = (label7[7].code xor 0x5e).toChar()
        label7[2] = (label7[12].code xor 6).toChar()
        label7[8] = (label7[7].code xor 0x19).toChar()
        label7[10] = (label7[12].code xor 0xd).toChar()
        label7[1] = (label7[12].code xor 0x48).toChar()
        label7[19] = (label7[2].code xor 0x53).toChar()
        label7[16] = (label7[0].code xor 0x43).toChar()
        label7[13] = (label7[8].code xor 5).toChar()
        label7[11] = (label7[0].code xor 0x4f).toChar()
        label7[3] = (label7[0].code xor 0x49).toChar()
        label7[5] = (label7[0].code xor 0x5b).toChar()
        label7[4] = (label7[5].code xor 3).toChar()
        label7[17] = (label7[8].code xor 0xc).toChar()
        label7[15] = (label7[13].code xor 2).toChar()
        label7[9] = (label7[2].code xor 0x3a).toChar()
        label7[14] = (label7[19].code xor 0x52).toChar()
        label7[18] = (label7[2].code xor 0x17).toChar()
        builder.append(String(label7).intern()).append(supplier7)

        // Fourteen slots and fourteen writes, seeded at slot 5 from Int literals. Most other slots
        // hang off slot 1.
        val label8 = CharArray(14)
        label8[5] = (0x1ea8 xor 0x1eda).toChar()
        label8[1] = (label8[5].code xor 0x52).toChar()
        label8[10] = (label8[1].code xor 0x44).toChar()
        label8[12] = (label8[5].code xor 0x13).toChar()
        label8[7] = (label8[1].code xor 0x49).toChar()
        label8[8] = (label8[1].code xor 0x44).toChar()
        label8[2] = (label8[7].code xor 8).toChar()
        label8[0] = (label8[7].code xor 0x45).toChar()
        label8[13] = (label8[1].code xor 0x1d).toChar()
        label8[4] = (label8[13].code xor 0x59).toChar()
        label8[3] = (label8[7].code xor 7).toChar()
        label8[9] = (label8[4].code xor 0x2d).toChar()
        label8[6] = (label8[13].code xor 0x52).toChar()
        label8[11] = (label8[0].code xor 0x4a).toChar()
        builder.append(String(label8).intern()).append(supplier8)

        // Nineteen slots and nineteen writes, seeded at slot 16. Several slots branch from slot
        // 18, which is derived from slot 8.
        val label9 = CharArray(19)
        label9[16] = (0x3732 xor 0x3755).toChar()
        label9[8] = (label9[16].code xor 5).toChar()
        label9[12] = (label9[8].code xor 0x16).toChar()
        label9[17] = (label9[12].code xor 0x11).toChar()
        label9[18] = (label9[8].code xor 0x5f).toChar()
        label9[7] = (label9[12].code xor 0x15).toChar()
        label9[13] = (label9[7].code xor 0xe).toChar()
        label9[4] = (label9[16].code xor 6).toChar()
        label9[11] = (label9[7].code xor 0x32).toChar()
        label9[15] = (label9[11].code xor 0x32).toChar()
        label9[1] = (label9[4].code xor 0x41).toChar()
        label9[14] = (label9[16].code xor 0x15).toChar()
        label9[10] = (label9[14].code xor 0x17).toChar()
        label9[6] = (label9[16].code xor 0xb).toChar()
        label9[9] = (label9[18].code xor 0x51).toChar()
        label9[0] = (label9[18].code xor 0x11).toChar()
        label9[5] = (label9[13].code xor 6).toChar()
        label9[2] = (label9[18].code xor 0x5c).toChar()
        label9[3] = (label9[6].code xor 0x1a).toChar()
        builder.append(String(label9).intern()).append(supplier9)

        // Fifteen slots and fifteen writes, seeded at slot 8. Slots 4 and 2 both use key 0x15 on
        // slot 5, so they always end up holding the same char.
        val label10 = CharArray(15)
        label10[8] = (0x152c xor 0x1558).toChar()
        label10[12] = (label10[8].code xor 0x13).toChar()
        label10[5] = (label10[8].code xor 0x15).toChar()
        label10[4] = (label10[5].code xor 0x15).toChar()
        label10[3] = (label10[5].code xor 0xe).toChar()
        label10[11] = (label10[8].code xor 0x15).toChar()
        label10[7] = (label10[8].code xor 0x27).toChar()
        label10[14] = (label10[11].code xor 0x5c).toChar()
        label10[1] = (label10[12].code xor 0x47).toChar()
        label10[10] = (label10[8].code xor 6).toChar()
        label10[6] = (label10[8].code xor 0x18).toChar()
        label10[0] = (label10[6].code xor 0x40).toChar()
        label10[2] = (label10[5].code xor 0x15).toChar()
        label10[13] = (label10[3].code xor 0xa).toChar()
        label10[9] = (label10[12].code xor 8).toChar()
        builder.append(String(label10).intern()).append(supplier10)

        // Seventeen slots and seventeen writes, seeded at slot 2 from a Long pair. Slot 8 sits at
        // the end of a four-step chain through slots 16, 1 and 7.
        val label11 = CharArray(17)
        label11[2] = (0xffff9094 xor 0xffff90e4).toInt().toChar()
        label11[4] = (label11[2].code xor 9).toChar()
        label11[3] = (label11[4].code xor 0x11).toChar()
        label11[5] = (label11[3].code xor 0x1b).toChar()
        label11[6] = (label11[2].code xor 0x19).toChar()
        label11[15] = (label11[2].code xor 9).toChar()
        label11[11] = (label11[6].code xor 0xc).toChar()
        label11[13] = (label11[11].code xor 0xa).toChar()
        label11[14] = (label11[5].code xor 1).toChar()
        label11[12] = (label11[15].code xor 0x14).toChar()
        label11[7] = (label11[11].code xor 6).toChar()
        label11[10] = (label11[13].code xor 0x22).toChar()
        label11[1] = (label11[7].code xor 0x43).toChar()
        label11[0] = (label11[6].code xor 0x45).toChar()
        label11[9] = (label11[10].code xor 0x21).toChar()
        label11[16] = (label11[1].code xor 0x1d).toChar()
        label11[8] = (label11[16].code xor 0x5c).toChar()
        builder.append(String(label11).intern()).append(supplier11)

        // Twenty-four slots and twenty-four writes, the longest label, seeded at slot 15 from Int
        // literals.
        val label12 = CharArray(24)
        label12[15] = (0x526 xor 0x54a).toChar()
        label12[0] = (label12[15].code xor 0x40).toChar()
        label12[8] = (label12[15].code xor 0x2d).toChar()
        label12[12] = (label12[0].code xor 0x40).toChar()
        label12[20] = (label12[15].code xor 3).toChar()
        label12[13] = (label12[15].code xor 0xd).toChar()
        label12[6] = (label12[20].code xor 0xa).toChar()
        label12[23] = (label12[6].code xor 0x58).toChar()
        label12[19] = (label12[15].code xor 1).toChar()
        label12[16] = (label12[0].code xor 0x49).toChar()
        label12[3] = (label12[16].code xor 0x1c).toChar()
        label12[10] = (label12[16].code xor 4).toChar()
        label12[21] = (label12[23].code xor 0x4f).toChar()
        label12[7] = (label12[12].code xor 1).toChar()
        label12[2] = (label12[8].code xor 0x32).toChar()
        label12[9] = (label12[16].code xor 0x13).toChar()
        label12[4] = (label12[7].code xor 0x1e).toChar()
        // The key 0 makes label12[18] a copy of label12[6]. Slot 17 also reads slot 6, so slot 6
        // must come first.
        label12[18] = (label12[6].code xor 0).toChar()
        label12[14] = (label12[2].code xor 0x11).toChar()
        label12[17] = (label12[6].code xor 0x28).toChar()
        label12[22] = (label12[9].code xor 0xf).toChar()
        label12[1] = (label12[4].code xor 0x53).toChar()
        label12[11] = (label12[13].code xor 8).toChar()
        label12[5] = (label12[7].code xor 0x19).toChar()
        builder.append(String(label12).intern()).append(supplier12)

        // Fifteen slots and fifteen writes, seeded at slot 2. Slots 5 and 4 use the same key on
        // slot 2, so they always hold the same char.
        val label13 = CharArray(15)
        label13[2] = (0x5ad9 xor 0x5abb).toChar()
        label13[5] = (label13[2].code xor 0x16).toChar()
        label13[7] = (label13[5].code xor 6).toChar()
        label13[14] = (label13[7].code xor 0x4f).toChar()
        label13[10] = (label13[5].code xor 0x11).toChar()
        label13[13] = (label13[14].code xor 0x51).toChar()
        label13[4] = (label13[2].code xor 0x16).toChar()
        label13[1] = (label13[2].code xor 0x42).toChar()
        label13[3] = (label13[5].code xor 0x15).toChar()
        label13[8] = (label13[4].code xor 0xd).toChar()
        label13[9] = (label13[13].code xor 0x20).toChar()
        label13[0] = (label13[4].code xor 0x58).toChar()
        label13[6] = (label13[2].code xor 7).toChar()
        label13[12] = (label13[13].code xor 9).toChar()
        label13[11] = (label13[3].code xor 0x17).toChar()
        builder.append(String(label13).intern()).append(supplier13)

        // Fifteen slots and fifteen writes, seeded at slot 13 from a Long pair.
        val label14 = CharArray(15)
        label14[13] = (0xffffeade xor 0xffffeabb).toInt().toChar()
        // This copy of slot 13 comes from key 0. Slot 12 further down is likewise a copy of slot
        // 5.
        label14[6] = (label14[13].code xor 0).toChar()
        label14[2] = (label14[13].code xor 7).toChar()
        label14[9] = (label14[2].code xor 0x31).toChar()
        label14[7] = (label14[2].code xor 0x10).toChar()
        label14[8] = (label14[7].code xor 0xb).toChar()
        label14[1] = (label14[13].code xor 0x45).toChar()
        label14[0] = (label14[1].code xor 0xc).toChar()
        label14[5] = (label14[1].code xor 0x54).toChar()
        label14[10] = (label14[6].code xor 0x11).toChar()
        label14[12] = (label14[5].code xor 0).toChar()
        label14[14] = (label14[8].code xor 0x44).toChar()
        label14[11] = (label14[2].code xor 3).toChar()
        label14[3] = (label14[12].code xor 0x15).toChar()
        label14[4] = (label14[14].code xor 0x49).toChar()
        builder.append(String(label14).intern()).append(supplier14)

        // Thirteen slots and thirteen writes, seeded at slot 6. Slot 8 copies slot 6 here, and
        // slot 2 later copies slot 10, both through key 0.
        val label15 = CharArray(13)
        label15[6] = (0xffff9c08 xor 0xffff9c7a).toInt().toChar()
        label15[8] = (label15[6].code xor 0).toChar()
        label15[10] = (label15[8].code xor 0x1b).toChar()
        label15[12] = (label15[6].code xor 0x4f).toChar()
        label15[2] = (label15[10].code xor 0).toChar()
        label15[3] = (label15[10].code xor 0x1a).toChar()
        label15[9] = (label15[8].code xor 0x13).toChar()
        label15[1] = (label15[9].code xor 0x41).toChar()
        label15[0] = (label15[12].code xor 0x11).toChar()
        label15[5] = (label15[9].code xor 0xe).toChar()
        label15[7] = (label15[6].code xor 6).toChar()
        label15[11] = (label15[3].code xor 7).toChar()
        label15[4] = (label15[5].code xor 0x3f).toChar()
        builder.append(String(label15).intern()).append(supplier15)

        // Thirteen slots and thirteen writes, seeded at slot 11 from a Long pair. Five slots read
        // slot 11 directly.
        val label16 = CharArray(13)
        label16[11] = (0xffffcfa6 xor 0xffffcfc8).toInt().toChar()
        label16[2] = (label16[11].code xor 0x1c).toChar()
        label16[1] = (label16[11].code xor 0x4e).toChar()
        label16[8] = (label16[11].code xor 0x1a).toChar()
        label16[6] = (label16[11].code xor 2).toChar()
        label16[3] = (label16[11].code xor 0xb).toChar()
        label16[0] = (label16[6].code xor 0x40).toChar()
        label16[4] = (label16[11].code xor 0x1d).toChar()
        label16[9] = (label16[2].code xor 0x1b).toChar()
        label16[10] = (label16[6].code xor 3).toChar()
        label16[7] = (label16[3].code xor 0x10).toChar()
        label16[5] = (label16[8].code xor 0x1b).toChar()
        label16[12] = (label16[10].code xor 0x52).toChar()
        builder.append(String(label16).intern()).append(supplier16)

        // Eight slots and eight writes, the shortest label. It is seeded at slot 0, and every
        // other slot is reached through slots 5, 6 and 1.
        val label17 = CharArray(8)
        label17[0] = (0x69ef xor 0x69c3).toChar()
        label17[5] = (label17[0].code xor 0x40).toChar()
        label17[6] = (label17[5].code xor 9).toChar()
        label17[1] = (label17[6].code xor 0x45).toChar()
        label17[7] = (label17[1].code xor 0x1d).toChar()
        label17[3] = (label17[1].code xor 0x43).toChar()
        label17[2] = (label17[1].code xor 0x53).toChar()
        label17[4] = (label17[2].code xor 0x12).toChar()
        builder.append(String(label17).intern()).append(supplier17)

        // Eleven slots and eleven writes, seeded at slot 2. Slots 5 and 8 both use key 2 on slot
        // 9, so they hold the same char.
        val label18 = CharArray(11)
        label18[2] = (0xffffa1db xor 0xffffa1b7).toInt().toChar()
        label18[3] = (label18[2].code xor 0xd).toChar()
        label18[9] = (label18[2].code xor 9).toChar()
        label18[5] = (label18[9].code xor 2).toChar()
        label18[8] = (label18[9].code xor 2).toChar()
        label18[7] = (label18[9].code xor 4).toChar()
        label18[0] = (label18[8].code xor 0x4b).toChar()
        label18[10] = (label18[5].code xor 0x5a).toChar()
        label18[1] = (label18[5].code xor 0x47).toChar()
        label18[4] = (label18[5].code xor 9).toChar()
        label18[6] = (label18[4].code xor 0x1b).toChar()
        builder.append(String(label18).intern()).append(supplier18)

        // Eleven slots and eleven writes, seeded at slot 2 from Int literals. Slots 0 and 1 feed
        // the rest through slot 4.
        val label19 = CharArray(11)
        label19[2] = (0x301 xor 0x360).toChar()
        label19[7] = (label19[2].code xor 0x15).toChar()
        label19[4] = (label19[7].code xor 4).toChar()
        label19[0] = (label19[4].code xor 0x5c).toChar()
        label19[8] = (label19[0].code xor 0x65).toChar()
        label19[1] = (label19[4].code xor 0x50).toChar()
        label19[6] = (label19[0].code xor 0x49).toChar()
        label19[3] = (label19[1].code xor 0x50).toChar()
        label19[9] = (label19[8].code xor 0x2d).toChar()
        label19[5] = (label19[1].code xor 0x73).toChar()
        label19[10] = (label19[1].code xor 0x1d).toChar()
        builder.append(String(label19).intern()).append(supplier19)

        // Sixteen slots and sixteen writes, seeded at the last index, 15. Slots 10 and 5 both use
        // key 0x6e on slot 15, so they hold the same char.
        val label20 = CharArray(16)
        label20[15] = (0xffffcb22 xor 0xffffcb1f).toInt().toChar()
        label20[10] = (label20[15].code xor 0x6e).toChar()
        label20[4] = (label20[15].code xor 0x4d).toChar()
        label20[12] = (label20[4].code xor 0x1f).toChar()
        label20[6] = (label20[12].code xor 0xa).toChar()
        label20[9] = (label20[15].code xor 0x59).toChar()
        label20[7] = (label20[15].code xor 0x49).toChar()
        label20[14] = (label20[7].code xor 0x11).toChar()
        label20[1] = (label20[15].code xor 0x1d).toChar()
        label20[13] = (label20[6].code xor 0x15).toChar()
        label20[5] = (label20[15].code xor 0x6e).toChar()
        label20[3] = (label20[6].code xor 0x15).toChar()
        label20[0] = (label20[6].code xor 0x49).toChar()
        label20[11] = (label20[5].code xor 0x30).toChar()
        label20[8] = (label20[1].code xor 0x69).toChar()
        label20[2] = (label20[1].code xor 0x41).toChar()
        // The final label and supplier20 are appended, then a literal ')' ends the text. The
        // builder is local to each call, so separate calls never share a buffer. Only the interned
        // label strings are pooled.
        return builder.append(String(label20).intern()).append(supplier20).append(')').toString()
    }
}
