/*
 * Builds one fixed array of four Descriptor entries tied to SignatureTable. Each entry comes from
 * a call that gets the class object and two strings. Every string is produced by a run block that
 * fills a fixed-size CharArray in a scrambled slot order. One slot is seeded from the XOR of two
 * integer literals, and each later slot is the XOR of an already filled slot and a small constant,
 * so the statements form dependency chains whose order cannot be shuffled freely. The finished
 * buffer is turned into a String and interned before it is passed on.
 */
package app.registry2

import kotlin.reflect.KProperty
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The map is star-projected, so code holding an instance can read its keys and values only as Any?
 * and cannot insert through this type. The descriptor array lives in the companion and does not
 * depend on any instance.
 */
class SignatureTable(val values: Map<*, *>) {
    /**
     * Companion properties are stored statically and set up during class initialization. All eight
     * strings below are therefore built once per class loader, and every caller of descriptors
     * sees the same array object.
     */
    companion object {
        // Each name and signature string is assembled at runtime from XOR-encoded characters.
        val descriptors: Array<KProperty<*>> = arrayOf(
            PropertyReference1Impl(SignatureTable::class, run {
                // The buffer length fixes the string length. Each of the 18 slots, 0 through 17,
                // is written exactly once below, so no default zero character is left in the
                // result.
                val buf = CharArray(18)
                // The seed is the only slot that does not read another slot. Int.toChar keeps the
                // low 16 bits of the XOR result, and every other character in this buffer derives
                // from this one, either directly or through a chain.
                buf[2] = (10951 xor 10932).toChar()
                // XOR with 0 copies a character unchanged, so slots 2, 13, 14 and 4 all end up
                // holding the same character. Each right-hand side reads a slot that an earlier
                // line wrote. Moving a line above the line that fills its source would make it
                // read the CharArray default of zero and corrupt the string.
                buf[13] = (buf[2].code xor 0).toChar()
                buf[3] = (buf[2].code xor 26).toChar()
                buf[6] = (buf[13].code xor 28).toChar()
                buf[14] = (buf[2].code xor 0).toChar()
                buf[7] = (buf[3].code xor 27).toChar()
                buf[8] = (buf[6].code xor 63).toChar()
                buf[16] = (buf[8].code xor 62).toChar()
                buf[5] = (buf[6].code xor 41).toChar()
                buf[0] = (buf[14].code xor 17).toChar()
                buf[12] = (buf[7].code xor 23).toChar()
                buf[9] = (buf[16].code xor 28).toChar()
                buf[1] = (buf[13].code xor 18).toChar()
                buf[4] = (buf[13].code xor 0).toChar()
                buf[10] = (buf[14].code xor 28).toChar()
                buf[15] = (buf[13].code xor 26).toChar()
                buf[17] = (buf[0].code xor 5).toChar()
                buf[11] = (buf[3].code xor 10).toChar()
                // Interning returns the pooled instance for this content. Equal strings built here
                // or elsewhere then share one object and compare equal by identity as well as by
                // equals.
                java.lang.String(buf).intern()
            }, run {
                // This second string of the first entry uses a 41-slot buffer. Slots 0 through 40
                // are each filled once, with the same seed-then-chain pattern as the 18-slot
                // buffer above.
                val buf = CharArray(41)
                // Slot 37 is the seed for this buffer. Most later slots read it directly, or read
                // slots such as 23, 21 and 24 that were derived from it first.
                buf[37] = (26511 xor 26598).toChar()
                buf[23] = (buf[37].code xor 37).toChar()
                buf[21] = (buf[37].code xor 65).toChar()
                buf[22] = (buf[23].code xor 101).toChar()
                buf[30] = (buf[23].code xor 45).toChar()
                buf[25] = (buf[37].code xor 8).toChar()
                buf[4] = (buf[37].code xor 8).toChar()
                buf[5] = (buf[37].code xor 26).toChar()
                buf[24] = (buf[37].code xor 3).toChar()
                buf[28] = (buf[37].code xor 70).toChar()
                buf[8] = (buf[37].code xor 47).toChar()
                buf[20] = (buf[24].code xor 13).toChar()
                buf[39] = (buf[8].code xor 33).toChar()
                buf[14] = (buf[4].code xor 2).toChar()
                buf[11] = (buf[30].code xor 49).toChar()
                buf[18] = (buf[22].code xor 64).toChar()
                buf[33] = (buf[21].code xor 7).toChar()
                buf[7] = (buf[11].code xor 35).toChar()
                buf[3] = (buf[24].code xor 40).toChar()
                buf[2] = (buf[28].code xor 91).toChar()
                buf[17] = (buf[21].code xor 91).toChar()
                buf[12] = (buf[33].code xor 93).toChar()
                buf[19] = (buf[8].code xor 40).toChar()
                buf[16] = (buf[12].code xor 1).toChar()
                buf[34] = (buf[30].code xor 50).toChar()
                buf[36] = (buf[23].code xor 62).toChar()
                buf[32] = (buf[39].code xor 0).toChar()
                buf[40] = (buf[30].code xor 90).toChar()
                buf[1] = (buf[25].code xor 4).toChar()
                buf[15] = (buf[1].code xor 0).toChar()
                buf[13] = (buf[19].code xor 1).toChar()
                buf[10] = (buf[34].code xor 33).toChar()
                buf[0] = (buf[12].code xor 21).toChar()
                buf[38] = (buf[1].code xor 11).toChar()
                buf[26] = (buf[33].code xor 89).toChar()
                buf[27] = (buf[3].code xor 35).toChar()
                buf[31] = (buf[11].code xor 62).toChar()
                buf[29] = (buf[24].code xor 6).toChar()
                buf[35] = (buf[19].code xor 26).toChar()
                // Slot 6 copies slot 18, which sits several steps from the seed (37 to 23 to 22 to
                // 18). Changing any one constant along such a chain alters every character further
                // down it.
                buf[6] = (buf[18].code xor 0).toChar()
                buf[9] = (buf[29].code xor 3).toChar()
                java.lang.String(buf).intern()
            }), Reflection.property1(PropertyReference1Impl(SignatureTable::class, run {
                // All ten slots, 0 through 9, are written once, with slot 6 as the seed and the
                // rest chained from it.
                val buf = CharArray(10)
                buf[6] = (3788 xor 3746).toChar()
                buf[8] = (buf[6].code xor 39).toChar()
                buf[5] = (buf[8].code xor 44).toChar()
                buf[7] = (buf[5].code xor 17).toChar()
                buf[9] = (buf[7].code xor 16).toChar()
                buf[3] = (buf[7].code xor 1).toChar()
                buf[0] = (buf[6].code xor 10).toChar()
                buf[1] = (buf[3].code xor 26).toChar()
                buf[2] = (buf[8].code xor 42).toChar()
                buf[4] = (buf[5].code xor 8).toChar()
                java.lang.String(buf).intern()
            }, run {
                val buf = CharArray(33)
                // Both literals are negative, so their sign bits cancel in the XOR and the seed is
                // a non-negative Int. toChar then keeps its low 16 bits, just as it does for the
                // positive seeds elsewhere.
                buf[17] = (-3441 xor -3346).toChar()
                buf[2] = (buf[17].code xor 21).toChar()
                buf[1] = (buf[2].code xor 17).toChar()
                buf[18] = (buf[1].code xor 19).toChar()
                buf[16] = (buf[1].code xor 15).toChar()
                buf[21] = (buf[2].code xor 24).toChar()
                buf[30] = (buf[1].code xor 11).toChar()
                buf[15] = (buf[30].code xor 34).toChar()
                buf[25] = (buf[16].code xor 69).toChar()
                buf[32] = (buf[16].code xor 81).toChar()
                buf[28] = (buf[18].code xor 4).toChar()
                buf[0] = (buf[28].code xor 21).toChar()
                buf[14] = (buf[0].code xor 78).toChar()
                buf[22] = (buf[16].code xor 11).toChar()
                buf[5] = (buf[28].code xor 17).toChar()
                buf[29] = (buf[28].code xor 27).toChar()
                buf[27] = (buf[1].code xor 17).toChar()
                buf[31] = (buf[16].code xor 13).toChar()
                buf[13] = (buf[21].code xor 68).toChar()
                buf[9] = (buf[14].code xor 71).toChar()
                buf[10] = (buf[30].code xor 26).toChar()
                buf[6] = (buf[17].code xor 20).toChar()
                buf[20] = (buf[14].code xor 6).toChar()
                buf[23] = (buf[10].code xor 26).toChar()
                buf[19] = (buf[9].code xor 15).toChar()
                buf[12] = (buf[31].code xor 3).toChar()
                buf[3] = (buf[29].code xor 45).toChar()
                // Slot 24 is an XOR-0 copy of slot 0, so those two positions in the finished
                // string always hold the same character.
                buf[24] = (buf[0].code xor 0).toChar()
                buf[8] = (buf[19].code xor 4).toChar()
                buf[11] = (buf[6].code xor 60).toChar()
                buf[7] = (buf[21].code xor 1).toChar()
                buf[26] = (buf[32].code xor 104).toChar()
                buf[4] = (buf[2].code xor 27).toChar()
                java.lang.String(buf).intern()
            })), PropertyReference1Impl(SignatureTable::class, run {
                val buf = CharArray(15)
                buf[2] = (49394 xor 49297).toChar()
                buf[8] = (buf[2].code xor 53).toChar()
                buf[9] = (buf[8].code xor 51).toChar()
                buf[12] = (buf[9].code xor 12).toChar()
                buf[10] = (buf[8].code xor 36).toChar()
                buf[14] = (buf[2].code xor 13).toChar()
                buf[11] = (buf[14].code xor 29).toChar()
                buf[4] = (buf[2].code xor 14).toChar()
                buf[3] = (buf[12].code xor 28).toChar()
                buf[13] = (buf[11].code xor 28).toChar()
                buf[7] = (buf[10].code xor 6).toChar()
                buf[0] = (buf[12].code xor 13).toChar()
                buf[6] = (buf[10].code xor 28).toChar()
                buf[1] = (buf[8].code xor 57).toChar()
                buf[5] = (buf[7].code xor 17).toChar()
                java.lang.String(buf).intern()
            }, run {
                val buf = CharArray(38)
                // Slot 16 is the seed here. Slots 25, 24, 6 and 17 read it directly before any of
                // them feeds further slots, so the chains in this buffer fan out from one
                // character.
                buf[16] = (20750 xor 20833).toChar()
                buf[25] = (buf[16].code xor 64).toChar()
                buf[22] = (buf[25].code xor 78).toChar()
                buf[24] = (buf[16].code xor 14).toChar()
                buf[6] = (buf[16].code xor 26).toChar()
                buf[5] = (buf[6].code xor 22).toChar()
                buf[10] = (buf[24].code xor 21).toChar()
                buf[23] = (buf[10].code xor 2).toChar()
                buf[14] = (buf[25].code xor 92).toChar()
                buf[36] = (buf[6].code xor 18).toChar()
                buf[21] = (buf[5].code xor 9).toChar()
                buf[30] = (buf[23].code xor 89).toChar()
                buf[35] = (buf[25].code xor 65).toChar()
                buf[20] = (buf[25].code xor 99).toChar()
                buf[28] = (buf[22].code xor 15).toChar()
                buf[0] = (buf[21].code xor 13).toChar()
                buf[3] = (buf[35].code xor 42).toChar()
                buf[26] = (buf[23].code xor 26).toChar()
                buf[1] = (buf[5].code xor 6).toChar()
                buf[27] = (buf[3].code xor 37).toChar()
                buf[37] = (buf[16].code xor 84).toChar()
                buf[17] = (buf[16].code xor 1).toChar()
                buf[7] = (buf[24].code xor 12).toChar()
                buf[19] = (buf[23].code xor 95).toChar()
                buf[9] = (buf[5].code xor 13).toChar()
                buf[8] = (buf[6].code xor 16).toChar()
                buf[15] = (buf[6].code xor 28).toChar()
                buf[31] = (buf[6].code xor 38).toChar()
                buf[34] = (buf[6].code xor 28).toChar()
                // Slots 12 and 29 (further down) are XOR-0 copies of slots 8 and 0, so each pair
                // always matches in the result.
                buf[12] = (buf[8].code xor 0).toChar()
                buf[33] = (buf[10].code xor 6).toChar()
                buf[13] = (buf[15].code xor 27).toChar()
                buf[32] = (buf[24].code xor 21).toChar()
                buf[11] = (buf[25].code xor 121).toChar()
                buf[18] = (buf[9].code xor 70).toChar()
                buf[2] = (buf[19].code xor 93).toChar()
                buf[4] = (buf[6].code xor 26).toChar()
                buf[29] = (buf[0].code xor 0).toChar()
                java.lang.String(buf).intern()
            }), PropertyReference1Impl(SignatureTable::class, run {
                val buf = CharArray(19)
                // Slot 12 seeds this 19-slot buffer. Slots 11, 1 and 6 are XOR-0 copies of slots
                // 2, 17 and 18, so each copy matches its source character.
                buf[12] = (3417 xor 3371).toChar()
                buf[15] = (buf[12].code xor 6).toChar()
                buf[2] = (buf[12].code xor 17).toChar()
                buf[11] = (buf[2].code xor 0).toChar()
                buf[4] = (buf[11].code xor 14).toChar()
                buf[10] = (buf[12].code xor 1).toChar()
                buf[14] = (buf[4].code xor 29).toChar()
                buf[8] = (buf[4].code xor 41).toChar()
                buf[7] = (buf[14].code xor 4).toChar()
                buf[9] = (buf[4].code xor 8).toChar()
                buf[5] = (buf[10].code xor 22).toChar()
                buf[0] = (buf[12].code xor 22).toChar()
                buf[17] = (buf[2].code xor 12).toChar()
                buf[1] = (buf[17].code xor 0).toChar()
                buf[18] = (buf[8].code xor 42).toChar()
                buf[16] = (buf[18].code xor 7).toChar()
                buf[6] = (buf[18].code xor 0).toChar()
                buf[3] = (buf[9].code xor 16).toChar()
                buf[13] = (buf[17].code xor 6).toChar()
                java.lang.String(buf).intern()
            }, run {
                val buf = CharArray(42)
                // Slot 10 seeds this 42-slot buffer, and slots 9, 16, 41, 27 and 31 read it
                // directly. Near the end, slots 37 and 21 copy slots 15 and 39 with XOR 0.
                buf[10] = (18930 xor 18822).toChar()
                buf[9] = (buf[10].code xor 26).toChar()
                buf[16] = (buf[10].code xor 29).toChar()
                buf[41] = (buf[10].code xor 79).toChar()
                buf[13] = (buf[41].code xor 72).toChar()
                buf[5] = (buf[41].code xor 88).toChar()
                buf[24] = (buf[16].code xor 37).toChar()
                buf[27] = (buf[10].code xor 2).toChar()
                buf[12] = (buf[16].code xor 12).toChar()
                buf[31] = (buf[10].code xor 21).toChar()
                buf[28] = (buf[13].code xor 18).toChar()
                buf[22] = (buf[12].code xor 77).toChar()
                buf[32] = (buf[27].code xor 24).toChar()
                buf[30] = (buf[32].code xor 2).toChar()
                buf[38] = (buf[9].code xor 7).toChar()
                buf[11] = (buf[32].code xor 42).toChar()
                buf[15] = (buf[30].code xor 30).toChar()
                buf[14] = (buf[31].code xor 2).toChar()
                buf[4] = (buf[28].code xor 14).toChar()
                buf[35] = (buf[27].code xor 37).toChar()
                buf[3] = (buf[41].code xor 127).toChar()
                buf[25] = (buf[14].code xor 9).toChar()
                buf[34] = (buf[27].code xor 89).toChar()
                buf[19] = (buf[15].code xor 27).toChar()
                buf[29] = (buf[27].code xor 89).toChar()
                buf[33] = (buf[4].code xor 8).toChar()
                buf[2] = (buf[41].code xor 79).toChar()
                buf[7] = (buf[2].code xor 25).toChar()
                buf[26] = (buf[10].code xor 21).toChar()
                buf[20] = (buf[27].code xor 25).toChar()
                buf[0] = (buf[29].code xor 72).toChar()
                buf[40] = (buf[7].code xor 10).toChar()
                buf[18] = (buf[7].code xor 25).toChar()
                buf[36] = (buf[20].code xor 27).toChar()
                buf[8] = (buf[31].code xor 4).toChar()
                buf[39] = (buf[10].code xor 26).toChar()
                buf[23] = (buf[24].code xor 101).toChar()
                buf[1] = (buf[26].code xor 4).toChar()
                buf[17] = (buf[29].code xor 95).toChar()
                buf[6] = (buf[10].code xor 1).toChar()
                buf[37] = (buf[15].code xor 0).toChar()
                buf[21] = (buf[39].code xor 0).toChar()
                // As in every block here, the run lambda's last expression is its value. The
                // interned string therefore becomes the third argument of this v_2 call, and with
                // it the array's fourth element is complete.
                java.lang.String(buf).intern()
            }),
        )
    }
}
