package uisettings

import app.consent.settings.ConsentActionCard
import com.usercentrics.sdk.ui.components.g_2

/**
 * A banner screen's footer: whether the user may customize (CCPA), its consent-or-pay cards, its
 * predefined buttons in rows (label and kind each) and the powered-by line (null: none).
 */
data class DefaultSettings(
    val enableCustomization: Boolean?,
    val cards: List<ConsentActionCard?>,
    val buttons: List<List<Pair<String, g_2>>>,
    val poweredBy: PoweredBy? = null,
) {
    /** The powered-by line: [b] its text. */
    class PoweredBy(val b: String?)
}
