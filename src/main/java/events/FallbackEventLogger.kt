package events

import android.util.Log
import consent2.LinkEventType

/**
 * The banner's event logger when no shared one is set: it writes the UI event to the log.
 * [kind] names the caller's use (the first layer passes 18).
 */
class FallbackEventLogger(val kind: Int) {
    fun logEvent(event: LinkEventType) {
        Log.d("Usercentrics", "event $event ($kind)")
    }

    /** [logEvent] under the name the link handlers use. */
    fun track(event: LinkEventType) = logEvent(event)
}
