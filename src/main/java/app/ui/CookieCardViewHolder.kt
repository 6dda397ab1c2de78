/*
 * Applies theme colours to one card row when it is created: the title and content text views, a
 * rectangle background with a one-dp border, and the divider colour.
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config3.SensorConfig
import app.format.CompatUtils
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView

internal class CookieCardViewHolder(theme: SensorConfig, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lazy lookups are resolved at once in init below, so later reads reuse the same view without
     * another findViewById.
     */
    val titleView: Lazy<UCTextView> = lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardTitle) }
    private val titleDivider: Lazy<View> = lazy { itemView.findViewById<View>(R.id.ucCookieCardTitleDivider) }
    val contentView: Lazy<UCTextView> = lazy { itemView.findViewById<UCTextView>(R.id.ucCardContent) }

    init {
        UCTextView.i(titleView.value, theme, false, false, false, false, 30)
        UCTextView.i(contentView.value, theme, false, false, false, false, 30)

        val settings = theme.gradientBorderColor
        val colors = settings.start
        // When start is null the title keeps its layout background, while the card fill below uses
        // the fallback colour.
        if (colors != null) {
            titleView.value.setBackgroundColor(colors)
        }

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 0xFFFFFFFF is opaque white as an ARGB colour int.
            setColor(colors ?: 0xFFFFFFFF.toInt())
            val context = itemView.context
            // A width of 1 dp is converted to whole pixels for the current display density, and
            // the border uses the same lines colour as the divider.
            setStroke(
                CompatUtils.dpToPxInt(context, 1),
                settings.lines
            )
        }
        itemView.background = drawable

        titleDivider.value.setBackgroundColor(settings.lines)
    }
}
