/*
 * Holds a PopupWindow for an anchor, dismisses it on notification, and converts 8 dp padding to
 * pixels on every read.
 */
package popup

import android.content.Context
import android.widget.PopupWindow
import anchor.AnchorTarget
import app.format.CompatUtils
import content.PopupContent

internal class PopupAnchor(private val context: Context, private val anchor: AnchorTarget) :
    PopupWindow.OnDismissListener {

    private val popup = PopupWindow()

    var popupContent: PopupContent? = null

    val paddingPx: Int get() = CompatUtils.dpToPxInt(context, 8)

    override fun onDismiss() {
        // Dismisses only a popup that is currently showing.
        if (popup.isShowing) {
            popup.dismiss()
        }
    }
}
