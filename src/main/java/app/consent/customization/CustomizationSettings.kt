package app.consent.customization

/**
 * Three related settings that each reader casts: the second layer's header, footer and tab list; a
 * processing company's labels (name title, address title, address text).
 */
data class CustomizationSettings(
    val first: Any?,
    val second: Any?,
    val third: Any?,
)
