package app.banner

/** The banner's show (ENTER) and hide (EXIT) animations. */
enum class AnimationType {
    ENTER,
    EXIT,
}
