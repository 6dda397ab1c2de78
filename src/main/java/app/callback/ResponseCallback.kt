package app.callback

/**
 * Receives the response read from a connection.
 */
interface ResponseCallback : (Any?) -> Any?
