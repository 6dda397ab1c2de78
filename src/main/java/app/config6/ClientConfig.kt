/*
 * Wraps a caller-supplied option map with a key-based default, and its companion publishes a
 * two-entry array of property references for this class. The map is wrapped once per instance at
 * construction. The references are built once, when the class is initialized, by filling char
 * arrays through chains of XOR steps and interning the resulting name and signature strings. Entry
 * 0 is read-only and entry 1 is mutable, so any code that picks entries by index relies on that
 * order.
 */
package app.config6

import kotlin.reflect.KProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import app.config7.NonNullStringCheck

/**
 * `options` combines the caller's map with a default of null for absent keys
 * (`NonNullStringCheck`). The companion builds two
 * property references, in the same way as the store class.
 */
class ClientConfig(options: Map<String, Any?>) {

    /**
     * withDefault changes only getValue and reads through a property delegated to this map. A
     * plain get on a missing key still returns null, so callers must use getValue to reach the
     * fallback.
     */
    val options = options.withDefault(NonNullStringCheck.PRIMARY)

    /**
     * Companion state is shared by every instance and is set up only once. Nothing in it reads an
     * instance's options map.
     */
    companion object {

        // Property references for this class; names and signatures are assembled from encoded characters.
        @JvmField
        val descriptors: Array<KProperty<*>>

        // Runs once, when the class is initialized. Because descriptors is a val with no
        // initializer, this block has to assign it before it ends. An exception thrown here would
        // make class initialization fail on the JVM.
        init {
            // The owner is this class itself, not the companion, so the name and signature are
            // matched against ClientConfig.
            val firstOwner = ClientConfig::class.java
            // Five slots, written in the order 1, 0, 2, 3, 4, once each. A slot that no step wrote
            // would stay the zero char and end up in the string.
            val firstNameChars = CharArray(5)
            // The chain starts from an XOR of two constants. Each later step XORs a slot filled
            // earlier with a small mask, so the order matters: moving a step above the one that
            // fills its source slot would read the zero char instead.
            firstNameChars[1] = (0x1119 xor 0x1177).toChar()
            firstNameChars[0] = (firstNameChars[1].code xor 7).toChar()
            firstNameChars[2] = (firstNameChars[0].code xor 0xd).toChar()
            firstNameChars[3] = (firstNameChars[2].code xor 1).toChar()
            firstNameChars[4] = (firstNameChars[3].code xor 0x1d).toChar()
            // intern() returns the pooled String with this text, so equal names built anywhere
            // else resolve to one object.
            val firstName = String(firstNameChars).intern()
            // Eleven slots, filled in the order 6, 3, 2, 8, 10, 4, 1, 7, 5, 0, 9. Slot 6 is the
            // root, and six of the other ten slots are derived from it directly.
            val firstSignatureChars = CharArray(11)
            firstSignatureChars[6] = (0x2cf4 xor 0x2c91).toChar()
            firstSignatureChars[3] = (firstSignatureChars[6].code xor 0x2c).toChar()
            firstSignatureChars[2] = (firstSignatureChars[3].code xor 0x3d).toChar()
            firstSignatureChars[8] = (firstSignatureChars[6].code xor 0x4d).toChar()
            firstSignatureChars[10] = (firstSignatureChars[6].code xor 0x2c).toChar()
            firstSignatureChars[4] = (firstSignatureChars[2].code xor 0x1a).toChar()
            firstSignatureChars[1] = (firstSignatureChars[8].code xor 0x4d).toChar()
            firstSignatureChars[7] = (firstSignatureChars[6].code xor 0x1d).toChar()
            firstSignatureChars[5] = (firstSignatureChars[6].code xor 1).toChar()
            firstSignatureChars[0] = (firstSignatureChars[4].code xor 9).toChar()
            firstSignatureChars[9] = (firstSignatureChars[6].code xor 0x4c).toChar()
            val firstSignature = String(firstSignatureChars).intern()
            // The arguments are owner, name, signature and a flags value of 0. This entry
            // describes a property with a getter only.
            val firstProperty = PropertyReference1Impl(firstOwner, firstName, firstSignature, 0)
            // Only the second entry is a mutable property reference; the first is read-only.
            val secondOwner = ClientConfig::class.java
            // Ten slots rooted at slot 0. Slot 1 is written last, and its XOR with 0 copies slot 9
            // unchanged, so those two positions always hold the same character.
            val secondNameChars = CharArray(10)
            secondNameChars[0] = (0x6849 xor 0x6820).toChar()
            secondNameChars[2] = (secondNameChars[0].code xor 0xc).toChar()
            secondNameChars[5] = (secondNameChars[0].code xor 0x2a).toChar()
            secondNameChars[4] = (secondNameChars[2].code xor 0x16).toChar()
            secondNameChars[7] = (secondNameChars[5].code xor 0x36).toChar()
            secondNameChars[8] = (secondNameChars[7].code xor 0x1b).toChar()
            secondNameChars[3] = (secondNameChars[4].code xor 0x1e).toChar()
            secondNameChars[6] = (secondNameChars[3].code xor 2).toChar()
            secondNameChars[9] = (secondNameChars[6].code xor 0x1b).toChar()
            secondNameChars[1] = (secondNameChars[9].code xor 0).toChar()
            val secondName = String(secondNameChars).intern()
            // 34 slots rooted at slot 27. Slot 18 is taken from 27, and slots 16, 23, 26, 21 and 4
            // are taken from 18, so editing one early mask changes every character that descends
            // from that slot.
            val secondSignatureChars = CharArray(34)
            secondSignatureChars[27] = (0x492 xor 0x4fc).toChar()
            secondSignatureChars[18] = (secondSignatureChars[27].code xor 0x18).toChar()
            secondSignatureChars[16] = (secondSignatureChars[18].code xor 0x1c).toChar()
            secondSignatureChars[10] = (secondSignatureChars[27].code xor 0x1b).toChar()
            secondSignatureChars[3] = (secondSignatureChars[27].code xor 0x27).toChar()
            secondSignatureChars[23] = (secondSignatureChars[18].code xor 0x18).toChar()
            secondSignatureChars[15] = (secondSignatureChars[27].code xor 0x22).toChar()
            secondSignatureChars[26] = (secondSignatureChars[18].code xor 0x3f).toChar()
            secondSignatureChars[11] = (secondSignatureChars[3].code xor 0x27).toChar()
            secondSignatureChars[0] = (secondSignatureChars[23].code xor 9).toChar()
            secondSignatureChars[7] = (secondSignatureChars[26].code xor 0x3a).toChar()
            secondSignatureChars[31] = (secondSignatureChars[7].code xor 0x16).toChar()
            secondSignatureChars[22] = (secondSignatureChars[11].code xor 0xf).toChar()
            secondSignatureChars[25] = (secondSignatureChars[0].code xor 0x48).toChar()
            secondSignatureChars[12] = (secondSignatureChars[3].code xor 0x3d).toChar()
            secondSignatureChars[2] = (secondSignatureChars[22].code xor 0x15).toChar()
            secondSignatureChars[21] = (secondSignatureChars[18].code xor 0x1a).toChar()
            secondSignatureChars[6] = (secondSignatureChars[11].code xor 3).toChar()
            secondSignatureChars[24] = (secondSignatureChars[27].code xor 9).toChar()
            secondSignatureChars[20] = (secondSignatureChars[27].code xor 0x41).toChar()
            secondSignatureChars[17] = (secondSignatureChars[25].code xor 0x4e).toChar()
            secondSignatureChars[32] = (secondSignatureChars[12].code xor 6).toChar()
            secondSignatureChars[4] = (secondSignatureChars[18].code xor 2).toChar()
            secondSignatureChars[28] = (secondSignatureChars[0].code xor 0x13).toChar()
            secondSignatureChars[33] = (secondSignatureChars[25].code xor 0x14).toChar()
            secondSignatureChars[30] = (secondSignatureChars[32].code xor 0x15).toChar()
            secondSignatureChars[13] = (secondSignatureChars[25].code xor 7).toChar()
            secondSignatureChars[14] = (secondSignatureChars[17].code xor 0x48).toChar()
            secondSignatureChars[8] = (secondSignatureChars[15].code xor 0xf).toChar()
            secondSignatureChars[29] = (secondSignatureChars[27].code xor 0xb).toChar()
            secondSignatureChars[9] = (secondSignatureChars[12].code xor 0x1b).toChar()
            secondSignatureChars[19] = (secondSignatureChars[32].code xor 0x13).toChar()
            secondSignatureChars[1] = (secondSignatureChars[33].code xor 0x5e).toChar()
            secondSignatureChars[5] = (secondSignatureChars[0].code xor 2).toChar()
            // The second signature is passed inline with no local. arrayOf keeps argument order,
            // which fixes index 0 as read-only and index 1 as mutable.
            descriptors = arrayOf(firstProperty, MutablePropertyReference1Impl(secondOwner, secondName, String(secondSignatureChars).intern(), 0))
        }
    }
}
