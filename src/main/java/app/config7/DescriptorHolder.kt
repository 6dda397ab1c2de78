package app.config7

import kotlin.reflect.KProperty
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Holds a single descriptor built once, when the class is initialised.
 */
class DescriptorHolder(map: Map<String, *>) {
    companion object {
        @JvmField
        val descriptors: Array<KProperty<*>>

        /**
         * This follows the same scheme as ConfigHolder. The name and signature are built char by
         * char, with each slot XORed from one set earlier. Only the first statement of each chain
         * uses constants, so the statement order must be kept.
         */
        init {
            val cls = DescriptorHolder::class.java
            val nameChars = CharArray(7)
            // These are Long literals whose upper bits cancel. toInt() and then the char
            // conversion keep the low 16 bits.
            nameChars[6] = (0xffff9072 xor 0xffff9000).toInt().toChar()
            nameChars[4] = (nameChars[6].code xor 0x19).toChar()
            // XOR with 0 copies slot 6 into slot 1.
            nameChars[1] = (nameChars[6].code xor 0).toChar()
            nameChars[0] = (nameChars[1].code xor 6).toChar()
            nameChars[5] = (nameChars[4].code xor 0xe).toChar()
            nameChars[2] = (nameChars[0].code xor 0x15).toChar()
            nameChars[3] = (nameChars[5].code xor 6).toChar()
            val str = String(nameChars).intern()
            val signatureChars = CharArray(30)
            signatureChars[13] = (0xffffc88f xor 0xffffc8e5).toInt().toChar()
            signatureChars[1] = (signatureChars[13].code xor 0xf).toChar()
            signatureChars[3] = (signatureChars[1].code xor 0x31).toChar()
            signatureChars[11] = (signatureChars[13].code xor 0x43).toChar()
            signatureChars[10] = (signatureChars[11].code xor 1).toChar()
            signatureChars[24] = (signatureChars[13].code xor 0x1e).toChar()
            signatureChars[9] = (signatureChars[10].code xor 0x5a).toChar()
            signatureChars[0] = (signatureChars[24].code xor 0x13).toChar()
            signatureChars[8] = (signatureChars[0].code xor 2).toChar()
            signatureChars[23] = (signatureChars[9].code xor 0x21).toChar()
            signatureChars[19] = (signatureChars[3].code xor 0x35).toChar()
            signatureChars[20] = (signatureChars[11].code xor 0x47).toChar()
            signatureChars[6] = (signatureChars[10].code xor 0x4b).toChar()
            // XOR with 0 copies slot 9. The next line likewise copies slot 0 into slot 21.
            signatureChars[25] = (signatureChars[9].code xor 0).toChar()
            signatureChars[21] = (signatureChars[0].code xor 0).toChar()
            signatureChars[28] = (signatureChars[11].code xor 0x4e).toChar()
            signatureChars[26] = (signatureChars[3].code xor 0x3d).toChar()
            signatureChars[7] = (signatureChars[23].code xor 0x38).toChar()
            signatureChars[2] = (signatureChars[25].code xor 6).toChar()
            signatureChars[14] = (signatureChars[11].code xor 0x48).toChar()
            signatureChars[22] = (signatureChars[23].code xor 0x7c).toChar()
            signatureChars[18] = (signatureChars[22].code xor 0x43).toChar()
            signatureChars[12] = (signatureChars[11].code xor 0x65).toChar()
            signatureChars[27] = (signatureChars[9].code xor 0x1c).toChar()
            signatureChars[17] = (signatureChars[28].code xor 0x48).toChar()
            signatureChars[4] = (signatureChars[11].code xor 0x5b).toChar()
            signatureChars[15] = (signatureChars[22].code xor 0x59).toChar()
            signatureChars[29] = (signatureChars[24].code xor 0x4f).toChar()
            signatureChars[16] = (signatureChars[6].code xor 2).toChar()
            signatureChars[5] = (signatureChars[8].code xor 4).toChar()
            val str2 = String(signatureChars).intern()
            val descriptor = PropertyReference1Impl(cls, str, str2, 0)
            // This is a one-element array, so 0 is its only valid index.
            descriptors = arrayOf<KProperty<*>>(descriptor)
        }
    }
}
