package validation

/** The stored US privacy string can't be parsed. */
class CcpaParseException(message: String, cause: Throwable?) : Exception(message, cause)
