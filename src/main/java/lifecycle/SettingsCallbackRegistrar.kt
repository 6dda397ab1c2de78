package lifecycle

import actions.ButtonAction
import app.descriptors.CallbackDispatcher
import billing.SessionReplayer
import java.io.Serializable
import settings.SettingsOrchestrator

/**
 * Runs a settings callback at once if settings are already loaded, otherwise queues it in SettingsOrchestrator.
 */
class SettingsCallbackRegistrar(
    val billingService: SessionReplayer,
    val settingsOrchestrator: SettingsOrchestrator
) : () -> Unit {
    /**
     * Loaded settings run the callback now; otherwise it waits in pendingCallbacks and nothing
     * runs here.
     */
    override fun invoke() {
        val settingsHolder: ButtonAction = settingsOrchestrator.settingsHolder
        val callback = CallbackDispatcher(this, 16)
        val loadedSettings = settingsHolder.value as Serializable?
        if (loadedSettings != null) {
            callback.invoke(loadedSettings)
        } else {
            (settingsHolder.pendingCallbacks as ArrayList<Any?>).add(callback)
        }
    }
}
