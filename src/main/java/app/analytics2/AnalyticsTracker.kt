package app.analytics2

import app.layers.UiLayer
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.ui.PredefinedUIResponse
import consent2.ConsentManagerImpl

/**
 * The banner UI's view of the consent service (one shrunk class, two roles):
 * - the consent role: accept all / deny all / save the user's decisions through [manager], on the
 *   layer the user chose on, answering what the banner reports when it closes;
 * - the second-layer settings role: [uiSettings] (app.consent3.UiSettings), [tabs]
 *   (List of app.consent3.TabSettings) and [header] (app.headerconfig.HeaderSettings).
 */
class AnalyticsTracker(
    val manager: ConsentManagerImpl? = null,
    @JvmField var uiSettings: Any? = null,
    @JvmField var tabs: Any? = null,
    @JvmField var header: Any? = null,
) {
    /** The layer of the last choice reported through this tracker (null before any). */
    var lastLayer: UiLayer? = null
        private set

    fun acceptAll(layer: UiLayer): PredefinedUIResponse {
        val manager = requireManager()
        lastLayer = layer
        return PredefinedUIResponse(UsercentricsUserInteraction.ACCEPT_ALL, manager.acceptAll(), manager.controllerId)
    }

    fun denyAll(layer: UiLayer): PredefinedUIResponse {
        val manager = requireManager()
        lastLayer = layer
        return PredefinedUIResponse(UsercentricsUserInteraction.DENY_ALL, manager.denyAll(), manager.controllerId)
    }

    /** decisions: service template id to granted. */
    fun saveDecisions(layer: UiLayer, decisions: Map<String, Boolean>): PredefinedUIResponse {
        val manager = requireManager()
        lastLayer = layer
        return PredefinedUIResponse(UsercentricsUserInteraction.GRANULAR, manager.saveDecisions(decisions), manager.controllerId)
    }

    private fun requireManager(): ConsentManagerImpl =
        manager ?: throw IllegalStateException("AnalyticsTracker: no consent manager (settings-only tracker)")
}
