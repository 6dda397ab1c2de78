package app.consent3

/** The second layer's footer settings: the default consent and the button labels. */
class UiSettings(
    val defaultConsent: Boolean,
    val acceptAllLabel: String,
    val denyAllLabel: String,
    val saveLabel: String,
    val showDenyAll: Boolean = true,
)
