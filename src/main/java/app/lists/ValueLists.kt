package app.lists

/** Helpers for the value lists of a service card. */
object ValueLists {
    /** The values a list row shows: trimmed, without blanks and repeats, in their order. */
    @JvmStatic
    fun toEntries(values: List<String>): List<String> =
        values.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}
