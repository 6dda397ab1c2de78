package com.usercentrics.sdk.ui.components

/** The second layer's footer buttons (a shrunk name); SecondLayerPresenter dispatches on the ordinal. */
enum class e {
    DENY_ALL,
    ACCEPT_ALL,
    SAVE,
    MORE,
    OK,
}
