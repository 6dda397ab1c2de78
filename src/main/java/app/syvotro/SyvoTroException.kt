package app.syvotro

/**
 * An exception with a required message and cause.
 */
class SyvoTroException(final override val message: String, final override val cause: Throwable) :
    Exception(message, cause)
