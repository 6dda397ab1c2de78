package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * The consent UI's controller-id row (label, value, copy button). After a copy the button shows a
 * check mark; [l] (posted later, app.ui.DeferredAction kind 17) puts the copy icon back.
 */
open class UCControllerId @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    @JvmField
    var copyButton: ImageView? = null

    @JvmField
    var copyIcon: Drawable? = null

    fun l() {
        copyButton?.setImageDrawable(copyIcon)
    }

    /** Applies the theme's body style to the row's texts. */
    fun m(theme: app.theme.UCThemeData) {
        for (i in 0 until childCount) (getChildAt(i) as? UCTextView)?.let { UCTextView.h(it, theme, 0) }
    }
}
