/*
 * Holds everything needed to style one button: label, colors, corner radius, text size and casing,
 * font, border and a ButtonType2 kind.
 */
package com.usercentrics.sdk.ui.components

import android.graphics.Typeface

internal data class ButtonSettings2(
    val label: String,
    val backgroundColor: Int?,
    val cornerRadius: Int,
    val textColor: Int?,
    val textSizeInSp: Float,
    val isAllCaps: Boolean,
    val type: ButtonType2,
    val font: Typeface,
    val borderColor: Int?,
    val borderWidthInDp: Int?,
) {
    /**
     * Prints under the name UCButtonSettings rather than ButtonSettings2, listing every field in
     * declaration order.
     */
    override fun toString(): String =
        "UCButtonSettings(label=$label, backgroundColor=$backgroundColor, cornerRadius=$cornerRadius, " +
            "textColor=$textColor, textSizeInSp=$textSizeInSp, isAllCaps=$isAllCaps, type=$type, font=$font, " +
            "borderColor=$borderColor, borderWidthInDp=$borderWidthInDp)"

    companion object {}
}
