package app.ui.content

/** A link in a card's details: the url it shows and what a tap does (opens it). */
class ContentLink(
    val url: String,
    val onClick: () -> Unit,
)
