/*
 * Builds a holder around a caller-supplied map and exposes it as `lookup`, with a default function
 * that takes over when `getValue` finds no entry for a key. The companion's static initializer
 * runs once, before first use. It assembles two strings character by character and interns them.
 * It then wraps them, together with `ConfigHolder::class`, in a single property reference. That
 * reference is registered with `Reflection` and published as the one-element `properties` array.
 */
package app.registry2

import kotlin.reflect.KProperty
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.PropertyReference1Impl

class ConfigHolder(values: Map<*, *>) {

    @JvmField
    val lookup: Map<*, *> = (values as Map<Any?, Any?>).withDefault(NotNullCheck.firstCheck)

    companion object {
        // Holds exactly one entry, the reference built in the initializer below, indexed by
        // position.
        @JvmField
        val properties: Array<KProperty<*>>

        init {
            // The first string has 19 characters and becomes the reference's name. Each character
            // is produced by XOR from a constant or from a character assigned earlier, so the
            // statements must keep this order. Reordering them would read slots that are still
            // zero.
            val cs = CharArray(19)
            // This is the seed for the whole chain. The Long XOR is narrowed to Int before the
            // Char conversion, so only its low 16 bits survive.
            cs[2] = (0xffff9927 xor 0xffff9955).toInt().toChar()
            cs[5] = (cs[2].code xor 0).toChar()
            cs[11] = (cs[2].code xor 0x1f).toChar()
            cs[12] = (cs[5].code xor 0x1b).toChar()
            cs[3] = (cs[5].code xor 4).toChar()
            cs[7] = (cs[3].code xor 0x18).toChar()
            cs[1] = (cs[5].code xor 0x17).toChar()
            cs[6] = (cs[5].code xor 0x33).toChar()
            cs[8] = (cs[2].code xor 0x1d).toChar()
            cs[15] = (cs[6].code xor 0x35).toChar()
            cs[4] = (cs[7].code xor 0xb).toChar()
            cs[13] = (cs[6].code xor 0x32).toChar()
            cs[0] = (cs[8].code xor 0x1c).toChar()
            cs[17] = (cs[8].code xor 0).toChar()
            cs[16] = (cs[7].code xor 7).toChar()
            cs[14] = (cs[8].code xor 0xe).toChar()
            cs[18] = (cs[0].code xor 0x1d).toChar()
            cs[9] = (cs[0].code xor 0x1d).toChar()
            cs[10] = (cs[1].code xor 0x1c).toChar()
            // Interning makes equal strings share one instance from the JVM's string pool.
            val s = String(cs).intern()
            // The second string, of 43 characters, becomes the reference's signature. It uses the
            // same chained XOR scheme, seeded at slot 28.
            val cs1 = CharArray(43)
            cs1[28] = (0xfffffa88 xor 0xfffffae9).toInt().toChar()
            cs1[8] = (cs1[28].code xor 0x13).toChar()
            cs1[2] = (cs1[8].code xor 6).toChar()
            cs1[35] = (cs1[8].code xor 0x30).toChar()
            cs1[37] = (cs1[8].code xor 0x1d).toChar()
            cs1[27] = (cs1[2].code xor 2).toChar()
            cs1[31] = (cs1[2].code xor 0x15).toChar()
            cs1[4] = (cs1[28].code xor 4).toChar()
            cs1[40] = (cs1[37].code xor 0xe).toChar()
            cs1[11] = (cs1[27].code xor 0x19).toChar()
            cs1[36] = (cs1[2].code xor 0x1b).toChar()
            cs1[1] = (cs1[40].code xor 4).toChar()
            cs1[30] = (cs1[40].code xor 0xd).toChar()
            cs1[17] = (cs1[40].code xor 0).toChar()
            cs1[18] = (cs1[1].code xor 0x11).toChar()
            cs1[29] = (cs1[18].code xor 0x5b).toChar()
            cs1[19] = (cs1[8].code xor 0x1b).toChar()
            cs1[32] = (cs1[36].code xor 1).toChar()
            cs1[42] = (cs1[1].code xor 0x5e).toChar()
            cs1[25] = (cs1[40].code xor 0xb).toChar()
            cs1[7] = (cs1[36].code xor 0xa).toChar()
            cs1[38] = (cs1[18].code xor 0x18).toChar()
            cs1[22] = (cs1[25].code xor 0x42).toChar()
            cs1[16] = (cs1[30].code xor 0x1f).toChar()
            cs1[34] = (cs1[25].code xor 0x45).toChar()
            cs1[13] = (cs1[38].code xor 0x15).toChar()
            cs1[12] = (cs1[35].code xor 0x2c).toChar()
            cs1[39] = (cs1[7].code xor 0).toChar()
            cs1[41] = (cs1[40].code xor 0xf).toChar()
            cs1[15] = (cs1[4].code xor 0xc).toChar()
            cs1[33] = (cs1[42].code xor 0x5c).toChar()
            cs1[21] = (cs1[7].code xor 0xb).toChar()
            cs1[20] = (cs1[16].code xor 0x1c).toChar()
            cs1[0] = (cs1[12].code xor 9).toChar()
            cs1[24] = (cs1[29].code xor 0x63).toChar()
            cs1[26] = (cs1[38].code xor 0xd).toChar()
            cs1[9] = (cs1[17].code xor 0x20).toChar()
            cs1[14] = (cs1[39].code xor 8).toChar()
            cs1[3] = (cs1[37].code xor 0x3c).toChar()
            cs1[23] = (cs1[42].code xor 0x12).toChar()
            cs1[6] = (cs1[41].code xor 0x18).toChar()
            cs1[10] = (cs1[14].code xor 3).toChar()
            cs1[5] = (cs1[26].code xor 0x13).toChar()
            val s1 = String(cs1).intern()
            // Binds the two strings to `ConfigHolder` as the declaring container; the name goes
            // first and the signature second.
            val reference = PropertyReference1Impl(ConfigHolder::class, s, s1)
            // Passes the reference through the shared reflection factory
            Reflection.property1(reference)
            // The array stores the same instance that was handed to `Reflection.property1`, not
            // the value that call returns.
            properties = arrayOf<KProperty<*>>(reference)
        }
    }
}
