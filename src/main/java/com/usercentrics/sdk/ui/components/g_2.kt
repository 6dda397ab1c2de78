package com.usercentrics.sdk.ui.components

/**
 * The banner's button kinds (a shrunk name). FirstLayerController.handleButtonAction and
 * SecondLayerView.handleAction dispatch on the ordinal: accept all, deny all, save, more, ok,
 * subscribe.
 */
enum class g_2 {
    ACCEPT_ALL,
    DENY_ALL,
    SAVE,
    MORE,
    OK,
    SUBSCRIBE,
}
