package app.consent3

object Selector {
    /**
     * Only the language field is used for the header.
     */
    val headerSelector: (ConsentSettings2) -> String = { it.language }

    // The mark is assembled from encoded char codes at runtime.
    val prefixer: (String) -> String = { text ->
        val markChars = CharArray(2)
        markChars[1] = (0xffff8604 xor 0xffff8624).toInt().toChar()
        markChars[0] = (markChars[1].code xor 0x2002).toChar()
        val mark = String(markChars).intern()
        StringBuilder(mark).append(text).toString()
    }
}
