package app.consent.settings

/** A consent-or-pay card of the first layer's footer: its action and its texts. */
data class ConsentActionCard(
    val type: ConsentAction,
    val description: String?,
    val hint: String?,
    val footer: String?,
    val subtitle: String?,
)
