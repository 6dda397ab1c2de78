/*
 * Loads consent settings asynchronously. loadConsent reads the remembered session state from
 * ruleRepository and gives it to a ConsentStateBuilder worker, together with this controller.
 * networkService runs the worker, and on completion a BannerCallback receives the caller's
 * callback and the same session state.
 */
package app.consent9

import app.ccpa.CcpaConsentReader
import app.consent10.ConsentDataSource
import app.consent2.BannerCallback
import app.coroutine2.LegalBasisLocalizationLoader
import app.flow.RequestBroker
import app.legacy.SettingsLegacy
import app.settings2.SettingsLoader
import ads.consent.GarveVoConsent
import client.EventTracker
import client.RequestHandler
import data.Context2

class ConsentController(val client: SettingsLoader,
                        val ruleRepository: EventTracker,
                        val storageRepository: LegalBasisLocalizationLoader,
                        val userDataSource: ConsentDataSource,
                        val tracker: CcpaConsentReader,
                        val eventBus: GarveVoConsent,
                        val settingsRepository: Context2,
                        val networkService: RequestBroker) {

    companion object

    fun loadConsent(
            callback: (SettingsLegacy) -> Unit
    ) {
        // The cast throws ClassCastException when ruleRepository is not a RequestHandler, so that
        // must hold before any worker starts.
        val oldOptionsState = (ruleRepository as RequestHandler).rememberedSessionState

        val worker = ConsentStateBuilder(this, oldOptionsState, null)

        networkService.execute(worker).onComplete(BannerCallback(this, callback, oldOptionsState))
    }
}
