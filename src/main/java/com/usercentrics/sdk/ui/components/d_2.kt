package com.usercentrics.sdk.ui.components

import android.graphics.Typeface

/**
 * A banner button as UCButton draws it (a shrunk name): its label, its kind [g] and its style;
 * null colours keep UCButton's defaults.
 */
class d_2(
    val label: String,
    val g: g_2,
    val backgroundColor: Int? = null,
    val cornerRadius: Int = 4,
    val textColor: Int? = null,
    val textSizeInSp: Float = 14f,
    val isAllCaps: Boolean = false,
    val font: Typeface? = null,
)
