/*
 * A clickable text span that passes its UILink to the handler when tapped and draws its text
 * underlined only when the flag is set.
 */
package com.usercentrics.sdk.ui.components

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import models.UILink

class LinkClickableSpan(
    private val link: UILink,
    private val handler: (UILink) -> Unit,
    private val underlined: Boolean,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        handler(link)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
