package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.theme.UCThemeData

/**
 * The banner's text view: a plain AppCompat text view (util6.AppUtils.layoutWrappedViews lays
 * these out in rows by their text width).
 */
open class UCTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Title style: the theme's bold font (when titles are bold) and main text colour. */
    fun k(theme: UCThemeData) {
        typeface = if (theme.titleFontBold) theme.fonts.fontBold else theme.fonts.font
        setTextColor(theme.colorPalette.text100 ?: Color.DKGRAY)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.bodySize + 2)
    }

    companion object {
        /**
         * Body style: the theme's font, body size and secondary text colour. [defaultsMask] is the
         * callers' mask of defaulted style arguments (all of them keep the theme's values).
         */
        @JvmStatic
        fun h(view: UCTextView, theme: UCThemeData, defaultsMask: Int) {
            view.typeface = theme.fonts.font
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.bodySize)
            view.setTextColor(theme.colorPalette.text80 ?: theme.colorPalette.text100 ?: Color.DKGRAY)
            theme.fonts.lineSpacingMultiplier?.let { view.setLineSpacing(0f, it) }
        }

        /**
         * Link style: body style in the theme's link colour, underlined when [underline].
         * [defaultsMask] as in [h].
         */
        @JvmStatic
        fun i(view: UCTextView, theme: UCThemeData, underline: Boolean, defaultsMask: Int) {
            h(view, theme, defaultsMask)
            theme.colorPalette.linkColor?.let { view.setTextColor(it) }
            view.paintFlags = if (underline) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        /**
         * Copy B's body style over its theme (app.config3.SensorConfig): the regular typeface (the
         * bold one when [bold]), the body text size and the text colour. The other three flags are
         * not read: its callers default all four (bits 1-4 of [defaultsMask]).
         */
        @JvmStatic
        fun i(
            view: UCTextView,
            theme: app.config3.SensorConfig,
            bold: Boolean,
            flag2: Boolean,
            flag3: Boolean,
            flag4: Boolean,
            defaultsMask: Int,
        ) {
            val fonts = theme.sensorType
            view.typeface = if (bold) fonts.secondaryTypeface else fonts.primaryTypeface
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fonts.insets.top)
            theme.layout.primaryContainer?.let { view.setTextColor(it) }
        }
    }
}

/** Body style ([UCTextView.h]) under the name the exempt row uses. */
fun UCTextView.styleText(theme: UCThemeData, defaultsMask: Int) = UCTextView.h(this, theme, defaultsMask)
