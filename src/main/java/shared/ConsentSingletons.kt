package shared

import events.FallbackEventLogger

/** Objects the banner shares between its layers; null until set. */
object ConsentSingletons {
    @JvmStatic
    var eventLogger: FallbackEventLogger? = null

    /** The same logger under the name the CCPA toggle's handler uses. */
    @JvmStatic
    var analytics: FallbackEventLogger?
        get() = eventLogger
        set(value) {
            eventLogger = value
        }

    /** The same logger under the name the link handlers use. */
    @JvmStatic
    var tracker: FallbackEventLogger?
        get() = eventLogger
        set(value) {
            eventLogger = value
        }
}
