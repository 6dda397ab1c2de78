package app.ui

import android.view.View
import androidx.activity.a0_2

/**
 * Click listener for [CookieDialog]; [kind] selects which action runs.
 */
class CookieDialogClickListener(val dialog: CookieDialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 casts the held action to a0_2; any other type throws ClassCastException.
            0 -> (dialog.actionHolder.action as a0_2).invoke()
            else -> dialog.handleClick()
        }
    }
}
