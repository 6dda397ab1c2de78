package data

/**
 * The consent SDK's log level, given to UsercentricsOptions (e). Messages at or above the level are
 * written to logcat; NONE writes nothing.
 */
enum class ConsentData {
    NONE,
    ERROR,
    WARNING,
    DEBUG;

    fun allows(level: ConsentData): Boolean = this != NONE && level != NONE && level.ordinal <= ordinal
}
