/*
 * Resets stored consent state and then resynchronises consents. run must be called on the main
 * thread. It logs a warning, clears the controller id and session, and gives the retry handler a
 * new hashed label with reset item filters. Caches and provider consents are cleared only when
 * consent is required. It then updates the UI controller, may dispatch CCPA handling, and syncs
 * consents last, so the sync sees every reset.
 */
package app.consent2

import ads.consent.GarveVoConsent
import client.RequestHandler
import app.coder.BufferCoder
import app.consent3.ItemFilter
import app.consent7.SettingsLoader
import app.services.AppServices
import app.util5.AppUtils
import com.usercentrics.sdk.GarveVoProvider
import java.util.UUID
import ui.firstlayer.DispatchLambda

internal class SaveSettingsJob(private val manager: ConsentManager) {
    fun run() {
        // Checked before any state is touched.
        AppUtils.assertMainThread()
        val c: ConsentManager = this.manager
        val bundle: AppServices = c.services
        val tracker = bundle.getTracker()
        val cs = CharArray(21)
        cs[14] = (0xfffff0d9 xor 0xfffff08a).toInt().toChar()
        cs[6] = (cs[14].code xor 0x3d).toChar()
        cs[2] = (cs[14].code xor 0x36).toChar()
        cs[5] = (cs[14].code xor 0x3a).toChar()
        cs[7] = (cs[6].code xor 9).toChar()
        cs[17] = (cs[7].code xor 0x14).toChar()
        cs[20] = (cs[7].code xor 9).toChar()
        cs[18] = (cs[2].code xor 0xc).toChar()
        cs[19] = (cs[2].code xor 0xa).toChar()
        cs[8] = (cs[18].code xor 0x49).toChar()
        cs[9] = (cs[14].code xor 6).toChar()
        cs[13] = (cs[19].code xor 0x4f).toChar()
        cs[3] = (cs[19].code xor 0xe).toChar()
        cs[0] = (cs[8].code xor 0x63).toChar()
        cs[12] = (cs[7].code xor 0x15).toChar()
        cs[4] = (cs[13].code xor 0x52).toChar()
        cs[1] = (cs[12].code xor 0x1e).toChar()
        cs[16] = (cs[4].code xor 1).toChar()
        cs[15] = (cs[13].code xor 0x45).toChar()
        cs[10] = (cs[7].code xor 0x14).toChar()
        cs[11] = (cs[20].code xor 0xb).toChar()
        // The warning text is assembled at runtime from the array above and logged without a
        // throwable.
        val v: String = String(cs).intern()
        tracker.logWarning(v, null)
        val controllerId = ""
        // The same value is later passed to uiController.updateControllerId, so the manager and
        // the UI agree.
        c.controllerId = controllerId
        bundle.sessionManager.reset()
        val rh: RequestHandler = bundle.httpRetryPolicy as RequestHandler
        val rhState = rh.state
        // A random UUID is hashed with SHA-256 into hex, so each run gets a new label unrelated to
        // the previous one.
        rhState.label = rh.digestHelper.sha256Hex(UUID.randomUUID().toString())
        for (item in rhState.secondaryItems) {
            // Every secondary item gets a fresh filter with an empty list and false.
            item.theme = ItemFilter(emptyList(), false)
        }
        if (c.isConsentRequired()) {
            val bc: BufferCoder = bundle.localeStore as BufferCoder
            bc.clearCache()
            bc.cache.clear()
            val cachedSettings = bc.settings
            // Settings may not be loaded yet; in that case only the two caches above are cleared.
            if (cachedSettings != null) {
                cachedSettings.rateSetting.clear()
                cachedSettings.sizeSetting.clear()
                cachedSettings.headersSetting.clear()
                cachedSettings.tagsSetting.clear()
                cachedSettings.sampleSetting.clear()
            }
            if (rh.isEnabled()) {
                val at: GarveVoConsent = bundle.stateMachine
                // Each provider is rebuilt with false through GarveVoProvider.a; null providers
                // stay null. storedIds is then recomputed so it matches the new list.
                at.providers = at.providers?.map { provider -> GarveVoProvider.a(provider, false) }
                at.storedIds = at.providersToString()
            }
        }
        bundle.uiController.updateControllerId(controllerId, true)
        // The CCPA dispatch runs only when isEnabled(true) reports false.
        if (!c.options.isEnabled(true)) {
            val ccpaHandler = bundle.ccpaHandler
            val stateHolder = (ccpaHandler.source as SettingsLoader).stateHolder
            val h: DispatchLambda = DispatchLambda(ccpaHandler, 17)
            // Run right away when the value is already there, otherwise queue until it arrives
            val settingsData = stateHolder.value
            if (settingsData != null) {
                h.invoke(settingsData)
            } else {
                // The handler waits in the callback list until the state holder delivers its
                // value.
                stateHolder.callbacks.add(h)
            }
        }
        c.syncConsents()
    }
}
