/*
 * Returns a child view of the second-layer footer chosen by id. Id 0 gives the buttons container,
 * 1 the divider, 2 the switch and 3 the switch text. Any other id gives the text provider view.
 */
package app.consent.ui

import android.view.View
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter

// Looks up one of the footer's child views; id picks which one.
internal class FooterViewProvider(
    private val footer: UCSecondLayerFooter,
    private val id: Int
) : () -> Any? {
    /**
     * Looks the view up again on every call, so callers that want a single lookup should cache the
     * result, for example with lazy.
     */
    override fun invoke(): Any? = when (id) {
        0 -> footer.findViewById<LinearLayout>(R.id.ucFooterButtonsContainer)
        1 -> footer.findViewById<View>(R.id.ucFooterDivider)
        2 -> footer.findViewById<UCToggle>(R.id.ucFooterSwitch)
        3 -> footer.findViewById<UCTextView>(R.id.ucFooterSwitchText)
        else -> footer.findViewById<UCTextView>(R.id.ucFooterTextProvider)
    }
}
