package com.usercentrics.sdk

/** Style settings the banner is shown with. */
data class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null,
    val variantName: String? = null,
)
