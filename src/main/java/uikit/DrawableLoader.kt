package uikit

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util6.AppUtils
import com.usercentrics.sdk.ui.components.UCTextView

/** The banner's drawables (loaded mutable, so a tint stays on this copy) and its wrapped rows of texts. */
object DrawableLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)?.mutate()

    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable? = load(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = load(context, id)

    /**
     * [views] (text views) in rows that wrap at the screen width, [spacing] apart; with
     * [centerVertically] each row centres its views vertically.
     */
    @JvmStatic
    fun buildRow(context: Context, views: List<UCTextView>, spacing: Int, centerVertically: Boolean): View {
        val layout = AppUtils.layoutWrappedViews(context, ArrayList(views), spacing)
        if (centerVertically) {
            for (i in 0 until layout.childCount) (layout.getChildAt(i) as? LinearLayout)?.gravity = Gravity.CENTER_VERTICAL
        }
        return layout
    }

    @JvmStatic
    fun createLayout(context: Context, views: List<UCTextView>, spacing: Int, centerVertically: Boolean): View =
        buildRow(context, views, spacing, centerVertically)
}
