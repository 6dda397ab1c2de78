package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView

/**
 * The cookie-information view that ConsentCallbackLambda (kind 4) puts into a dialog: a header
 * (close icon, title), the cookie list, a loading box and a retry box with a try-again button.
 * [source] is the holder that lambda fills: a the storage information shown, b the close action
 * (function reference on the ToolbarHolder), c/d its lazies. Views are looked up through
 * [ViewProvider] by the ids of com.usercentrics.sdk.ui.R.id.
 */
class CookieDialog(context: Context, val eventListener: Any?, val source: v_2) : LinearLayout(context) {

    /** Holds the close action the close icon runs (CookieDialogClickListener kind 0). */
    class ActionHolder(val action: Any?)

    val actionHolder = ActionHolder(source.b)

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.addView(UCTextView(context).also { it.id = R.id.ucCookieDialogTitle })
        header.addView(UCImageView(context).also { it.id = R.id.ucCookieDialogClose })
        addView(header)
        addView(LinearLayout(context).also { box ->
            box.id = R.id.ucCookieLoadingBox
            box.addView(ProgressBar(context))
            box.addView(UCTextView(context).also { it.id = R.id.ucCookieLoadingText })
        })
        addView(LinearLayout(context).also { box ->
            box.id = R.id.ucCookieRetryBox
            box.orientation = VERTICAL
            box.visibility = View.GONE
            box.addView(UCTextView(context).also { it.id = R.id.ucCookieRetryMessage })
            box.addView(UCTextView(context).also { it.id = R.id.ucCookieTryAgainBtn })
        })
        addView(RecyclerView(context).also {
            it.id = R.id.ucCookieDialogList
            it.layoutManager = LinearLayoutManager(context)
        })
        // The same two actions as CookieDialogClickListener (kind 0 close, else try again), without
        // its androidx.activity.a0_2 cast, so that this view does not need that hub to compile.
        (ViewProvider(this, 1).invoke() as View).setOnClickListener { (actionHolder.action as? Function0<*>)?.invoke() }
        (ViewProvider(this, 8).invoke() as View).setOnClickListener { handleClick() }
    }

    /** Try again: shows the loading box instead of the retry box and loads again. */
    fun handleClick() {
        (ViewProvider(this, 6).invoke() as View).visibility = View.GONE
        (ViewProvider(this, 4).invoke() as View).visibility = View.VISIBLE
        ViewProvider(this, 0).invoke()
    }

    companion object {
        /**
         * Loading finished: hides the loading box; the list shows when there is storage
         * information ([source] a), otherwise the retry box.
         */
        @JvmStatic
        fun handleCallback(dialog: CookieDialog) {
            (ViewProvider(dialog, 4).invoke() as View).visibility = View.GONE
            val loaded = dialog.source.a != null
            (ViewProvider(dialog, 2).invoke() as View).visibility = if (loaded) View.VISIBLE else View.GONE
            (ViewProvider(dialog, 6).invoke() as View).visibility = if (loaded) View.GONE else View.VISIBLE
        }
    }
}
