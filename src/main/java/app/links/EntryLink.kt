package app.links

/** A clickable text of a card row: [text] is what the row shows (a URL or a button label), [onClick] what a click does. */
class EntryLink(
    val text: String,
    val onClick: () -> Unit,
)
