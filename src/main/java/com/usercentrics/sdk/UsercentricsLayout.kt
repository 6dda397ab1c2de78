package com.usercentrics.sdk

/** How the first layer is laid out: a bottom sheet, a popup (with margins in dp) or full screen. */
sealed class UsercentricsLayout {
    object Sheet : UsercentricsLayout()

    class Popup(
        val position: PopupPosition,
        val horizontalMarginInDp: Float? = null,
        val verticalMarginInDp: Float? = null,
    ) : UsercentricsLayout()

    object Full : UsercentricsLayout()
}
