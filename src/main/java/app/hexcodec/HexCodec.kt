/*
 * Converts integers to hex text and parses a six-digit hex string into a three-part Version.
 */
package app.hexcodec

object HexCodec {
    fun toHex(value: Int): String = value.toString(16).padStart(2, '0')

    fun fromHex(hex: String): Version {
        // Any '#' strips only the first character, e.g. "#0a0b0c" yields 10, 11, 12.
        val clean = if (hex.contains('#')) hex.substring(1) else hex
        val red = clean.substring(0, 2)
        val green = clean.substring(2, 4)
        val blue = clean.substring(4, 6)
        return Version(red.toInt(16), green.toInt(16), blue.toInt(16))
    }
}
