package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import app.theme.UCThemeData

/** A section's title in the second layer's list. */
class UCSectionTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UCTextView(context, attrs) {
    /** Applies the theme's title style. */
    fun l(theme: UCThemeData) {
        k(theme)
    }
}
