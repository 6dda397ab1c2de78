package app.error

/**
 * An exception that has a message.
 */
open class MessageException(final override val message: String, cause: Throwable?) :
    Exception(message, cause)
