/*
 * Wraps a caller-supplied option map with a key-based default and holds a lazily computed value
 * whose initializer is given this instance. Its companion publishes a six-entry array of property
 * references for this class. Each reference's name and JVM signature are rebuilt once, at class
 * initialization, by filling a char array through chains of XOR steps and interning the result.
 * Only index 1 is a mutable reference; indices 0 and 2 through 5 are read-only, so readers that
 * select entries by position depend on this order. Per-instance state is options and lazyValue,
 * while the companion array is shared by all instances.
 */
package app.config6

import app.dispatch.LambdaDispatch
import kotlin.reflect.KProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import app.config7.NonNullStringCheck

/**
 * Properties are initialized in declaration order during construction, so options already holds
 * its wrapped map before the Lazy for lazyValue is created.
 */
class ConfigStore(options: Map<String, Any?>) {

    /**
     * The constructor parameter has the same name as this property. The right-hand side therefore
     * reads the caller's map, paired with a default of null for absent keys
     * (`NonNullStringCheck`), not the property being
     * declared.
     */
    val options = options.withDefault(NonNullStringCheck.SECONDARY)

    /**
     * lazyValue holds the Lazy object itself, because it is assigned with = rather than delegated
     * with by, so callers get the result through lazyValue.value. In lazy's default synchronized
     * mode the initializer runs at most once, on the first value read. If it throws, the value
     * stays uncomputed and the next read tries again. Passing this gives the initializer access to
     * the instance, but lazy does not call it during construction.
     */
    val lazyValue = lazy(LambdaDispatch(this, 25))

