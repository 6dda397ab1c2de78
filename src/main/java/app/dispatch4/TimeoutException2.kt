package app.dispatch4

/**
 * A future that did not complete in time (java.util.concurrent.TimeoutException).
 */
typealias TimeoutException2 = java.util.concurrent.TimeoutException
