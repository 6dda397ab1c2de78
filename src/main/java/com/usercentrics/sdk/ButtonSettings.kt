package com.usercentrics.sdk

/** One button of a custom button layout. */
data class ButtonSettings(
    val type: ButtonType,
)
