/*
 * Handles a view click with one of several actions, chosen by the integer kind and applied to an
 * untyped target that is cast to the type that kind expects. The one-argument constructor fixes
 * kind 1, so a bare callback runs on each click. If the target does not match its kind, the click
 * throws a ClassCastException.
 */
package ui.firstlayer

import android.view.View
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import consent.ConsentStore
import interaction.UserInteraction
import link.LinkClickHandler
import popup.PopupAnchor
import response.Responses

// Shared click listener; kind selects which behaviour runs for the given target.
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    constructor(function: Function0<*>) : this(function, 1)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as UCToggle).toggle()
            1 -> {
                val callback = target as Function0<*>
                callback.invoke()
            }
            2 -> {
                val anchor = target as PopupAnchor
                anchor.popup.dismiss()
                // The popup is dismissed first. Only a String tag on the clicked view is then
                // passed to popupContent, and a missing or non-String tag, or a null popupContent,
                // skips the call.
                val search = view.tag as? String
                if (search != null) {
                    val callback = anchor.popupContent
                    callback?.invoke(search)
                }
            }
            3 -> UCSecondLayerFooter.p(target as UCSecondLayerFooter)
            4 -> {
                val ctrl = (target as UCSecondLayerHeader).k0
                val storage = ctrl.storage
                val provider = storage.consentProvider
                // Report the current consents as a response without user interaction.
                val response = Responses.wrap(
                    PredefinedUIResponse(
                        UserInteraction.NO_INTERACTION,
                        (provider.store as ConsentStore).currentConsents(),
                        provider.controllerId as String
                    )
                )
                storage.resultChannel.send(response)
            }
            else -> {
                // Any kind outside 0 to 4 ends here and needs a LinkClickHandler target.
                val handler = target as LinkClickHandler
                handler.action.invoke()
            }
        }
    }
}
