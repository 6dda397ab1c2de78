/*
 * Subclasses ConsentServiceBase, forwarding the given config and exposing its qualified class
 * name.
 */
package app.lifecycle2

import app.config2.ConfigHolder

import app.database.core.ConsentServiceBase

class EventReceiver(
    config: ConfigHolder,
): ConsentServiceBase(config) {

    @JvmField
    val className: String = EventReceiver::class.java.name

}
