/*
 * Turns a click into a deny-all layer selection on the presenter; kind 0 and every other kind
 * value send DENY_ALL_LINK.
 */
package ui.firstlayer

import android.view.View
import app.consent3.LinkAction
import app.flags2.InAppMessagePresenter

class DenyAllClickListener(val controller: InAppMessagePresenter, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> controller.onLayerSelected(LinkAction.DENY_ALL_LINK)
            else -> controller.onLayerSelected(LinkAction.DENY_ALL_LINK)
        }
    }
}
