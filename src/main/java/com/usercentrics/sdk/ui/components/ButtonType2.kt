package com.usercentrics.sdk.ui.components

/**
 * The banner button kinds ButtonMapper maps both the SDK's ButtonType and the predefined buttons
 * onto (ButtonSettings2.type).
 */
internal enum class ButtonType2 {
    ACCEPT_ALL,
    DENY_ALL,
    OK,
    SAVE,
    MORE,
    SUBSCRIBE,
}
