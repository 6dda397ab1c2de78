/*
 * Adapts a SettingsLegacy callback into a no-argument function: each invoke builds settings from
 * the label, the controller's settingsRepository and storage.
 */
package app.consent9

import app.consent3.ServiceHandles
import app.consent3.CcpaSettingsData
import app.legacy.SettingsLegacy

class ConsentLambda(val action: (SettingsLegacy) -> Unit, val settings: CcpaSettingsData, val consent: ConsentController, val storage: ServiceHandles) : Function0<Unit> {
    override fun invoke() {
        val settingsLegacy = SettingsLegacy(settings.label, consent.settingsRepository, storage)
        action(settingsLegacy)
    }
}
