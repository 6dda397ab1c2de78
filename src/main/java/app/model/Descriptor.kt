package app.model

/** A described group of list items: its name (shown as a text row when not blank), its items and an optional config row. */
class Descriptor(
    val name: String?,
    val items: List<Any>,
    val config: Any?,
)
