package impl

import app.format.CompatUtils

/**
 * A CompatUtils that reports failures to a logger instead of dropping them.
 */
abstract class CompatUtilsImpl(@JvmField val logger: Logger) : CompatUtils() {
    fun interface Logger {
        fun logError(message: String, e: Exception)
    }
}
