package app.codec

/**
 * Converts a value to a lowercase hex string, keeping at most its last two digits.
 */
internal fun toHexPair(value: Int): String {
    // 255 gives "ff", 4095 gives "ff", 10 gives "a" with no zero padding, and -1 gives "-1".
    return value.toInt()
        .toString(16)   // lowercase hex digits
        .takeLast(2)
}

/**
 * Expects six hex digits; a shorter string or a non-hex character throws.
 */
fun parseColor(code: String): Rgb {
    val c =
        if (code.contains('#')) {
            code.substring(1)
        } else code
    val r = c.slice(0 ..< 2)
    val g = c.slice(2 ..< 4)
    val b = c.slice(4 ..< 6)

    return Rgb(r = r.toInt(16), g = g.toInt(16), b = b.toInt(16))
}
