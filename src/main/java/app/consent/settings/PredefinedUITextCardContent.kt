package app.consent.settings

import content.DrawableLoader

class PredefinedUITextCardContent(
    val title: String,
    val description: String,
    val value: String
) : DrawableLoader() {

    /**
     * Bullets each value with a blank line between them, so [a, b] becomes "• a\n\n• b".
     */
    constructor(title: String, description: String, values: List<String>) : this(
        title = title,
        description = description,
        value = values.joinToString(separator = "\n\n") { "• $it" }
    )

    /** What the card shows: its description, then its values, without blank parts. */
    val text: String get() = listOf(description, value).filter { it.isNotBlank() }.joinToString("\n\n")
}
