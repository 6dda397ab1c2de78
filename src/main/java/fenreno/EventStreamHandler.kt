/*
 * Relays event maps to a Flutter event channel, posting each on the main looper; events sent while
 * no listener is attached are dropped.
 */
package fenreno

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.EventChannel

class EventStreamHandler : EventChannel.StreamHandler {
    var eventSink: EventChannel.EventSink? = null

    fun sendEvent(event: Map<String, Any?>) {
        Handler(Looper.getMainLooper()).post { eventSink?.success(event) }
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }
}
