/*
 * Deferred lookup for a card, where the index picks one resource or child view; indexes 0 and 1
 * read the card's resources, 2 to 10 find child views, and any other index returns the title view.
 */
package spec

import android.view.View
import android.view.ViewGroup
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.components.cards.UCCard
import kotlin.jvm.internal.Lambda
import app.util5.AppUtils

class CardViewLookup(@JvmField val card: UCCard, @JvmField val index: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each invoke does the lookup again, since nothing is cached here, and findViewById returns
     * null when the id is not in the card's layout.
     */
    override fun invoke(): Any? = when (index) {
        // getDimension gives pixels as a float and toInt drops the fraction, so 12.7 becomes 12.
        0 -> card.getContext().getResources().getDimension(R.dimen.ucCardVerticalMargin).toInt()
        1 -> AppUtils.getDrawable(card.getContext(), R.drawable.uc_ic_expand)
        2 -> card.findViewById<View>(R.id.ucCardBottomSpacing)
        3 -> card.findViewById<UCTextView>(R.id.ucCardDescription)
        4 -> card.findViewById<View>(R.id.ucCardDividerExpandedContent)
        5 -> card.findViewById<ViewGroup>(R.id.ucCardExpandableContent)
        6 -> card.findViewById<View>(R.id.ucCardHeader)
        7 -> card.findViewById<UCButton>(R.id.ucCardIcon)
        8 -> card.findViewById<UCToggle>(R.id.ucCardSwitch)
        9 -> card.findViewById<ViewGroup>(R.id.ucCardSwitchList)
        10 -> card.findViewById<View>(R.id.ucCardSwitchListDivider)
        else -> card.findViewById<UCTextView>(R.id.ucCardTitle)
    }
}
