package com.usercentrics.sdk

/** Where a popup banner sits on the screen. */
enum class PopupPosition {
    BOTTOM,
    CENTER,
}
