package app.consent3

/**
 * The copy-B banner's accessibility labels (message: the banner's description for screen readers), read by the banner's views (InAppMessagePresenter's
 * layoutSpec) and kept process-wide in app.dispatch3.AppState.settings. Each is null when the
 * settings give none; AppState.getSettings() falls back to an all-null set.
 */
data class ThemeConfig(
    val message: String?,
    val closeLabel: String?,
    val backLabel: String?,
    val acceptAllLabel: String?,
    val denyAllLabel: String?,
    val moreInfoLabel: String?,
    val saveLabel: String?,
    val languageLabel: String?,
    val privacyPolicyLabel: String?,
)
