package app.consent.content

/** Card content helpers of the second layer. */
object CardContent {
    /** The entries a card lists: the given texts without blank ones (none for null). */
    fun itemsOf(values: List<String>?): List<String> = values?.filter { it.isNotBlank() } ?: emptyList()
}
