package app.consent.settings

/** The GDPR options of the settings: show the banner to EU users only; reshow after that many days. */
data class GdprOptions(
    val displayOnlyToEu: Boolean = false,
    val reshowPeriod: Int? = null,
)
