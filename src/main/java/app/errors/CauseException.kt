/*
 * Wraps a MessageException, reusing its message and exposing it as error.
 */
package app.errors

class CauseException(
    cause: MessageException,
) : Exception(cause.message, cause) {
    val error: MessageException = cause

    companion object
}
