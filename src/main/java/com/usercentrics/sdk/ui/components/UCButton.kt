package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.usercentrics.sdk.ui.R

/**
 * The banner's button: a rounded background image (ucButtonBackground) under a centred label
 * (ucButtonText). [k] applies a button's settings and its click action.
 */
open class UCButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val background = UCImageView(context).apply { id = R.id.ucButtonBackground }
    private val label = UCTextView(context).apply {
        id = R.id.ucButtonText
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    /** The button's label. */
    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
        }

    /** The settings last applied by [k]. */
    var settings: d_2? = null
        private set

    init {
        isClickable = true
        isFocusable = true
        addView(background, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(label, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows [button] and runs [onClick] on each tap. */
    fun k(button: d_2, onClick: () -> Unit) {
        settings = button
        label.text = button.label
        label.isAllCaps = button.isAllCaps
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, button.textSizeInSp)
        label.setTextColor(button.textColor ?: Color.WHITE)
        button.font?.let { label.typeface = it }
        background.setImageDrawable(GradientDrawable().apply {
            setColor(button.backgroundColor ?: Color.DKGRAY)
            cornerRadius = button.cornerRadius * resources.displayMetrics.density
        })
        contentDescription = button.label
        setOnClickListener { onClick() }
    }
}