    /**
     * Shared by all instances and independent of any options map. Its array is built once and
     * never reassigned.
     */
    companion object {

        // Property references for this class; names and signatures are assembled from encoded characters.
        @JvmField
        val descriptors: Array<KProperty<*>>

        // Runs once, when the class is initialized. descriptors is assigned only at the end, in a
        // single arrayOf call, so no reader can see a partly filled array. An exception here would
        // make class initialization fail.
        init {
            // Every owner in this block is ConfigStore::class.java, which is the same Class object
            // each time, so all six references are resolved against this class.
            val firstOwner = ConfigStore::class.java
            // Three slots. Slot 0 comes from the constant XOR, and slots 1 and 2 both apply mask
            // 0xd to slot 0, so they hold the same character.
            val firstNameChars = CharArray(3)
            // The two Long literals share their upper bits, so after toInt() the XOR cancels those
            // bits. toChar() then keeps the low 16 bits of the result.
            firstNameChars[0] = (0xffffc5a7.toInt() xor 0xffffc5c6.toInt()).toChar()
            firstNameChars[1] = (firstNameChars[0].code xor 0xd).toChar()
            firstNameChars[2] = (firstNameChars[0].code xor 0xd).toChar()
            val firstName = String(firstNameChars).intern()
            // Nine slots rooted at slot 3. Slot 8 is derived from slot 5, and slots 2, 1 and 4 are
            // then derived from slot 8, so these lines must keep their relative order.
            val firstSignatureChars = CharArray(9)
            firstSignatureChars[3] = (0x70d xor 0x74c).toChar()
            firstSignatureChars[5] = (firstSignatureChars[3].code xor 0x2d).toChar()
            firstSignatureChars[8] = (firstSignatureChars[5].code xor 0x36).toChar()
            firstSignatureChars[0] = (firstSignatureChars[3].code xor 0x26).toChar()
            firstSignatureChars[6] = (firstSignatureChars[0].code xor 0x4f).toChar()
            firstSignatureChars[2] = (firstSignatureChars[8].code xor 0x2e).toChar()
            firstSignatureChars[1] = (firstSignatureChars[8].code xor 0x3f).toChar()
            firstSignatureChars[4] = (firstSignatureChars[8].code xor 0x36).toChar()
            firstSignatureChars[7] = (firstSignatureChars[2].code xor 0x5d).toChar()
            // The signature is interned like the name, so equal text built elsewhere shares one
            // String instance.
            val firstSignature = String(firstSignatureChars).intern()
            // Read-only reference with flags 0. It becomes index 0 of descriptors.
            val firstProperty = PropertyReference1Impl(firstOwner, firstName, firstSignature, 0)
            // Only the second descriptor is a mutable property reference. The others are
            // read-only, so keep each entry on the kind it already uses.
            val secondOwner = ConfigStore::class.java
            // Ten slots rooted at slot 5. Slot 3 comes from 5, and slots 0 and 9 both apply mask
            // 0x11 to slot 3, so they always match; changing either mask alone would make them
            // differ.
            val secondNameChars = CharArray(10)
            secondNameChars[5] = (0xffff9fe2.toInt() xor 0xffff9f87.toInt()).toChar()
            secondNameChars[3] = (secondNameChars[5].code xor 0x10).toChar()
            secondNameChars[0] = (secondNameChars[3].code xor 0x11).toChar()
            secondNameChars[8] = (secondNameChars[3].code xor 0x3c).toChar()
            secondNameChars[6] = (secondNameChars[5].code xor 0xb).toChar()
            secondNameChars[7] = (secondNameChars[8].code xor 0x3d).toChar()
            secondNameChars[2] = (secondNameChars[5].code xor 6).toChar()
            secondNameChars[1] = (secondNameChars[2].code xor 0xc).toChar()
            secondNameChars[4] = (secondNameChars[8].code xor 0x24).toChar()
            secondNameChars[9] = (secondNameChars[3].code xor 0x11).toChar()
            val secondName = String(secondNameChars).intern()
            // 33 slots rooted at slot 8. Slots 30 and 23 both apply mask 0x2a to slot 3, and slot
            // 10 copies slot 27 through mask 0, so each of those pairs holds equal characters.
            val secondSignatureChars = CharArray(33)
            secondSignatureChars[8] = (0xffffb1f6.toInt() xor 0xffffb193.toInt()).toChar()
            secondSignatureChars[24] = (secondSignatureChars[8].code xor 2).toChar()
            secondSignatureChars[3] = (secondSignatureChars[8].code xor 0x21).toChar()
            secondSignatureChars[13] = (secondSignatureChars[24].code xor 0x4f).toChar()
            secondSignatureChars[28] = (secondSignatureChars[3].code xor 0x36).toChar()
            secondSignatureChars[4] = (secondSignatureChars[3].code xor 0x2b).toChar()
            secondSignatureChars[11] = (secondSignatureChars[28].code xor 0x3b).toChar()
            secondSignatureChars[14] = (secondSignatureChars[4].code xor 0x46).toChar()
            secondSignatureChars[6] = (secondSignatureChars[28].code xor 7).toChar()
            secondSignatureChars[21] = (secondSignatureChars[11].code xor 0x25).toChar()
            secondSignatureChars[9] = (secondSignatureChars[24].code xor 9).toChar()
            secondSignatureChars[30] = (secondSignatureChars[3].code xor 0x2a).toChar()
            secondSignatureChars[23] = (secondSignatureChars[3].code xor 0x2a).toChar()
            secondSignatureChars[25] = (secondSignatureChars[14].code xor 6).toChar()
            secondSignatureChars[27] = (secondSignatureChars[25].code xor 0x5b).toChar()
            secondSignatureChars[32] = (secondSignatureChars[4].code xor 0x54).toChar()
            secondSignatureChars[17] = (secondSignatureChars[27].code xor 0x15).toChar()
            // An XOR with 0 leaves the value unchanged, so this step only copies slot 27 into slot
            // 10 and must run after slot 27 is set.
            secondSignatureChars[10] = (secondSignatureChars[27].code xor 0).toChar()
            secondSignatureChars[26] = (secondSignatureChars[27].code xor 0x27).toChar()
            secondSignatureChars[12] = (secondSignatureChars[26].code xor 0x37).toChar()
            secondSignatureChars[5] = (secondSignatureChars[11].code xor 0x2a).toChar()
            secondSignatureChars[1] = (secondSignatureChars[30].code xor 0xb).toChar()
            secondSignatureChars[7] = (secondSignatureChars[12].code xor 9).toChar()
            secondSignatureChars[22] = (secondSignatureChars[28].code xor 0x13).toChar()
            secondSignatureChars[19] = (secondSignatureChars[1].code xor 4).toChar()
            secondSignatureChars[0] = (secondSignatureChars[21].code xor 0xb).toChar()
            secondSignatureChars[18] = (secondSignatureChars[6].code xor 3).toChar()
            secondSignatureChars[31] = (secondSignatureChars[26].code xor 0x34).toChar()
            secondSignatureChars[15] = (secondSignatureChars[3].code xor 8).toChar()
            secondSignatureChars[2] = (secondSignatureChars[17].code xor 0x15).toChar()
            secondSignatureChars[16] = (secondSignatureChars[22].code xor 0xb).toChar()
            secondSignatureChars[20] = (secondSignatureChars[11].code xor 0x66).toChar()
            secondSignatureChars[29] = (secondSignatureChars[12].code xor 0xd).toChar()
            // The only mutable entry in this array: it describes a property with both a getter and
            // a setter. It must stay second for index 1 to refer to it.
            val secondProperty = MutablePropertyReference1Impl(secondOwner, secondName, String(secondSignatureChars).intern(), 0)
            val thirdOwner = ConfigStore::class.java
            // Seven slots rooted at slot 2. Slots 6 and 5 come from it directly, and slots 0, 4, 1
            // and 3 follow, each taken from a slot set by the step just before it.
            val thirdNameChars = CharArray(7)
            thirdNameChars[2] = (0xffffa3b8.toInt() xor 0xffffa3ca.toInt()).toChar()
            thirdNameChars[6] = (thirdNameChars[2].code xor 0x1c).toChar()
            thirdNameChars[5] = (thirdNameChars[2].code xor 0x1d).toChar()
            thirdNameChars[0] = (thirdNameChars[6].code xor 0x18).toChar()
            thirdNameChars[4] = (thirdNameChars[5].code xor 6).toChar()
            thirdNameChars[1] = (thirdNameChars[4].code xor 0xc).toChar()
            thirdNameChars[3] = (thirdNameChars[1].code xor 0x16).toChar()
            val thirdName = String(thirdNameChars).intern()
            // 30 slots rooted at slot 28. Slot 13 comes from 28 and slot 0 from 13, and slot 0 in
            // turn feeds slots 8, 20, 10 and 9, so a change to either of the first two masks
            // spreads through most of the array.
            val thirdSignatureChars = CharArray(30)
            thirdSignatureChars[28] = (0xffffb3c6.toInt() xor 0xffffb3a1.toInt()).toChar()
            thirdSignatureChars[13] = (thirdSignatureChars[28].code xor 0xd).toChar()
            thirdSignatureChars[0] = (thirdSignatureChars[13].code xor 0xd).toChar()
            thirdSignatureChars[8] = (thirdSignatureChars[0].code xor 8).toChar()
            thirdSignatureChars[6] = (thirdSignatureChars[13].code xor 0x19).toChar()
            thirdSignatureChars[20] = (thirdSignatureChars[0].code xor 9).toChar()
            thirdSignatureChars[17] = (thirdSignatureChars[28].code xor 0x48).toChar()
            thirdSignatureChars[1] = (thirdSignatureChars[13].code xor 0xf).toChar()
            thirdSignatureChars[10] = (thirdSignatureChars[0].code xor 0x4f).toChar()
            thirdSignatureChars[26] = (thirdSignatureChars[20].code xor 7).toChar()
            thirdSignatureChars[3] = (thirdSignatureChars[28].code xor 0x31).toChar()
            thirdSignatureChars[16] = (thirdSignatureChars[28].code xor 6).toChar()
            thirdSignatureChars[23] = (thirdSignatureChars[17].code xor 0x7c).toChar()
            thirdSignatureChars[9] = (thirdSignatureChars[0].code xor 9).toChar()
            thirdSignatureChars[29] = (thirdSignatureChars[16].code xor 0x5a).toChar()
            thirdSignatureChars[5] = (thirdSignatureChars[13].code xor 0x18).toChar()
            thirdSignatureChars[22] = (thirdSignatureChars[3].code xor 0x79).toChar()
            thirdSignatureChars[15] = (thirdSignatureChars[9].code xor 0x18).toChar()
            thirdSignatureChars[11] = (thirdSignatureChars[29].code xor 0x12).toChar()
            thirdSignatureChars[4] = (thirdSignatureChars[17].code xor 0x4a).toChar()
            thirdSignatureChars[12] = (thirdSignatureChars[4].code xor 0x29).toChar()
            thirdSignatureChars[24] = (thirdSignatureChars[26].code xor 0x1d).toChar()
            thirdSignatureChars[7] = (thirdSignatureChars[20].code xor 7).toChar()
            thirdSignatureChars[25] = (thirdSignatureChars[1].code xor 0x17).toChar()
            thirdSignatureChars[19] = (thirdSignatureChars[8].code xor 0xe).toChar()
            thirdSignatureChars[18] = (thirdSignatureChars[11].code xor 0x45).toChar()
            thirdSignatureChars[21] = (thirdSignatureChars[8].code xor 8).toChar()
            thirdSignatureChars[2] = (thirdSignatureChars[8].code xor 0x1b).toChar()
            thirdSignatureChars[27] = (thirdSignatureChars[6].code xor 0x1d).toChar()
            thirdSignatureChars[14] = (thirdSignatureChars[12].code xor 0x2d).toChar()
            val thirdSignature = String(thirdSignatureChars).intern()
            // Read-only reference with flags 0, placed at index 2.
            val thirdProperty = PropertyReference1Impl(thirdOwner, thirdName, thirdSignature, 0)
            val fourthOwner = ConfigStore::class.java
            // Four slots, each of the other three derived directly from slot 2 with masks 8, 3 and
            // 0xc, so any order that writes slot 2 first gives the same result.
            val fourthNameChars = CharArray(4)
            fourthNameChars[2] = (0xfffff207.toInt() xor 0xfffff26a.toInt()).toChar()
            fourthNameChars[3] = (fourthNameChars[2].code xor 8).toChar()
            fourthNameChars[0] = (fourthNameChars[2].code xor 3).toChar()
            fourthNameChars[1] = (fourthNameChars[2].code xor 0xc).toChar()
            val fourthName = String(fourthNameChars).intern()
            // 27 slots rooted at slot 7, which directly feeds slots 4, 14, 19 and 5. Slot 4 in
            // turn feeds 18, 0, 22 and 6.
            val fourthSignatureChars = CharArray(27)
            fourthSignatureChars[7] = (0x43c0 xor 0x43e8).toChar()
            fourthSignatureChars[4] = (fourthSignatureChars[7].code xor 0x49).toChar()
            fourthSignatureChars[14] = (fourthSignatureChars[7].code xor 7).toChar()
            fourthSignatureChars[18] = (fourthSignatureChars[4].code xor 6).toChar()
            fourthSignatureChars[8] = (fourthSignatureChars[14].code xor 6).toChar()
            fourthSignatureChars[9] = (fourthSignatureChars[14].code xor 0x63).toChar()
            fourthSignatureChars[0] = (fourthSignatureChars[4].code xor 6).toChar()
            fourthSignatureChars[19] = (fourthSignatureChars[7].code xor 7).toChar()
            fourthSignatureChars[16] = (fourthSignatureChars[18].code xor 6).toChar()
            fourthSignatureChars[23] = (fourthSignatureChars[14].code xor 0x46).toChar()
            fourthSignatureChars[2] = (fourthSignatureChars[8].code xor 0x5d).toChar()
            fourthSignatureChars[11] = (fourthSignatureChars[0].code xor 6).toChar()
            fourthSignatureChars[15] = (fourthSignatureChars[0].code xor 0xb).toChar()
            fourthSignatureChars[5] = (fourthSignatureChars[7].code xor 0x45).toChar()
            fourthSignatureChars[22] = (fourthSignatureChars[4].code xor 0x13).toChar()
            fourthSignatureChars[20] = (fourthSignatureChars[22].code xor 0x21).toChar()
            fourthSignatureChars[6] = (fourthSignatureChars[4].code xor 4).toChar()
            fourthSignatureChars[26] = (fourthSignatureChars[22].code xor 0x49).toChar()
            fourthSignatureChars[13] = (fourthSignatureChars[8].code xor 0x48).toChar()
            fourthSignatureChars[25] = (fourthSignatureChars[13].code xor 6).toChar()
            fourthSignatureChars[12] = (fourthSignatureChars[19].code xor 0x59).toChar()
            fourthSignatureChars[3] = (fourthSignatureChars[20].code xor 0x1d).toChar()
            fourthSignatureChars[1] = (fourthSignatureChars[2].code xor 0x11).toChar()
            fourthSignatureChars[24] = (fourthSignatureChars[23].code xor 7).toChar()
            fourthSignatureChars[17] = (fourthSignatureChars[12].code xor 0x18).toChar()
            fourthSignatureChars[10] = (fourthSignatureChars[1].code xor 0xf).toChar()
            fourthSignatureChars[21] = (fourthSignatureChars[24].code xor 0x1a).toChar()
            val fourthSignature = String(fourthSignatureChars).intern()
            // Read-only reference with flags 0, placed at index 3.
            val fourthProperty = PropertyReference1Impl(fourthOwner, fourthName, fourthSignature, 0)
            val fifthOwner = ConfigStore::class.java
            // 19 slots rooted at slot 9. Slot 4 comes from 9 and seeds slots 8, 14, 5 and 1. Slot
            // 0, derived from 8, seeds slots 18, 7 and 2.
            val fifthNameChars = CharArray(19)
            fifthNameChars[9] = (0xffffeccd.toInt() xor 0xffffeca8.toInt()).toChar()
            fifthNameChars[4] = (fifthNameChars[9].code xor 8).toChar()
            fifthNameChars[12] = (fifthNameChars[9].code xor 0x17).toChar()
            fifthNameChars[17] = (fifthNameChars[9].code xor 0xa).toChar()
            fifthNameChars[8] = (fifthNameChars[4].code xor 0x29).toChar()
            fifthNameChars[0] = (fifthNameChars[8].code xor 0x20).toChar()
            fifthNameChars[14] = (fifthNameChars[4].code xor 0x1d).toChar()
            fifthNameChars[18] = (fifthNameChars[0].code xor 0xa).toChar()
            fifthNameChars[7] = (fifthNameChars[0].code xor 0x10).toChar()
            fifthNameChars[2] = (fifthNameChars[0].code xor 7).toChar()
            fifthNameChars[13] = (fifthNameChars[7].code xor 0x1d).toChar()
            fifthNameChars[5] = (fifthNameChars[4].code xor 8).toChar()
            fifthNameChars[10] = (fifthNameChars[18].code xor 0x1d).toChar()
            fifthNameChars[6] = (fifthNameChars[7].code xor 0x1a).toChar()
            fifthNameChars[16] = (fifthNameChars[17].code xor 6).toChar()
            fifthNameChars[15] = (fifthNameChars[14].code xor 4).toChar()
            fifthNameChars[3] = (fifthNameChars[5].code xor 0x10).toChar()
            fifthNameChars[11] = (fifthNameChars[7].code xor 0x17).toChar()
            fifthNameChars[1] = (fifthNameChars[4].code xor 2).toChar()
            val fifthName = String(fifthNameChars).intern()
            // 42 slots, the longest array in this block, rooted at slot 12. Slots 21 and 39 both
            // apply mask 0xf to slot 31, and slots 33 and 32 copy slots 40 and 39 through mask 0,
            // so those positions come in equal pairs.
            val fifthSignatureChars = CharArray(42)
            fifthSignatureChars[12] = (0xffffc537.toInt() xor 0xffffc552.toInt()).toChar()
            fifthSignatureChars[4] = (fifthSignatureChars[12].code xor 0xa).toChar()
            fifthSignatureChars[31] = (fifthSignatureChars[12].code xor 4).toChar()
            fifthSignatureChars[34] = (fifthSignatureChars[31].code xor 0x4e).toChar()
            fifthSignatureChars[27] = (fifthSignatureChars[12].code xor 0x13).toChar()
            fifthSignatureChars[29] = (fifthSignatureChars[27].code xor 0x59).toChar()
            fifthSignatureChars[6] = (fifthSignatureChars[31].code xor 0x14).toChar()
            fifthSignatureChars[40] = (fifthSignatureChars[4].code xor 8).toChar()
            fifthSignatureChars[26] = (fifthSignatureChars[4].code xor 0xe).toChar()
            fifthSignatureChars[11] = (fifthSignatureChars[29].code xor 0x6b).toChar()
            fifthSignatureChars[3] = (fifthSignatureChars[12].code xor 0x21).toChar()
            fifthSignatureChars[30] = (fifthSignatureChars[31].code xor 0xd).toChar()
            fifthSignatureChars[21] = (fifthSignatureChars[31].code xor 0xf).toChar()
            fifthSignatureChars[39] = (fifthSignatureChars[31].code xor 0xf).toChar()
            fifthSignatureChars[41] = (fifthSignatureChars[39].code xor 0x55).toChar()
            fifthSignatureChars[8] = (fifthSignatureChars[6].code xor 0x10).toChar()
            fifthSignatureChars[17] = (fifthSignatureChars[11].code xor 0x34).toChar()
            fifthSignatureChars[20] = (fifthSignatureChars[12].code xor 0xa).toChar()
            fifthSignatureChars[18] = (fifthSignatureChars[3].code xor 0x30).toChar()
            fifthSignatureChars[15] = (fifthSignatureChars[17].code xor 2).toChar()
            fifthSignatureChars[13] = (fifthSignatureChars[29].code xor 0x5c).toChar()
            fifthSignatureChars[10] = (fifthSignatureChars[17].code xor 4).toChar()
            fifthSignatureChars[24] = (fifthSignatureChars[4].code xor 0x23).toChar()
            fifthSignatureChars[35] = (fifthSignatureChars[12].code xor 0x36).toChar()
            fifthSignatureChars[38] = (fifthSignatureChars[15].code xor 0x1b).toChar()
            fifthSignatureChars[7] = (fifthSignatureChars[26].code xor 0xc).toChar()
            fifthSignatureChars[0] = (fifthSignatureChars[10].code xor 0x13).toChar()
            fifthSignatureChars[19] = (fifthSignatureChars[15].code xor 0x1b).toChar()
            // This copy reads slot 40, which was written earlier from slot 4. Moving it above that
            // step would copy the zero char.
            fifthSignatureChars[33] = (fifthSignatureChars[40].code xor 0).toChar()
            fifthSignatureChars[9] = (fifthSignatureChars[12].code xor 0xb).toChar()
            fifthSignatureChars[22] = (fifthSignatureChars[27].code xor 0x5e).toChar()
            fifthSignatureChars[36] = (fifthSignatureChars[38].code xor 0x1d).toChar()
            fifthSignatureChars[32] = (fifthSignatureChars[39].code xor 0).toChar()
            fifthSignatureChars[28] = (fifthSignatureChars[8].code xor 4).toChar()
            fifthSignatureChars[2] = (fifthSignatureChars[6].code xor 1).toChar()
            fifthSignatureChars[23] = (fifthSignatureChars[2].code xor 0x5d).toChar()
            fifthSignatureChars[16] = (fifthSignatureChars[33].code xor 0xe).toChar()
            fifthSignatureChars[37] = (fifthSignatureChars[30].code xor 0x1e).toChar()
            fifthSignatureChars[5] = (fifthSignatureChars[40].code xor 4).toChar()
            fifthSignatureChars[25] = (fifthSignatureChars[28].code xor 0xb).toChar()
            fifthSignatureChars[14] = (fifthSignatureChars[34].code xor 0x4c).toChar()
            fifthSignatureChars[1] = (fifthSignatureChars[33].code xor 2).toChar()
            val fifthSignature = String(fifthSignatureChars).intern()
            // Read-only reference with flags 0, placed at index 4.
            val fifthProperty = PropertyReference1Impl(fifthOwner, fifthName, fifthSignature, 0)
            val sixthOwner = ConfigStore::class.java
            // 16 slots rooted at slot 2. Slots 9 and 0 both apply mask 0xd to slot 2, slots 15 and
            // 3 both apply mask 0x1d, and slot 6 copies slot 14 through mask 0.
            val sixthNameChars = CharArray(16)
            sixthNameChars[2] = (0xa50 xor 0xa3e).toChar()
            sixthNameChars[9] = (sixthNameChars[2].code xor 0xd).toChar()
            sixthNameChars[15] = (sixthNameChars[2].code xor 0x1d).toChar()
            sixthNameChars[5] = (sixthNameChars[9].code xor 0xd).toChar()
            sixthNameChars[12] = (sixthNameChars[15].code xor 0x16).toChar()
            sixthNameChars[11] = (sixthNameChars[12].code xor 8).toChar()
            sixthNameChars[0] = (sixthNameChars[2].code xor 0xd).toChar()
            sixthNameChars[1] = (sixthNameChars[12].code xor 0xa).toChar()
            sixthNameChars[14] = (sixthNameChars[0].code xor 0x17).toChar()
            sixthNameChars[3] = (sixthNameChars[2].code xor 0x1d).toChar()
            sixthNameChars[4] = (sixthNameChars[15].code xor 0x16).toChar()
            sixthNameChars[8] = (sixthNameChars[3].code xor 0x1c).toChar()
            sixthNameChars[10] = (sixthNameChars[8].code xor 0x1a).toChar()
            sixthNameChars[7] = (sixthNameChars[14].code xor 0x30).toChar()
            // Slot 14 is written a few steps earlier from slot 0, so this copy depends on that
            // step coming first.
            sixthNameChars[6] = (sixthNameChars[14].code xor 0).toChar()
            sixthNameChars[13] = (sixthNameChars[10].code xor 0x1b).toChar()
            val sixthName = String(sixthNameChars).intern()
            // 37 slots rooted at slot 25. Slot 5 copies slot 8 through mask 0, and slots 6 and 34
            // both apply mask 7 to slot 2, so they hold the same character.
            val sixthSignatureChars = CharArray(37)
            sixthSignatureChars[25] = (0xffffadbf.toInt() xor 0xffffadde.toInt()).toChar()
            sixthSignatureChars[8] = (sixthSignatureChars[25].code xor 0xf).toChar()
            sixthSignatureChars[2] = (sixthSignatureChars[8].code xor 0x1a).toChar()
            sixthSignatureChars[11] = (sixthSignatureChars[8].code xor 1).toChar()
            sixthSignatureChars[5] = (sixthSignatureChars[8].code xor 0).toChar()
            sixthSignatureChars[24] = (sixthSignatureChars[5].code xor 0x18).toChar()
            sixthSignatureChars[28] = (sixthSignatureChars[25].code xor 0x15).toChar()
            sixthSignatureChars[36] = (sixthSignatureChars[11].code xor 0x54).toChar()
            sixthSignatureChars[6] = (sixthSignatureChars[2].code xor 7).toChar()
            sixthSignatureChars[29] = (sixthSignatureChars[24].code xor 0x1f).toChar()
            sixthSignatureChars[9] = (sixthSignatureChars[11].code xor 0x1b).toChar()
            sixthSignatureChars[1] = (sixthSignatureChars[11].code xor 0xa).toChar()
            sixthSignatureChars[34] = (sixthSignatureChars[2].code xor 7).toChar()
            sixthSignatureChars[13] = (sixthSignatureChars[24].code xor 3).toChar()
            sixthSignatureChars[14] = (sixthSignatureChars[28].code xor 0x19).toChar()
            sixthSignatureChars[20] = (sixthSignatureChars[24].code xor 0x5f).toChar()
            sixthSignatureChars[23] = (sixthSignatureChars[9].code xor 0x15).toChar()
            sixthSignatureChars[35] = (sixthSignatureChars[1].code xor 0x11).toChar()
            sixthSignatureChars[3] = (sixthSignatureChars[36].code xor 0x78).toChar()
            sixthSignatureChars[32] = (sixthSignatureChars[24].code xor 0x3a).toChar()
            sixthSignatureChars[18] = (sixthSignatureChars[11].code xor 0x1c).toChar()
            sixthSignatureChars[12] = (sixthSignatureChars[1].code xor 6).toChar()
            sixthSignatureChars[22] = (sixthSignatureChars[9].code xor 0x1e).toChar()
            sixthSignatureChars[0] = (sixthSignatureChars[36].code xor 0x5c).toChar()
            sixthSignatureChars[7] = (sixthSignatureChars[6].code xor 0x16).toChar()
            sixthSignatureChars[4] = (sixthSignatureChars[7].code xor 0xa).toChar()
            sixthSignatureChars[21] = (sixthSignatureChars[36].code xor 0x77).toChar()
            sixthSignatureChars[30] = (sixthSignatureChars[23].code xor 0xd).toChar()
            sixthSignatureChars[31] = (sixthSignatureChars[36].code xor 0x14).toChar()
            sixthSignatureChars[10] = (sixthSignatureChars[14].code xor 0x29).toChar()
            sixthSignatureChars[15] = (sixthSignatureChars[24].code xor 0x13).toChar()
            sixthSignatureChars[19] = (sixthSignatureChars[23].code xor 0x49).toChar()
            sixthSignatureChars[27] = (sixthSignatureChars[23].code xor 0x14).toChar()
            sixthSignatureChars[33] = (sixthSignatureChars[22].code xor 3).toChar()
            sixthSignatureChars[16] = (sixthSignatureChars[14].code xor 3).toChar()
            sixthSignatureChars[26] = (sixthSignatureChars[0].code xor 0x48).toChar()
            sixthSignatureChars[17] = (sixthSignatureChars[19].code xor 0x5c).toChar()
            // Interning here and in the other blocks means that repeated class initialization in
            // separate class loaders reuses the pooled strings.
            val sixthSignature = String(sixthSignatureChars).intern()
            // The sixth reference is built inline. arrayOf keeps argument order, so reordering
            // these arguments would change which property each index describes and would move the
            // mutable entry away from index 1.
            descriptors = arrayOf(firstProperty, secondProperty, thirdProperty, fourthProperty, fifthProperty, PropertyReference1Impl(sixthOwner, sixthName, sixthSignature, 0))
        }
    }
}
