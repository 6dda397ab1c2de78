package app.consent3

/** One tab of the second layer: its title and its content (a ServicesTabContent or a SimpleTabContent). */
class TabSettings(
    val title: String,
    val content: Any,
)
