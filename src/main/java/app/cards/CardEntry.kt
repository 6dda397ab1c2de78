package app.cards

import app.links.EntryLink

/** One row of a card: an optional title, a text, a list of values and/or a link. */
class CardEntry(
    val title: String?,
    val description: String? = null,
    val values: List<String>? = null,
    val link: EntryLink? = null,
)
