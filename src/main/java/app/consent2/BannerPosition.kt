package app.consent2

/** Where a pop-up banner stands (consent.PositionedBannerLayout). */
enum class BannerPosition {
    BOTTOM,
    CENTER,
}
