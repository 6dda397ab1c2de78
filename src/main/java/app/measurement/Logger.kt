package app.measurement

/** The consent SDK's logger as the TCF controller uses it. */
interface Logger {
    fun debug(message: String, cause: Throwable?)

    fun error(message: String, cause: Throwable?)
}
