package app.cards

/** The link under a section: its title and URL, the text shown over it, and what a click runs besides opening the URL. */
class FooterLink(
    val title: String,
    val url: String,
    val over: String,
    val linkClick: () -> Any?,
)
