package app.consent3

/** One cookie card's content (app.ui.CookieCardAdapter): its title and its lines. */
class EventBatch(
    val title: String,
    val contentLines: List<String>,
)
