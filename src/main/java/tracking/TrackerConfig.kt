package tracking

import android.content.Context
import collector.Collector
import com.google.firebase.messaging.v_2
import environment.Environment
import modules.Module
import modules.ModuleRegistry

/**
 * A tracker's live configuration. DispatchLambda kind 11 applies TrackerSettings to it: once locked,
 * most settings are kept as they are. queue and client are handed to the Collector it starts.
 */
class TrackerConfig(val context: Context, val queue: Any?, val client: Any?) {

    var environment: Environment? = null
    var locked = false
    var label: String? = null
    var verbose = false
    var logLevel = 0
    var logFormat: String? = null
    var collectionEnabled = false
    var collector: Collector? = null
    var callbacks: Array<Runnable?> = arrayOf(null, null, null, null)
    var flushIntervalSeconds = 0L
    var sessionTimeoutSeconds = 0L
    var batchingEnabled = false
    var compressionEnabled = false
    var retryEnabled = false
    var offlineMode = false
    var autoTracking = false
    var sessionTracking = false
    var deviceInfo = false
    var advertisingId = false
    var testMode = false
    /** The user: a = user id, b = attributes, c = external id, d = device id. */
    var user: v_2? = null
    val modules = ModuleRegistry()

    fun addModule(module: Module) {
        modules.register(module)
    }

    fun stopCollector() {
        collector?.stop()
    }
}
