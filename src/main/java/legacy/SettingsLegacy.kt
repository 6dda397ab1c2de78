package legacy

import app.consent.settings.GdprOptions
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import model.ServiceEntry

/** The loaded settings as the first-view choice reads them (replaced whole when they change). */
interface SettingsLegacy {
    var settings: LegacySettings

    /** Whether the settings carry additional-consent (Google ATP) providers. */
    fun shouldParseAdditionalConsent(): Boolean
}

/**
 * The settings of one id: its services with their consents, the CCPA part and US framework (null
 * outside the US frameworks), whether TCF applies, the GDPR options and the seconds after which
 * a manual resurface takes effect.
 */
data class LegacySettings(
    val settingsId: String,
    val services: List<ServiceEntry>,
    val ccpa: CCPASettings? = null,
    val framework: String? = null,
    val tcfEnabled: Boolean = false,
    val gdprOptions: GdprOptions? = null,
    val secondLayerTimeoutSeconds: Int? = null,
)
