package com.usercentrics.sdk

/**
 * The first layer's header image: an extended image spanning the layer's width, a logo (with its
 * alignment and height in dp, null: the defaults), or none shown (Hidden).
 */
sealed class HeaderImageSettings {
    class ExtendedLogoSettings(val image: UsercentricsImage) : HeaderImageSettings()

    class LogoSettings(
        val image: UsercentricsImage,
        val alignment: SectionAlignment? = null,
        val heightInDp: Float? = null,
    ) : HeaderImageSettings()

    object Hidden : HeaderImageSettings()
}
