package app.json

/** Utility for escaping a Java [String] to a JSON string. */
object JsonEscaper {
    /** Escape sequence for each character code that needs one, else null. */
    @JvmField
    val ESCAPES = arrayOfNulls<String>('\\'.code + 1)

    /** Per character code: 1 for \u-escaped control characters, else the character written after the backslash. */
    @JvmField
    val ESCAPE_MARKERS = ByteArray('\\'.code + 1)

    init {
        for (i in 0..0x1f) {
            ESCAPES[i] =
                "\\u${hexDigit(i shr 12)}${hexDigit(i shr 8)}${hexDigit(i shr 4)}${hexDigit(i)}"
        }
        ESCAPES['"'.code] = "\\\""
        ESCAPES['\\'.code] = "\\\\"
        ESCAPES['\t'.code] = "\\t"
        ESCAPES['\b'.code] = "\\b"
        ESCAPES['\n'.code] = "\\n"
        ESCAPES['\r'.code] = "\\r"
        ESCAPES['\u000C'.code] = "\\f"

        for (i in 0..0x1f) {
            ESCAPE_MARKERS[i] = 1
        }
        ESCAPE_MARKERS['"'.code] = '"'.code.toByte()
        ESCAPE_MARKERS['\\'.code] = '\\'.code.toByte()
        ESCAPE_MARKERS['\t'.code] = 't'.code.toByte()
        ESCAPE_MARKERS['\b'.code] = 'b'.code.toByte()
        ESCAPE_MARKERS['\n'.code] = 'n'.code.toByte()
        ESCAPE_MARKERS['\r'.code] = 'r'.code.toByte()
        ESCAPE_MARKERS['\u000C'.code] = 'f'.code.toByte()
    }

    /** Appends [value] to [builder] as a quoted, escaped JSON string. */
    @JvmStatic
    fun appendQuoted(
        builder: StringBuilder,
        value: String,
    ) {
        builder.append('"')
        var startIndex = 0
        for (i in value.indices) {
            val charCode = value[i].code
            // Codes above the backslash never need escaping, so this bound keeps every lookup
            // inside the table.
            val escaped = if (charCode < ESCAPES.size) ESCAPES[charCode] else null
            if (escaped == null) continue
            builder.append(value, startIndex, i)
            builder.append(escaped)
            startIndex = i + 1
        }
        // startIndex is 0 only when nothing was escaped, so the whole string is appended without
        // copying a range.
        if (startIndex != 0) {
            builder.append(value, startIndex, value.length)
        } else {
            builder.append(value)
        }
        builder.append('"')
    }

    /** Returns the lowercase hex digit for the low four bits of [value]. */
    @JvmStatic
    fun hexDigit(value: Int): Char {
        val nibble = value and 0xf
        return if (nibble < 10) {
            '0' + nibble
        } else {
            'a' + (nibble - 10)
        }
    }
}
