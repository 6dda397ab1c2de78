package com.usercentrics.sdk

/** Style of the second layer. */
data class SecondLayerStyleSettings(
    val buttonLayout: ButtonLayout? = null,
    val showCloseButton: Boolean? = null,
)
