package com.usercentrics.sdk.ui.secondLayer.component.footer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle

/**
 * The second layer's footer: a divider, the opt-out toggle with its text (shown when the layer
 * has one), the rows of buttons (ucFooterButtonsContainer) and the provider's note.
 */
class UCSecondLayerFooter(context: Context, theme: UCThemeData) : LinearLayout(context) {
    val buttonsContainer = LinearLayout(context).apply { id = R.id.ucFooterButtonsContainer; orientation = VERTICAL }
    val toggle = UCToggle(context).apply { id = R.id.ucFooterSwitch; visibility = View.GONE }
    val toggleText = UCTextView(context).apply { id = R.id.ucFooterSwitchText; visibility = View.GONE }
    val textProvider = UCTextView(context).apply { id = R.id.ucFooterTextProvider; visibility = View.GONE }

    init {
        orientation = VERTICAL
        tag = "ucFooter"
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        addView(View(context).apply { id = R.id.ucFooterDivider; setBackgroundColor(theme.colorPalette.tabsBorderColor) },
            LayoutParams(LayoutParams.MATCH_PARENT, (resources.displayMetrics.density).toInt().coerceAtLeast(1)))
        val toggleRow = LinearLayout(context)
        toggleRow.addView(toggleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        toggleRow.addView(toggle)
        addView(toggleRow)
        addView(buttonsContainer)
        addView(textProvider)
        val text = theme.colorPalette.text100 ?: Color.DKGRAY
        toggleText.setTextColor(text)
        textProvider.setTextColor(theme.colorPalette.text80 ?: text)
    }

    /** Shows the opt-out toggle with [label], on when [checked]; a change goes to [onChange]. */
    fun showToggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        toggleText.text = label
        toggleText.visibility = View.VISIBLE
        toggle.visibility = View.VISIBLE
        toggle.isChecked = checked
        toggle.setOnCheckedChangeListener { _, value -> onChange(value) }
        toggleText.setOnClickListener { j(this) }
    }

    companion object {
        /** A tap on the toggle's text flips the toggle. */
        @JvmStatic
        fun j(footer: UCSecondLayerFooter) {
            footer.toggle.toggle()
        }
    }
}
