package app.exceptions

/** A second-layer card whose content no card view can show. */
class UnsupportedCardException(message: String) : RuntimeException(message)
