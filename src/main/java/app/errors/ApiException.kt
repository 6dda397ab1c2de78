package app.errors

/**
 * A consent settings request to the server failed.
 */
class ApiException(message: String, cause: Throwable?) : MessageException(message, cause)
