package app.consent.settings

/** One tab of the second layer: its title and what it lists. */
class PredefinedUITab(
    val title: String,
    val content: PredefinedUITabContent,
)
