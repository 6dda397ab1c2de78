package app.consent5

import android.content.Context
import android.content.pm.PackageManager
import app.errors.CauseException
import app.errors.MessageException
import app.network.HttpClient
import com.usercentrics.sdk.UsercentricsDomains
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import consent2.ConsentManagerImpl
import consentserver.ConsentSettingsServer
import data.ConsentData
import java.net.URI

/**
 * UsercentricsManager's companion: initializes the SDK once (a call made meanwhile waits in
 * [pendingCallback]), then answers isReady and getInstance.
 */
class Codec {
    @Volatile
    @JvmField
    var initializing: Boolean = false

    @Volatile
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    @Volatile
    private var ready: ConsentManagerImpl? = null
    @Volatile
    private var failure: CauseException? = null
    private val waiting = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (CauseException) -> Unit>>()

    /**
     * Builds the instance for [options], loads its settings (online, else the kept copy) and
     * reports to whoever waits in isReady. The endpoint is options.h, else the application's
     * meta-data [ENDPOINT_KEY]; a loopback endpoint gets the settings server stand-in started.
     * The load is abandoned as failed after options.i milliseconds.
     */
    fun initialize(context: Context, options: UsercentricsOptions) {
        synchronized(this) {
            initializing = true
            ready = null
            failure = null
        }
        val manager = UsercentricsManager()
        manager.context = context.applicationContext
        manager.options = options
        manager.session = SdkContainer()
        UsercentricsManager.instance = manager
        var result: ConsentManagerImpl? = null
        var error: CauseException? = null
        try {
            val endpoint = (options.h ?: UsercentricsDomains(metaData(context, ENDPOINT_KEY)
                ?: throw MessageException("No endpoint: set options.h or the meta-data $ENDPOINT_KEY", null))).endpoint
            manager.settings = HttpClient(startStandInIfLoopback(endpoint), options.d)
            val instance = ConsentManagerImpl(manager.context, options, manager.settings)
            manager.session.taskTimer.value.schedule(options.i) {
                finish(null, CauseException(MessageException("Usercentrics SDK initialization timed out after ${options.i} ms", null)))
            }
            instance.load()
            result = instance
        } catch (e: Throwable) {
            error = e as? CauseException ?: CauseException(e as? MessageException ?: MessageException("Usercentrics SDK initialization failed: $e", e))
        }
        manager.clearTimer()
        finish(result, error)
    }

    private fun finish(instance: ConsentManagerImpl?, error: CauseException?) {
        val calls: List<Pair<(UsercentricsReadyStatus) -> Unit, (CauseException) -> Unit>>
        val next: (() -> Unit)?
        synchronized(this) {
            if (!initializing) return
            initializing = false
            ready = instance
            failure = if (instance == null) error else null
            next = pendingCallback
            pendingCallback = null
            // With a queued initialization the waiting callers wait for that one instead.
            calls = if (next != null) emptyList() else waiting.toList()
            if (next == null) waiting.clear()
        }
        instance?.log(ConsentData.DEBUG, "Usercentrics SDK is ready")
        if (next != null) {
            next()
            return
        }
        calls.forEach { (onSuccess, onFailure) -> report(onSuccess, onFailure) }
    }

    private fun report(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (CauseException) -> Unit) {
        val instance = ready
        if (instance != null) onSuccess(instance.status()) else onFailure(failure!!)
    }

    /** Calls back with the ready status once initialized, or with the initialization's failure. */
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (CauseException) -> Unit) {
        val now = synchronized(this) {
            val pending = initializing || (ready == null && failure == null)
            if (pending) waiting.add(onSuccess to onFailure)
            !pending
        }
        if (now) report(onSuccess, onFailure)
    }

    /** The initialized instance; before initialization succeeded this throws. */
    fun getInstance(): ConsentManagerImpl =
        ready ?: throw IllegalStateException("Usercentrics was not initialized; call isReady first")

    private fun metaData(context: Context, key: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Port 0 on loopback means any free port: the endpoint then names the port the stand-in got. */
    private fun startStandInIfLoopback(endpoint: String): String {
        val uri = URI(endpoint)
        if (uri.host != "127.0.0.1" && uri.host != "localhost") return endpoint
        val server = ConsentSettingsServer.ensureStarted(uri.port)
        return URI(uri.scheme, null, uri.host, server.port(), uri.path, null, null).toString()
    }

    companion object {
        /** The application meta-data that names the settings endpoint when options.h is null. */
        const val ENDPOINT_KEY = "com.usercentrics.sdk.endpoint"
    }
}
