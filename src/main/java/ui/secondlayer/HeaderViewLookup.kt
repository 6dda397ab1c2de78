/*
 * Resolves one child view of a UCSecondLayerHeader, chosen by viewId, so each id can back its own
 * lazily looked-up view. Ids 0 to 9 map to fixed resource ids, and any other id falls through to
 * the title view.
 */
package ui.secondlayer

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader

class HeaderViewLookup(
    private val header: UCSecondLayerHeader,
    private val viewId: Int
) : () -> Any? {

    // W is a lateinit view; reading it before it is set throws
    override fun invoke(): Any? = when (viewId) {
        // findViewById returns null when no matching view exists, so every branch can yield null.
        0 -> header.findViewById<ViewStub>(R.id.ucHeaderStub)
        // The back button, language icon, language loading bar and logo are searched inside W, not
        // in the header itself.
        1 -> header.W.findViewById<UCImageView>(R.id.ucHeaderBackButton)
        2 -> header.findViewById<UCImageView>(R.id.ucHeaderCloseButton)
        3 -> header.findViewById<View>(R.id.ucHeaderContentDivider)
        4 -> header.findViewById<UCTextView>(R.id.ucHeaderDescription)
        5 -> header.W.findViewById<UCImageView>(R.id.ucHeaderLanguageIcon)
        6 -> header.W.findViewById<ProgressBar>(R.id.ucHeaderLanguageLoading)
        7 -> header.findViewById<ViewGroup>(R.id.ucHeaderLinks)
        8 -> header.W.findViewById<UCImageView>(R.id.ucHeaderLogo)
        9 -> header.findViewById<TabLayout>(R.id.ucHeaderTabLayout)
        else -> header.findViewById<UCTextView>(R.id.ucHeaderTitle)
    }
}
