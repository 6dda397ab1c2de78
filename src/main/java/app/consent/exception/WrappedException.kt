/*
 * A throwable whose message is the event id, wrapping the exception that caused it.
 */
package app.consent.exception

internal class WrappedException(eventId: String, cause: Exception) : Throwable(eventId, cause) {
    override val message: String = eventId
}
