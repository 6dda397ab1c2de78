package app.errors

/**
 * A consent SDK operation failed; message says what, cause is the underlying error if any.
 */
open class ConsentException(message: String, cause: Throwable?) : MessageException(message, cause)
