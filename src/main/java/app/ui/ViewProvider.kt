/*
 * Gives CookieDialog deferred results through one Function0 class: kind 0 runs the dialog's
 * callback handler and returns Unit, while other kinds look up one of the dialog's views by
 * resource id.
 */
package app.ui

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView

/**
 * Lazy providers for [CookieDialog]; [kind] selects the callback or the view to look up.
 */
class ViewProvider(val dialog: CookieDialog, val kind: Int) : Function0<Any?> {
    /**
     * Nothing is cached, so each call does the lookup again; any kind outside 0 to 7, such as 8 or
     * -1, returns the try-again button.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            CookieDialog.handleCallback(dialog)
            Unit
        }
        1 -> dialog.findViewById<UCImageView>(R.id.ucCookieDialogClose)
        2 -> dialog.findViewById<RecyclerView>(R.id.ucCookieDialogList)
        3 -> dialog.findViewById<UCTextView>(R.id.ucCookieDialogTitle)
        4 -> dialog.findViewById<LinearLayout>(R.id.ucCookieLoadingBox)
        5 -> dialog.findViewById<UCTextView>(R.id.ucCookieLoadingText)
        6 -> dialog.findViewById<LinearLayout>(R.id.ucCookieRetryBox)
        7 -> dialog.findViewById<UCTextView>(R.id.ucCookieRetryMessage)
        else -> dialog.findViewById<UCTextView>(R.id.ucCookieTryAgainBtn)
    }
}
