/*
 * Turns an index into one child view of a UCExemptAction. 0 gives the button, 1 the description,
 * and any other index the title. Each view is found by id again on every invoke.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ui.R
import kotlin.jvm.internal.Lambda

/** Lazily resolves the child views of a [UCExemptAction], selected by [index]. */
class ExemptActionViewLookup(
    private val action: UCExemptAction,
    private val index: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> action.findViewById<UCButton>(R.id.ucExemptActionButton)
            1 -> action.findViewById<UCTextView>(R.id.ucExemptActionDescription)
            else -> action.findViewById<UCTextView>(R.id.ucExemptActionTitle)
        }
    }
}
