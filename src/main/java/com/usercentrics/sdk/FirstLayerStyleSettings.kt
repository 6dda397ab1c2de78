package com.usercentrics.sdk

/** Style of the first layer; null values keep the defaults. */
data class FirstLayerStyleSettings(
    val layout: Any? = null,
    val headerImage: Any? = null,
    val title: Any? = null,
    val message: Any? = null,
    val buttonLayout: ButtonLayout? = null,
    val backgroundColor: Int? = null,
    val cornerRadius: Float? = null,
)
