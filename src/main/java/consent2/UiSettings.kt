package consent2

import app.consent.settings.AriaLabels
import app.consent.settings.PredefinedUIScreenSettings
import java.util.Locale

/**
 * What the banner shows, built from the consent core's loaded settings: the content's locale,
 * the first layer's screen settings, accessibility labels and button labels; [consents] reads
 * the current consents from the core.
 */
class UiSettings(
    val manager: ConsentManagerImpl,
    val contentLocale: Locale?,
    val predefinedUi: PredefinedUIScreenSettings,
    val ariaLabels: AriaLabels,
    val buttonLabels: com.google.firebase.messaging.w_2,
) {
    fun consents(): List<*> = manager.getConsents()
}
