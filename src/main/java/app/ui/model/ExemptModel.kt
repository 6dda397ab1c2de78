package app.ui.model

/** The exempted services' row: its text, whether it can be switched and what switching does. */
class ExemptModel(
    val text: String,
    val switchable: Boolean,
    val onClick: () -> Unit,
    /** Told the row's new state when the user switches it (the exempt action's toggle). */
    val onToggle: (Boolean) -> Unit = { onClick() },
    /** Whether the exempted services are opted in when the row shows. */
    val optedIn: Boolean = false,
)
