/*
 * Wraps a caller's option map so that missing keys fall back to a default, and builds a static
 * table of four Kotlin property references that name members of ConfigStore2. Each reference is
 * built from two character arrays, its name and its JVM signature. Each array is filled slot by
 * slot, where every slot after the first is XORed from a slot that is already set. The companion's
 * init block runs once, when the class is first initialised, so descriptors is complete before any
 * code can read it. The map and the references share no state; they only sit together on the same
 * class.
 */
package app.config6

import app.config7.NonNullStringCheck
import kotlin.reflect.KProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Holds one wrapped options map per instance and nothing else mutable; the constructor parameter
 * is not stored as given but replaced by its wrapped view.
 */
class ConfigStore2(options: Map<String, Any?>) {

    /**
     * withDefault only changes how getValue and property delegation treat absent keys, where
     * NonNullStringCheck.PRIMARY is called with the key; a plain get or the index operator still
     * returns null for a missing key. Keys present with a null value are not routed to the
     * default.
     */
    @JvmField
    val options: Map<String, Any?> = options.withDefault(NonNullStringCheck.PRIMARY)

    /**
     * Static members are initialised together, so descriptors is shared by every ConfigStore2
     * instance.
     */
    companion object {
        // References to the properties read from [options].
        @JvmField
        val descriptors: Array<KProperty<*>>

        // All four references are built in this one block and assigned to descriptors once at the
        // end, so no partly built array is ever visible.
        init {
            // Each array starts filled with the zero char; any slot never assigned would stay zero
            // and end up in the name.
            val firstName = CharArray(8)
            // Both operands share the same upper bits, which cancel under XOR, so the seed value
            // fits in a char before toChar truncates it to 16 bits.
            firstName[7] = (0xffff8308.toInt() xor 0xffff8371.toInt()).toChar()
            // Each step reads a slot set by an earlier line, so the order of these assignments is
            // load-bearing: moving a line above the one that fills its source slot would make it
            // read the zero char and silently produce a different name.
            firstName[4] = (firstName[7].code xor 0x1e).toChar()
            firstName[6] = (firstName[7].code xor 0xb).toChar()
            firstName[1] = (firstName[7].code xor 0x18).toChar()
            firstName[0] = (firstName[1].code xor 2).toChar()
            firstName[3] = (firstName[4].code xor 2).toChar()
            firstName[2] = (firstName[4].code xor 0x13).toChar()
            firstName[5] = (firstName[3].code xor 0xa).toChar()
            // Interning makes equal strings share one pooled JVM instance.
            val firstNameString = String(firstName).intern()
            // The signature arrays use the same seed-then-chain scheme; their lengths fix the
            // string lengths exactly, so every index up to length minus one must be assigned.
            val firstSignature = CharArray(31)
            firstSignature[22] = (0xff xor 0x98).toChar()
            firstSignature[9] = (firstSignature[22].code xor 0x15).toChar()
            // XOR with 0 copies the source char unchanged, so two slots end up equal.
            firstSignature[26] = (firstSignature[9].code xor 0).toChar()
            firstSignature[24] = (firstSignature[22].code xor 0x34).toChar()
            firstSignature[0] = (firstSignature[22].code xor 0).toChar()
            firstSignature[17] = (firstSignature[22].code xor 6).toChar()
            firstSignature[19] = (firstSignature[9].code xor 0x1e).toChar()
            firstSignature[13] = (firstSignature[9].code xor 0x3e).toChar()
            firstSignature[4] = (firstSignature[13].code xor 0x2d).toChar()
            firstSignature[30] = (firstSignature[24].code xor 0x68).toChar()
            firstSignature[23] = (firstSignature[19].code xor 0x43).toChar()
            firstSignature[7] = (firstSignature[30].code xor 0x5c).toChar()
            firstSignature[25] = (firstSignature[17].code xor 0x15).toChar()
            firstSignature[5] = (firstSignature[17].code xor 0x15).toChar()
            firstSignature[16] = (firstSignature[4].code xor 0x17).toChar()
            firstSignature[21] = (firstSignature[30].code xor 0x55).toChar()
            firstSignature[27] = (firstSignature[30].code xor 0x52).toChar()
            firstSignature[3] = (firstSignature[30].code xor 0x78).toChar()
            firstSignature[10] = (firstSignature[24].code xor 0x2a).toChar()
            firstSignature[20] = (firstSignature[16].code xor 0x17).toChar()
            firstSignature[6] = (firstSignature[13].code xor 0x29).toChar()
            firstSignature[29] = (firstSignature[27].code xor 0xe).toChar()
            firstSignature[8] = (firstSignature[24].code xor 0x3c).toChar()
            firstSignature[2] = (firstSignature[3].code xor 0x37).toChar()
            firstSignature[14] = (firstSignature[3].code xor 0x29).toChar()
            firstSignature[18] = (firstSignature[25].code xor 0x5b).toChar()
            firstSignature[28] = (firstSignature[21].code xor 0).toChar()
            firstSignature[1] = (firstSignature[19].code xor 9).toChar()
            firstSignature[12] = (firstSignature[0].code xor 0x4e).toChar()
            firstSignature[15] = (firstSignature[21].code xor 0xf).toChar()
            firstSignature[11] = (firstSignature[30].code xor 0x13).toChar()
            val firstSignatureString = String(firstSignature).intern()
            // The arguments are the owner class, the property name, the signature, and a flags
            // value of 0; the reference only describes the member and does not read any value when
            // it is built.
            val first = PropertyReference1Impl(ConfigStore2::class.java, firstNameString, firstSignatureString, 0)

            // Same scheme as the first name: one seed slot from two constants, then each remaining
            // slot XORed from one already filled.
            val secondName = CharArray(8)
            // Unlike the seeds built from negative constants, these small positive operands need
            // no toInt conversion.
            secondName[5] = (0x22a2 xor 0x22c0).toChar()
            secondName[3] = (secondName[5].code xor 0xb).toChar()
            secondName[4] = (secondName[3].code xor 8).toChar()
            secondName[6] = (secondName[4].code xor 0xd).toChar()
            secondName[7] = (secondName[5].code xor 7).toChar()
            secondName[1] = (secondName[3].code xor 8).toChar()
            secondName[2] = (secondName[1].code xor 0x13).toChar()
            secondName[0] = (secondName[4].code xor 0x17).toChar()
            val secondNameString = String(secondName).intern()
            // Separate array from secondName; the two are never mixed even though both are filled
            // in this block.
            val secondSignature = CharArray(31)
            secondSignature[3] = (0x75dc xor 0x758a).toChar()
            secondSignature[17] = (secondSignature[3].code xor 0x37).toChar()
            secondSignature[30] = (secondSignature[3].code xor 0x6d).toChar()
            secondSignature[12] = (secondSignature[17].code xor 0x48).toChar()
            secondSignature[8] = (secondSignature[17].code xor 3).toChar()
            secondSignature[24] = (secondSignature[30].code xor 0x68).toChar()
            secondSignature[29] = (secondSignature[17].code xor 6).toChar()
            secondSignature[13] = (secondSignature[3].code xor 0x1a).toChar()
            secondSignature[7] = (secondSignature[3].code xor 0x37).toChar()
            secondSignature[26] = (secondSignature[29].code xor 0x15).toChar()
            secondSignature[10] = (secondSignature[12].code xor 0x4c).toChar()
            secondSignature[20] = (secondSignature[30].code xor 0x5a).toChar()
            secondSignature[2] = (secondSignature[12].code xor 0x5d).toChar()
            secondSignature[28] = (secondSignature[26].code xor 0x1c).toChar()
            secondSignature[25] = (secondSignature[20].code xor 0x15).toChar()
            secondSignature[23] = (secondSignature[24].code xor 0x7c).toChar()
            secondSignature[19] = (secondSignature[26].code xor 0x1e).toChar()
            secondSignature[14] = (secondSignature[13].code xor 0x26).toChar()
            secondSignature[18] = (secondSignature[30].code xor 0x14).toChar()
            secondSignature[16] = (secondSignature[3].code xor 0x20).toChar()
            secondSignature[22] = (secondSignature[10].code xor 2).toChar()
            secondSignature[9] = (secondSignature[19].code xor 0).toChar()
            secondSignature[27] = (secondSignature[28].code xor 7).toChar()
            secondSignature[4] = (secondSignature[22].code xor 6).toChar()
            secondSignature[6] = (secondSignature[24].code xor 0x3a).toChar()
            secondSignature[0] = (secondSignature[17].code xor 6).toChar()
            secondSignature[21] = (secondSignature[18].code xor 0x41).toChar()
            secondSignature[15] = (secondSignature[4].code xor 0).toChar()
            secondSignature[5] = (secondSignature[17].code xor 0x13).toChar()
            secondSignature[11] = (secondSignature[20].code xor 0x49).toChar()
            secondSignature[1] = (secondSignature[28].code xor 0xb).toChar()
            // This entry is a mutable property reference, not a read-only one as the other three
            // are. It is not interchangeable with them.
            val second = MutablePropertyReference1Impl(ConfigStore2::class.java, secondNameString, String(secondSignature).intern(), 0)

            // A six-char name; all six slots are assigned below, each from a slot filled earlier.
            val thirdName = CharArray(6)
            thirdName[2] = (0x5af2 xor 0x5a9f).toChar()
            thirdName[0] = (thirdName[2].code xor 0x19).toChar()
            thirdName[4] = (thirdName[0].code xor 0x1a).toChar()
            thirdName[1] = (thirdName[0].code xor 0x1d).toChar()
            thirdName[3] = (thirdName[4].code xor 7).toChar()
            thirdName[5] = (thirdName[1].code xor 0xe).toChar()
            val thirdNameString = String(thirdName).intern()
            // Twelve slots, seeded at index 7 and chained from there.
            val thirdSignature = CharArray(12)
            thirdSignature[7] = (0xffffbf1b.toInt() xor 0xffffbf75.toInt()).toChar()
            thirdSignature[3] = (thirdSignature[7].code xor 0x3a).toChar()
            thirdSignature[9] = (thirdSignature[3].code xor 0x7c).toChar()
            thirdSignature[4] = (thirdSignature[9].code xor 0x41).toChar()
            thirdSignature[6] = (thirdSignature[7].code xor 7).toChar()
            thirdSignature[11] = (thirdSignature[6].code xor 0x20).toChar()
            thirdSignature[8] = (thirdSignature[6].code xor 0xe).toChar()
            thirdSignature[10] = (thirdSignature[6].code xor 0x40).toChar()
            thirdSignature[0] = (thirdSignature[7].code xor 9).toChar()
            thirdSignature[5] = (thirdSignature[9].code xor 0x45).toChar()
            thirdSignature[2] = (thirdSignature[0].code xor 0x13).toChar()
            thirdSignature[1] = (thirdSignature[0].code xor 2).toChar()
            val thirdSignatureString = String(thirdSignature).intern()
            // Built the same way as the first reference, read-only and with flags 0.
            val third = PropertyReference1Impl(ConfigStore2::class.java, thirdNameString, thirdSignatureString, 0)

            // Five slots; index 4 and index 0 both derive from index 2 with the same XOR operand,
            // so they hold the same char.
            val fourthName = CharArray(5)
            fourthName[2] = (0x1886 xor 0x18e4).toChar()
            fourthName[3] = (fourthName[2].code xor 7).toChar()
            fourthName[0] = (fourthName[2].code xor 0xe).toChar()
            fourthName[1] = (fourthName[3].code xor 4).toChar()
            fourthName[4] = (fourthName[2].code xor 0xe).toChar()
            val fourthNameString = String(fourthName).intern()
            // Seeded at index 25, then chained outward; index 19 copies index 0 through an XOR
            // with 0.
            val fourthSignature = CharArray(28)
            fourthSignature[25] = (0xffff9a1b.toInt() xor 0xffff9a75.toInt()).toChar()
            fourthSignature[24] = (fourthSignature[25].code xor 7).toChar()
            fourthSignature[0] = (fourthSignature[25].code xor 9).toChar()
            fourthSignature[21] = (fourthSignature[0].code xor 0x34).toChar()
            fourthSignature[3] = (fourthSignature[0].code xor 0x2b).toChar()
            fourthSignature[27] = (fourthSignature[21].code xor 0x68).toChar()
            fourthSignature[23] = (fourthSignature[25].code xor 0x1c).toChar()
            fourthSignature[4] = (fourthSignature[21].code xor 0x32).toChar()
            fourthSignature[26] = (fourthSignature[3].code xor 0x2b).toChar()
            fourthSignature[11] = (fourthSignature[26].code xor 0xd).toChar()
            fourthSignature[19] = (fourthSignature[0].code xor 0).toChar()
            fourthSignature[10] = (fourthSignature[23].code xor 0x3e).toChar()
            fourthSignature[1] = (fourthSignature[19].code xor 2).toChar()
            fourthSignature[2] = (fourthSignature[11].code xor 0x1e).toChar()
            fourthSignature[16] = (fourthSignature[24].code xor 5).toChar()
            fourthSignature[13] = (fourthSignature[3].code xor 0x3a).toChar()
            fourthSignature[6] = (fourthSignature[26].code xor 2).toChar()
            fourthSignature[9] = (fourthSignature[23].code xor 0x5b).toChar()
            fourthSignature[14] = (fourthSignature[19].code xor 6).toChar()
            fourthSignature[17] = (fourthSignature[11].code xor 0xb).toChar()
            fourthSignature[7] = (fourthSignature[0].code xor 0xb).toChar()
            fourthSignature[20] = (fourthSignature[7].code xor 0x43).toChar()
            fourthSignature[5] = (fourthSignature[25].code xor 0xc).toChar()
            fourthSignature[8] = (fourthSignature[6].code xor 0x4d).toChar()
            fourthSignature[18] = (fourthSignature[4].code xor 0xf).toChar()
            fourthSignature[12] = (fourthSignature[10].code xor 0x2d).toChar()
            fourthSignature[15] = (fourthSignature[13].code xor 0x59).toChar()
            fourthSignature[22] = (fourthSignature[25].code xor 0x1a).toChar()
            // Interned like the other signatures before being passed to the constructor below.
            val fourthSignatureString = String(fourthSignature).intern()

            // Array positions follow construction order: first at 0, the mutable second at 1,
            // third at 2, and the fourth, built inline here, at 3.
            descriptors = arrayOf<KProperty<*>>(
                first,
                second,
                third,
                PropertyReference1Impl(ConfigStore2::class.java, fourthNameString, fourthSignatureString, 0)
            )
        }
    }
}
