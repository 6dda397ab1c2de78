/*
 * Open base exception whose message is required and cannot be overridden.
 */
package app.errors

open class MessageException(
    final override val message: String,
    cause: Throwable?,
) : Exception(message, cause)
