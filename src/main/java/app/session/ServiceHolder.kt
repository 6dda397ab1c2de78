/*
 * Bundles the settings transport and the consent repository as read-only properties.
 */
package app.session

import app.dispatch.Transport2
import app.logging.LogSink
import data.ConsentData

class ServiceHolder(
    val settings: Transport2,
    logSink: LogSink,
    val repository: ConsentData)
