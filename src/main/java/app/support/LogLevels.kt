package app.support

/**
 * The levels a remote log call carries: 1 verbose, 2 warning, 3 error. The ordinal is the
 * severity used for the platform log (0 none, 1 warning, 2 error).
 */
enum class LogLevels(val value: Int) {
    VERBOSE(1),
    WARNING(2),
    ERROR(3);

    companion object {
        /** The ordinal of the level with this value; an unknown value counts as verbose. */
        @JvmStatic
        fun ordinalOf(level: Int): Int = values().firstOrNull { it.value == level }?.ordinal ?: 0
    }
}
