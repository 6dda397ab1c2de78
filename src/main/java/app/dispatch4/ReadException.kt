package app.dispatch4

/**
 * A value could not be read for the key asked for.
 */
open class ReadException(message: String?) : Exception(message)
