/*
 * Mirrors the nanoseconds reference, but this one reads a `Timestamp`'s seconds. A single shared
 * `SECONDS` instance is built from two XOR-assembled strings and the `Timestamp` class. Its `get`
 * bypasses reflection and calls the getter directly.
 */
package app.util4

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference that reads the seconds of a Timestamp
class TimestampSeconds(c: Class<*>, id: String, sig: String)
    : PropertyReference1Impl(c, id, sig, 0) {

    companion object {
        @JvmField
        val SECONDS = with(Timestamp::class.java) {
            // Builds the 7-character name from the seed in slot 0. Later slots depend on slots set
            // before them.
            val cs = CharArray(7)
            cs[0] = (0x30cb xor 0x30b8).toChar()
            cs[5] = (cs[0].code xor 0x17).toChar()
            cs[6] = (cs[0].code xor 0).toChar()
            cs[2] = (cs[0].code xor 0x10).toChar()
            cs[4] = (cs[5].code xor 0xa).toChar()
            cs[1] = (cs[0].code xor 0x16).toChar()
            cs[3] = (cs[5].code xor 0xb).toChar()
            val s = String(cs).intern()
            // Builds the 13-character signature from the seed in slot 6, using the same ordering
            // rule.
            val cs1 = CharArray(13)
            cs1[6] = (0x3d2f xor 0x3d40).toChar()
            cs1[4] = (cs1[6].code xor 0xa).toChar()
            cs1[12] = (cs1[4].code xor 0x2f).toChar()
            cs1[0] = (cs1[12].code xor 0x2d).toChar()
            cs1[9] = (cs1[4].code xor 0x16).toChar()
            cs1[2] = (cs1[12].code xor 0x3e).toChar()
            cs1[7] = (cs1[9].code xor 0x1d).toChar()
            cs1[11] = (cs1[4].code xor 0x4c).toChar()
            cs1[10] = (cs1[2].code xor 0x5c).toChar()
            cs1[1] = (cs1[7].code xor 0xb).toChar()
            cs1[5] = (cs1[12].code xor 0x29).toChar()
            cs1[3] = (cs1[6].code xor 0x3c).toChar()
            cs1[8] = (cs1[5].code xor 7).toChar()
            TimestampSeconds(this, s, String(cs1).intern())
        }
    }

    /**
     * A non-`Timestamp` receiver fails the cast. The Long seconds value is returned boxed.
     */
    override fun get(o: Any?): Any? {
        return (o as Timestamp).seconds
    }
}
