/*
 * Opens the banner's second layer when invoked, unless a dialog is already showing. It builds a
 * dialog from the captured context, settings and UI factory. The optional caller-supplied state is
 * converted into the initial state the dialog expects, so the toggle, tab and per-service choices
 * can be preset.
 */
package consent2

import android.content.Context
import app.banner.SecondLayerInitialState
import app.consent.settings.PredefinedUIDecision
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.ui.PredefinedUIFactoryHolder

internal class ShowSecondLayerAction(
    private val banner: UsercentricsBanner,
    private val context: Context,
    private val layoutSettings: UiSettings,
    private val uiFactory: PredefinedUIFactoryHolder,
    private val secondLayerState: UsercentricsSecondLayerState?
) : Function0<Unit> {
    override fun invoke() {
        val activeDialogRef = UsercentricsBanner.activeDialog
        // A null at any point in the chain counts as not showing, so a missing or released dialog
        // lets a new one open.
        val isAlreadyShowing = activeDialogRef?.get()?.dialog?.let { dialog ->
            dialog.isShowing
        } ?: false

        // A second open while one is visible is dropped, and only a message is passed on.
        if (isAlreadyShowing) {
            io.sentry.android.core.m0_2.p(
                "UsercentricsBanner",
                "showSecondLayer called while banner is already showing. Ignoring."
            )
        } else {
            val dialog = banner.getDialog(context, layoutSettings, null, false, uiFactory)
            // A null state passes null. Otherwise each service decision becomes a
            // PredefinedUIDecision with the same id and consent-type map, in the same order.
            dialog.showSecondLayer(
                secondLayerState?.let { state ->
                    SecondLayerInitialState(
                        ccpaOptOutToggle = state.ccpaOptOutToggleValue,
                        activeTabIndex = state.activeTabIndex,
                        serviceDecisions = state.serviceDecisions.map { item ->
                            PredefinedUIDecision(
                                serviceId = item.serviceId,
                                values = item.consentTypeValues
                            )
                        }
                    )
                }
            )
        }
    }
}
