/*
 * Bundles a layer's settings, state, label, services, categories and legal-basis flag and text,
 * handing the settings to SettingsHolder, with LEFT as the default alignment.
 */
package app.consent13

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import app.banner.Alignment
import common.SettingsHolder
import layer.Layer

class LayerState(
    val settings: UsercentricsSettings,
    val consentState: Layer,
    val label: String,
    val services: List<*>,
    val categories: List<String>,
    val showLegalBasis: Boolean,
    val legalBasisText: LegalBasisLocalization
) : SettingsHolder(settings) {
    companion object {
        val DEFAULT_ALIGNMENT: Alignment = Alignment.LEFT
    }
}
