package com.usercentrics.sdk

/** Style of both layers; null values keep the banner's defaults. */
data class GeneralStyleSettings(
    val textColor: Int? = null,
    val layerBackgroundColor: Int? = null,
    val layerBackgroundSecondaryColor: Int? = null,
    val linkColor: Int? = null,
    val tabColor: Int? = null,
    val bordersColor: Int? = null,
    val toggleStyleSettings: Any? = null,
    val font: android.graphics.Typeface? = null,
    val logo: android.graphics.Bitmap? = null,
    val links: Any? = null,
    val windowFullscreen: Boolean? = null,
    val disableSystemBackButton: Boolean? = null,
    val statusBarColor: Int? = null,
)
