package com.usercentrics.sdk

/** The banner's buttons. */
enum class ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE,
}
