package parsing

/** The flag characters of the US privacy string. */
object CcpaChars {
    /** 'Y' true, 'N' false, '-' null (not applicable); anything else is no flag. */
    @JvmStatic
    fun toFlag(c: Char): Boolean? = when (c) {
        'Y', 'y' -> true
        'N', 'n' -> false
        '-' -> null
        else -> throw IllegalArgumentException("Invalid CCPA flag: $c")
    }
}
