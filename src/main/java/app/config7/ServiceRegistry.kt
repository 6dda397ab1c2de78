/*
 * Holds a config map and three lazily created values, each built from a BaseMetadata that receives
 * this registry and an index. The companion object runs once when the class is initialized and
 * builds an array of two property references to this class: one read-only and one mutable. Each
 * reference's name and signature are assembled character by character from XOR chains into char
 * arrays and then interned. Code that reads delegatedProperties gets the array already filled,
 * because the init block completes before the field can be read.
 */
package app.config7

import kotlin.reflect.KProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The star-projected Map<*, *> accepts a map with any key and value types, and it is exposed as a
 * public read-only property.
 */
class ServiceRegistry(
    val config: Map<*, *>
) {
    /**
     * lazy(initializer) uses the default synchronized mode, so BaseMetadata runs at most once and
     * only when value is first read. The three holders get the indexes 2, 0 and 1 in declaration
     * order, not 0, 1, 2.
     */
    private val lazyFirst = lazy(BaseMetadata(this, 2))
    private val lazySecond = lazy(BaseMetadata(this, 0))
    private val lazyThird = lazy(BaseMetadata(this, 1))

    companion object {
        // Property references of this class, built from encoded names and signatures
        @JvmField
        val delegatedProperties: Array<KProperty<*>>

        init {
            val ownerClass = ServiceRegistry::class.java
            // Seven characters, which become the name of the first reference.
            val firstChars = CharArray(7)
            // Both operands exceed Int range, so they are Long literals. toInt() keeps the low 32
            // bits, and toChar() then keeps the low 16 bits of that.
            firstChars[0] = (0xffffc74b xor 0xffffc73f).toInt().toChar()
            firstChars[2] = (firstChars[0].code xor 0x15).toChar()
            firstChars[5] = (firstChars[0].code xor 0x11).toChar()
            firstChars[6] = (firstChars[2].code xor 0x13).toChar()
            firstChars[4] = (firstChars[5].code xor 0xe).toChar()
            firstChars[1] = (firstChars[2].code xor 0x13).toChar()
            firstChars[3] = (firstChars[5].code xor 6).toChar()
            // intern() returns the pooled canonical instance, so equal texts built elsewhere share
            // one String object.
            val firstText = String(firstChars).intern()
            // Thirty characters, which become the signature of the first reference.
            val secondChars = CharArray(30)
            // This operand fits in Int, so no toInt() step is needed before toChar().
            secondChars[1] = (0x3582 xor 0x35e7).toChar()
            secondChars[10] = (secondChars[1].code xor 0x4d).toChar()
            secondChars[24] = (secondChars[10].code xor 0x5c).toChar()
            secondChars[5] = (secondChars[10].code xor 0x49).toChar()
            secondChars[25] = (secondChars[1].code xor 0x17).toChar()
            secondChars[27] = (secondChars[1].code xor 0xb).toChar()
            secondChars[16] = (secondChars[25].code xor 0x13).toChar()
            secondChars[23] = (secondChars[25].code xor 0x21).toChar()
            secondChars[9] = (secondChars[5].code xor 0x13).toChar()
            // XOR with 0 copies element 16 into element 14 unchanged. The same pattern appears at
            // 45, 90, 117 and 119.
            secondChars[14] = (secondChars[16].code xor 0).toChar()
            secondChars[19] = (secondChars[27].code xor 0xf).toChar()
            secondChars[12] = (secondChars[14].code xor 0x2d).toChar()
            secondChars[17] = (secondChars[25].code xor 0x5d).toChar()
            secondChars[22] = (secondChars[17].code xor 0).toChar()
            secondChars[7] = (secondChars[17].code xor 0x44).toChar()
            secondChars[6] = (secondChars[7].code xor 8).toChar()
            secondChars[4] = (secondChars[22].code xor 0x5d).toChar()
            secondChars[20] = (secondChars[12].code xor 0x22).toChar()
            secondChars[28] = (secondChars[20].code xor 9).toChar()
            secondChars[13] = (secondChars[12].code xor 0x26).toChar()
            secondChars[2] = (secondChars[14].code xor 0x15).toChar()
            secondChars[21] = (secondChars[16].code xor 6).toChar()
            secondChars[15] = (secondChars[20].code xor 0x18).toChar()
            secondChars[0] = (secondChars[4].code xor 0x15).toChar()
            secondChars[3] = (secondChars[27].code xor 0x3a).toChar()
            secondChars[8] = (secondChars[2].code xor 0x11).toChar()
            secondChars[29] = (secondChars[5].code xor 0x5a).toChar()
            secondChars[26] = (secondChars[27].code xor 7).toChar()
            secondChars[18] = (secondChars[8].code xor 9).toChar()
            secondChars[11] = (secondChars[13].code xor 0x43).toChar()
            val secondText = String(secondChars).intern()
            // Creates a read-only property reference on ownerClass from a name and a signature,
            // with flags set to 0.
            val firstReference = PropertyReference1Impl(ownerClass, firstText, secondText, 0)
            // This is the same class as ownerClass, so both references belong to ServiceRegistry.
            val lookupClass = ServiceRegistry::class.java
            // Fifteen characters, which become the name of the mutable reference.
            val thirdChars = CharArray(15)
            thirdChars[9] = (0x2319 xor 0x2372).toChar()
            thirdChars[2] = (thirdChars[9].code xor 0xf).toChar()
            thirdChars[10] = (thirdChars[2].code xor 0xd).toChar()
            thirdChars[12] = (thirdChars[10].code xor 0xe).toChar()
            thirdChars[4] = (thirdChars[10].code xor 8).toChar()
            thirdChars[11] = (thirdChars[2].code xor 0xa).toChar()
            thirdChars[5] = (thirdChars[4].code xor 0x35).toChar()
            thirdChars[0] = (thirdChars[2].code xor 9).toChar()
            thirdChars[7] = (thirdChars[12].code xor 6).toChar()
            thirdChars[14] = (thirdChars[5].code xor 0x30).toChar()
            thirdChars[8] = (thirdChars[4].code xor 2).toChar()
            thirdChars[1] = (thirdChars[14].code xor 1).toChar()
            thirdChars[3] = (thirdChars[0].code xor 4).toChar()
            thirdChars[13] = (thirdChars[11].code xor 0x27).toChar()
            thirdChars[6] = (thirdChars[9].code xor 0x19).toChar()
            val thirdText = String(thirdChars).intern()
            // Thirty-eight characters. This signature is turned into a String inline inside
            // arrayOf rather than stored in a local.
            val fourthChars = CharArray(38)
            fourthChars[14] = (0x3e11 xor 0x3e7f).toChar()
            fourthChars[17] = (fourthChars[14].code xor 0xa).toChar()
            fourthChars[11] = (fourthChars[17].code xor 7).toChar()
            fourthChars[32] = (fourthChars[17].code xor 0x10).toChar()
            fourthChars[36] = (fourthChars[17].code xor 3).toChar()
            fourthChars[3] = (fourthChars[11].code xor 0x2e).toChar()
            fourthChars[10] = (fourthChars[17].code xor 5).toChar()
            fourthChars[2] = (fourthChars[32].code xor 0).toChar()
            fourthChars[35] = (fourthChars[32].code xor 0x1a).toChar()
            fourthChars[16] = (fourthChars[17].code xor 0x2d).toChar()
            fourthChars[4] = (fourthChars[11].code xor 6).toChar()
            fourthChars[15] = (fourthChars[35].code xor 9).toChar()
            fourthChars[18] = (fourthChars[11].code xor 0x4b).toChar()
            fourthChars[28] = (fourthChars[16].code xor 0x27).toChar()
            fourthChars[23] = (fourthChars[4].code xor 0x13).toChar()
            fourthChars[27] = (fourthChars[15].code xor 6).toChar()
            fourthChars[13] = (fourthChars[10].code xor 8).toChar()
            fourthChars[24] = (fourthChars[18].code xor 0x49).toChar()
            fourthChars[26] = (fourthChars[27].code xor 0xd).toChar()
            fourthChars[31] = (fourthChars[4].code xor 0x36).toChar()
            fourthChars[8] = (fourthChars[24].code xor 0x35).toChar()
            fourthChars[0] = (fourthChars[10].code xor 6).toChar()
            fourthChars[29] = (fourthChars[2].code xor 0x13).toChar()
            fourthChars[34] = (fourthChars[36].code xor 0xe).toChar()
            fourthChars[12] = (fourthChars[15].code xor 0xc).toChar()
            fourthChars[30] = (fourthChars[18].code xor 7).toChar()
            fourthChars[9] = (fourthChars[16].code xor 0x3b).toChar()
            fourthChars[21] = (fourthChars[34].code xor 3).toChar()
            fourthChars[22] = (fourthChars[8].code xor 0x35).toChar()
            fourthChars[25] = (fourthChars[24].code xor 0x4e).toChar()
            fourthChars[20] = (fourthChars[28].code xor 0x22).toChar()
            fourthChars[5] = (fourthChars[27].code xor 5).toChar()
            fourthChars[37] = (fourthChars[13].code xor 0x52).toChar()
            fourthChars[19] = (fourthChars[0].code xor 0x4e).toChar()
            fourthChars[33] = (fourthChars[9].code xor 0).toChar()
            fourthChars[1] = (fourthChars[34].code xor 0xc).toChar()
            fourthChars[7] = (fourthChars[24].code xor 0).toChar()
            fourthChars[6] = (fourthChars[4].code xor 0xc).toChar()
            // The order is fixed: index 0 holds the read-only reference and index 1 the mutable
            // one.
            delegatedProperties = arrayOf(
                firstReference,
                MutablePropertyReference1Impl(lookupClass, thirdText, String(fourthChars).intern(), 0)
            )
        }
    }
}
