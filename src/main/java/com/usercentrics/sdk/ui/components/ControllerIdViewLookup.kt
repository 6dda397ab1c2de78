/*
 * Turns an index into one value tied to a UCControllerId: two icon drawables loaded through the
 * view's context, or three child views found by id. Each instance serves a single index, and every
 * invoke repeats the lookup.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ui.R
import uikit.DrawableLoader
import kotlin.jvm.internal.Lambda

/** Lazily resolves the icons and child views of a [UCControllerId], selected by [index]. */
class ControllerIdViewLookup(
    private val controllerId: UCControllerId,
    private val index: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Only 0 through 3 are matched explicitly, so any other index, such as 4 or -1, yields the
        // value text view.
        return when (index) {
            0 -> {
                val context = controllerId.context
                DrawableLoader.getDrawable(context, R.drawable.uc_ic_check_circle_outline)
            }
            1 -> {
                val context = controllerId.context
                DrawableLoader.getDrawable(context, R.drawable.uc_ic_copy)
            }
            // The result type is Any? because findViewById gives null when the id is not in the
            // inflated layout.
            2 -> controllerId.findViewById<UCImageView>(R.id.ucControllerIdCopy)
            3 -> controllerId.findViewById<UCTextView>(R.id.ucControllerIdLabel)
            else -> controllerId.findViewById<UCTextView>(R.id.ucControllerIdValue)
        }
    }
}
