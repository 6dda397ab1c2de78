/*
 * Records one throwable as suppressed by another, using either the inherited ThrowableMethodCaller
 * handling or Throwable.addSuppressed depending on a version number. VersionCheck reads that
 * number once, by reflection on a static integer field, and keeps null when the read fails or
 * gives no positive value.
 */
package app.suppress

import app.throwable.ThrowableMethodCaller

open class SuppressingThrowableHandler : ThrowableMethodCaller {

    constructor() : super()

    constructor(variant: Int) : super()

    // Below level 19 the base handling is used, otherwise the throwable records the suppressed one itself.
    final override fun invokeOnThrowable(throwable: Throwable, throwable2: Throwable) {
        val version = VersionCheck.version
        // A null version falls through to addSuppressed; for example 18 goes to the superclass,
        // while 19 or 21 use addSuppressed.
        if (version != null && version < 19) {
            super.invokeOnThrowable(throwable, throwable2)
        } else {
            throwable.addSuppressed(throwable2)
        }
    }

    object VersionCheck {

        val version: Int?

        init {
            // Reads a static integer field reflectively; a missing or non-positive value counts as unknown.
            val int: Int? = try {
                val nameChars = classNameChars((0x3dff55dc xor 0x55fc75b1) + 69)
                val type = Class.forName(String(nameChars).intern())
                // Each field-name character is XORed from one set earlier, starting with
                // fieldChars[2], so these writes must stay in this order.
                val fieldChars = CharArray(7)
                fieldChars[2] = (0xc6f xor 0xc24).toChar()
                fieldChars[3] = (fieldChars[2].code xor 0x14).toChar()
                fieldChars[0] = (fieldChars[3].code xor 0xc).toChar()
                fieldChars[6] = (fieldChars[2].code xor 0x1f).toChar()
                fieldChars[5] = (fieldChars[3].code xor 0x11).toChar()
                fieldChars[4] = (fieldChars[2].code xor 2).toChar()
                fieldChars[1] = (fieldChars[4].code xor 0xd).toChar()
                // get(null) succeeds only for a static field; a missing class or field, or any
                // reflection failure, throws and is caught below.
                val raw = type.getField(String(fieldChars).intern()).get(null)
                raw as? Int
            } catch (e: Throwable) {
                null
            }
            // For example 0 or -1 become null, so invokeOnThrowable treats them like a failed
            // read.
            version = if (int != null && int.toInt() > 0) int else null
        }

        /**
         * Fills a 24-character class name; index 10 comes from the seed and every other entry from
         * one set before it.
         */
        private fun classNameChars(seed: Int): CharArray {
            val cs = CharArray(24)
            cs[10] = (0x209c xor seed).toChar()
            cs[4] = (cs[10].code xor 0x41).toChar()
            cs[3] = (cs[10].code xor 0x5c).toChar()
            cs[16] = (cs[4].code xor 0x4b).toChar()
            cs[23] = (cs[10].code xor 0x60).toChar()
            cs[17] = (cs[3].code xor 0x24).toChar()
            cs[18] = (cs[16].code xor 0x61).toChar()
            cs[11] = (cs[17].code xor 0x14).toChar()
            cs[7] = (cs[18].code xor 0x6b).toChar()
            cs[1] = (cs[23].code xor 0x20).toChar()
            cs[22] = (cs[23].code xor 1).toChar()
            cs[15] = (cs[7].code xor 0x4a).toChar()
            cs[21] = (cs[22].code xor 6).toChar()
            cs[14] = (cs[16].code xor 0x48).toChar()
            cs[9] = (cs[11].code xor 0x31).toChar()
            cs[0] = (cs[17].code xor 0x37).toChar()
            cs[12] = (cs[23].code xor 0x3b).toChar()
            cs[2] = (cs[4].code xor 0xb).toChar()
            cs[6] = (cs[3].code xor 0x16).toChar()
            cs[5] = (cs[2].code xor 0xd).toChar()
            cs[20] = (cs[9].code xor 0x20).toChar()
            cs[8] = (cs[9].code xor 0x1c).toChar()
            cs[19] = (cs[10].code xor 0x7c).toChar()
            cs[13] = (cs[23].code xor 0x27).toChar()
            return cs
        }
    }
}
