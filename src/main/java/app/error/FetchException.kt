package app.error

/**
 * Loading a consent resource (settings, languages, declarations) failed.
 */
class FetchException(message: String, cause: Throwable?) : MessageException(message, cause)
