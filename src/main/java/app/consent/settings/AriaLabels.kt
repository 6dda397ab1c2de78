package app.consent.settings

/** Accessibility labels of the first layer's controls and its logo (null: none). */
data class AriaLabels(
    val closeLabel: String? = null,
    val languageButtonLabel: String? = null,
    val logoDescription: String? = null,
)
