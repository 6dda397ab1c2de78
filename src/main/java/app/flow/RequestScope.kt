package app.flow

/**
 * Receiver of a block that RequestBroker.execute runs on its single-worker dispatcher; each call
 * gets a new one.
 */
class RequestScope
