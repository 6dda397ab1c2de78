package app.dispatch4

/**
 * Building a configuration failed because one of its values could not be read (the cause).
 */
class ConfigException(cause: Throwable) : Exception(cause)
