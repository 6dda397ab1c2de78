/*
 * Wraps a UCExemptAction as a RecyclerView row. At construction it passes the theme to k and then
 * applies the card margin resources on the sides, top and bottom.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.theme.UCThemeData
import app.util2.ViewUtils2
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCExemptAction

class ExemptActionViewHolder(
    theme: UCThemeData,
    val exemptAction: UCExemptAction,
) :RecyclerView.ViewHolder(exemptAction) {
    init {
        exemptAction.k(theme)
        // getDimension returns pixels as a float, and toInt drops the fraction.
        ViewUtils2.applyMargins(
            target = exemptAction,
            horizontalMargin = exemptAction.resources.getDimension(R.dimen.ucCardHorizontalMargin).toInt(),
            topMargin = exemptAction.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt(),
            includeBottom = true
        )
    }
}
