package com.usercentrics.sdk.ui.components.cards

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import spec.CardActionListener

/**
 * A second-layer card: a header (ucCardHeader: the title and the slot for its switch), the
 * description, the list of further switches (ucCardSwitchList) and the details that a tap on the
 * header shows or hides (ucCardExpandableContent). [Q] is whether the details show; [R_2] applies
 * a change of it.
 */
class UCCard(context: Context) : LinearLayout(context) {
    var Q: Boolean = false
    var R_2: (Boolean) -> Unit = { expanded -> showDetails(expanded) }

    val header = LinearLayout(context).apply { id = R.id.ucCardHeader }
    val title = UCTextView(context).apply { id = R.id.ucCardTitle; textSize = 16f }
    val description = UCTextView(context).apply { id = R.id.ucCardDescription; textSize = 14f }
    val switchList = LinearLayout(context).apply { id = R.id.ucCardSwitchList; orientation = VERTICAL }
    val expandableContent = LinearLayout(context).apply { id = R.id.ucCardExpandableContent; orientation = VERTICAL; visibility = View.GONE }
    private val switchListDivider = View(context).apply { id = R.id.ucCardSwitchListDivider }
    private val expandedDivider = View(context).apply { id = R.id.ucCardDividerExpandedContent; visibility = View.GONE }
    private val bottomSpacing = View(context).apply { id = R.id.ucCardBottomSpacing }

    init {
        orientation = VERTICAL
        val pad = dp(12)
        setPadding(pad, pad / 2, pad, pad / 2)
        header.addView(title, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(header)
        addView(description)
        addView(switchListDivider, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)))
        addView(switchList)
        addView(expandedDivider, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)))
        addView(expandableContent)
        addView(bottomSpacing, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(4)))
        title.setOnClickListener(CardActionListener(this, 0))
    }

    /** Applies [theme]: the card's background and border, the texts' font and colour. */
    fun e(theme: UCThemeData) {
        val palette = theme.colorPalette
        background = GradientDrawable().apply {
            cornerRadius = dp(theme.bannerCornerRadius).toFloat()
            setColor(palette.layerBackgroundSecondaryColor ?: palette.layerBackgroundColor ?: Color.WHITE)
            setStroke(dp(1), palette.tabsBorderColor)
        }
        title.setTypeface(theme.fonts.fontBold, Typeface.BOLD)
        description.typeface = theme.fonts.font
        val text = palette.text100 ?: Color.DKGRAY
        title.setTextColor(text)
        description.setTextColor(palette.text80 ?: text)
        switchListDivider.setBackgroundColor(palette.tabsBorderColor)
        expandedDivider.setBackgroundColor(palette.tabsBorderColor)
    }

    private fun showDetails(expanded: Boolean) {
        val shown = expanded && expandableContent.childCount > 0
        expandableContent.visibility = if (shown) View.VISIBLE else View.GONE
        expandedDivider.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
