/*
 * Pairs a transport with LogSink options as read-only properties.
 */
package app.session4

import app.logging.LogSink
import io.sentry.transport.m_2

class TransportPair(val transport: m_2, val options: LogSink) {
    companion object
}
