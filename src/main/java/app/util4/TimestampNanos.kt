/*
 * Provides a property reference for a Firebase `Timestamp`'s nanoseconds. A single shared instance
 * is created when the class initializes. Its name and signature strings are assembled by chained
 * XOR and passed, along with the `Timestamp` class, to the `PropertyReference1Impl` constructor.
 * Reading through the reference goes straight to the `Timestamp` getter rather than through
 * reflection.
 */
package app.util4

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference that reads the nanoseconds of a Timestamp
class TimestampNanos(c: Class<*>, id: String, sig: String)
    : PropertyReference1Impl(c, id, sig, 0) {

    companion object {
        @JvmField
        val NANOS = with(Timestamp::class.java) {
            // Builds the 11-character name. Every character comes from the seed in slot 10 through
            // earlier slots, so the statement order is fixed.
            val cs = CharArray(11)
            cs[10] = (0xfffff88c xor 0xfffff8ff).toInt().toChar()
            cs[2] = (cs[10].code xor 0x1d).toChar()
            cs[5] = (cs[10].code xor 0x16).toChar()
            cs[7] = (cs[5].code xor 0xa).toChar()
            cs[3] = (cs[2].code xor 1).toChar()
            cs[9] = (cs[5].code xor 1).toChar()
            cs[4] = (cs[9].code xor 0x17).toChar()
            cs[1] = (cs[3].code xor 0xe).toChar()
            cs[8] = (cs[2].code xor 0).toChar()
            cs[6] = (cs[7].code xor 0xc).toChar()
            cs[0] = (cs[10].code xor 0x1d).toChar()
            val s = String(cs).intern()
            // Builds the 17-character signature, seeded at slot 12. The Int XOR needs no narrowing
            // before it becomes a Char.
            val cs1 = CharArray(17)
            cs1[12] = (0x6d82 xor 0x6de6).toChar()
            cs1[14] = (cs1[12].code xor 0x4c).toChar()
            cs1[7] = (cs1[12].code xor 0x17).toChar()
            cs1[5] = (cs1[12].code xor 0xa).toChar()
            cs1[8] = (cs1[7].code xor 0x16).toChar()
            cs1[10] = (cs1[7].code xor 0x1c).toChar()
            cs1[9] = (cs1[10].code xor 0xc).toChar()
            cs1[13] = (cs1[14].code xor 0x5b).toChar()
            cs1[2] = (cs1[14].code xor 0x5c).toChar()
            cs1[15] = (cs1[2].code xor 0x5d).toChar()
            cs1[4] = (cs1[8].code xor 4).toChar()
            cs1[1] = (cs1[8].code xor 0).toChar()
            cs1[16] = (cs1[9].code xor 0x2a).toChar()
            cs1[3] = (cs1[8].code xor 0x2b).toChar()
            cs1[11] = (cs1[10].code xor 1).toChar()
            cs1[6] = (cs1[3].code xor 0x21).toChar()
            cs1[0] = (cs1[4].code xor 6).toChar()
            // Only the signature string is interned inline; the name was interned above. The final
            // argument to the superclass constructor is fixed at 0.
            TimestampNanos(this, s, String(cs1).intern())
        }
    }

    /**
     * Any receiver that is not a `Timestamp` throws on the cast. The Int result is boxed as
     * `Any?`.
     */
    override fun get(o: Any?): Any? {
        return (o as Timestamp).nanoseconds
    }
}
