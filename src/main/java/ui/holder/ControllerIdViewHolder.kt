/*
 * Wraps a UCControllerId as a RecyclerView row. Once, at construction, it passes the theme to the
 * view's m method and then sets its margins from dimension resources, bottom margin included.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.theme.UCThemeData
import app.util2.ViewUtils2
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCControllerId

class ControllerIdViewHolder(
    theme: UCThemeData,
    val controllerId: UCControllerId
) :RecyclerView.ViewHolder(controllerId) {
    init {
        controllerId.m(theme)
        // getDimension returns pixels as a float, and toInt drops the fraction.
        ViewUtils2.applyMargins(
            target = controllerId,
            topMargin = controllerId.resources.getDimension(R.dimen.ucControllerIdVerticalMargin).toInt(),
            horizontalMargin = controllerId.resources.getDimension(R.dimen.ucControllerIdHorizontalMargin).toInt(),
            includeBottom = true
        )
    }
}
