package com.google.firebase.messaging

import android.content.Intent

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.concurrent2.AsyncTransform
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.ReplayController
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryTracer
import io.sentry.Span
import io.sentry.SpanFinishedCallback
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.SentryShakeDetector
import io.sentry.cache.tape.ObjectQueue
import io.sentry.cache.tape.QueueFile
import io.sentry.util.LazyEvaluator
import io.sentry.util.LoadClass
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import okhttp3.Call
import okhttp3.EventListener
import processing.SettableResult
import processing.SurfaceOutputHandle
import sensors.SensorChannelPlugin
import sensors.SensorStreamHandler

/**
 * Shared callback implementation: [a] selects the behaviour and [b] holds the captured object.
 */
class i0_2(@JvmField val b: Any?, @JvmField val a: Int) : OnCompleteListener<Any?>, ImageAnalysis.Analyzer,
    CallbackToFutureAdapter.Resolver<Any?>, EventListener.Factory, KeyEventChannel.EventResponseHandler,
    SpanFinishedCallback, LazyEvaluator.Evaluator<Any>, SentryShakeDetector.Listener,
    Scope.IWithPropagationContext, ScopeCallback, AsyncTransform, MethodChannel.MethodCallHandler,
    ComponentFactory<Any?>, com.android.billingclient.api.PurchasesResponseListener {

    /**
     * The middle argument is not used.
     */
    constructor(a: Int, ignored: Any?, b: Any?) : this(b, a)

    override fun attachCompleter(o: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (a) {
            5 -> {
                val result: SettableResult = b as SettableResult
                // The completer is kept on the result so the future can be completed later. The
                // returned string is only a label.
                result.completer = o
                return "SettableFuture hashCode: " + result.hashCode()
            }
            6 -> {
                (b as SurfaceOutputHandle).closeCompleter = o
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val task = b as Deferred<Any?>
                // Completion of the deferred value is forwarded to the completer (as
                // ConsentDispatchLambda kind 6 does): a value, a cancellation or the failure.
                task.invokeOnCompletion { error ->
                    when {
                        error == null -> @OptIn(ExperimentalCoroutinesApi::class) o.set(task.getCompleted())
                        error is CancellationException -> o.setCancelled()
                        else -> o.setException(error)
                    }
                }
                return "Deferred.asListenableFuture"
            }
        }
    }

    /**
     * Handles a detected shake. The integration's activity, options and dialog state are its own
     * (private in the served library); through the public API the feedback form is shown while
     * shake-to-report is on.
     */
    override fun onShake() {
        val integration: FeedbackShakeIntegration = b as FeedbackShakeIntegration
        if (integration.isOnShakeEnabled) {
            Sentry.showUserFeedbackDialog()
        }
    }

    /** The camera provider's init step: [b] is the function that gives the provider. */
    fun apply_2(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (b as (Any?) -> Any?).invoke(o)
    }

    /**
     * Passes an analysed frame to the scanner: [b] is the scanner's analyzer
     * (FenreNo.captureOutput).
     */
    override fun analyze(image: ImageProxy) {
        (b as ImageAnalysis.Analyzer).analyze(image)
    }

    /**
     * A child span finished. The tracer's collector, finish status and idle options are private
     * in the served library (which runs its own callback); through the public API the tracer's
     * finish is scheduled once no child is still open.
     */
    override fun execute(span: Span) {
        val tracer: SentryTracer = b as SentryTracer
        val iterator = tracer.children.listIterator()
        while (iterator.hasNext()) {
            val child: Span = iterator.next()
            // An open child stops this call, so scheduleFinish() runs only once none remains.
            if (!child.isFinished) {
                return
            }
        }
        tracer.scheduleFinish()
    }

    override fun create(container: ComponentContainer): Any? {
        // The container is ignored, and the same captured instance is returned on every call.
        return b
    }

    /**
     * The incoming propagation context is not used, and a new one is set instead (a new trace).
     */
    override fun accept(propagationContext: PropagationContext) {
        (b as IScope).setPropagationContext(PropagationContext())
    }

    fun e(result: com.android.billingclient.api.BillingResult, list: List<com.android.billingclient.api.Purchase>?) {
        (b as com.android.billingclient.api.PurchasesUpdatedListener).onPurchasesUpdated(result, list)
    }

    /** Kind 4: the purchases query's answer goes on to the purchases listener held in [b]. */
    override fun onQueryPurchasesResponse(result: com.android.billingclient.api.BillingResult, list: MutableList<com.android.billingclient.api.Purchase>) {
        e(result, list)
    }

    override fun evaluate(): Any {
        when (a) {
            17 -> {
                val value: Any = b as Any
                return value
            }
            // Kinds 22 and 23 hold the options of the cache they serve.
            22 -> return (b as SentryOptions).serializer
            23 -> {
                val options: SentryOptions = b as SentryOptions
                val cacheDirPath: String? = options.cacheDirPath
                val cacheDir: File? = if (cacheDirPath == null) null else File(cacheDirPath, ".scope-cache").also { it.mkdirs() }
                val queue: ObjectQueue<Breadcrumb>
                if (cacheDir == null) {
                    options.logger.log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    // Without a cache directory nothing is written to disk, and this queue is
                    // returned unwrapped.
                    queue = ObjectQueue.createEmpty()
                } else {
                    val file = File(cacheDir, "breadcrumbs.json")
                    // On failure the file is deleted and opening is tried once more.
                    val fileQueue: QueueFile = try {
                        val maxBreadcrumbs: Int = options.maxBreadcrumbs
                        // The builder closes its file again when the queue cannot be opened, so
                        // a failed attempt leaves no open handle.
                        QueueFile.Builder(file).size(maxBreadcrumbs).build()
                    } catch (e: IOException) {
                        try {
                            file.delete()
                            val maxBreadcrumbs: Int = options.maxBreadcrumbs
                            QueueFile.Builder(file).size(maxBreadcrumbs).build()
                        } catch (e2: IOException) {
                            // When the retry also fails, the error is logged and the same queue
                            // type used for a missing cache directory is returned directly,
                            // without the converter wrapping, so callers still get a
                            // queue.
                            options.logger.log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                            return ObjectQueue.createEmpty<Breadcrumb>()
                        }
                    }
                    // Only a successfully opened file queue is wrapped with the converter, which
                    // reads and writes each breadcrumb as JSON through the options' serializer.
                    val converter = object : ObjectQueue.Converter<Breadcrumb> {
                        override fun from(source: ByteArray): Breadcrumb? {
                            try {
                                BufferedReader(InputStreamReader(ByteArrayInputStream(source), Charsets.UTF_8)).use { reader ->
                                    return options.serializer.deserialize(reader, Breadcrumb::class.java)
                                }
                            } catch (e: Throwable) {
                                options.logger.log(SentryLevel.ERROR, e, "Error reading entity from scope cache")
                            }
                            return null
                        }

                        override fun toStream(value: Breadcrumb, sink: OutputStream) {
                            BufferedWriter(OutputStreamWriter(sink, Charsets.UTF_8)).use { writer ->
                                options.serializer.serialize(value, writer)
                            }
                        }
                    }
                    queue = ObjectQueue.create(fileQueue, converter)
                }
                return queue
            }
            else -> return LoadClass().isClassAvailable("androidx.core.app.FrameMetricsAggregator", b as ILogger)
        }
    }

    override fun run(z0: IScope) {
        when (a) {
            12 -> {
                val name: String = b as String
                z0.setTransaction(name)
            }
            13 -> {
                val transaction: ITransaction = b as ITransaction
                // As TaggedDispatcher kind 12: the scope's transaction is cleared only when it is
                // this one.
                z0.withTransaction { current -> if (current === transaction) z0.clearTransaction() }
            }
            15 -> {
                // b is the watcher's last-session start time.
                val startTime: AtomicLong = b as AtomicLong
                // A value of 0 means no start time has been recorded yet, so the first session
                // with a start date fixes it and later calls leave it unchanged.
                if (startTime.get() == 0L) {
                    val session: io.sentry.Session? = z0.session
                    if (session != null) {
                        val started: Date? = session.started
                        if (started != null) {
                            startTime.set(started.time)
                        }
                    }
                }
            }
            16 -> {
                val atomic: AtomicBoolean = b as AtomicBoolean
                val session: io.sentry.Session? = z0.session
                // The flag is only ever set to true here and is never cleared, even when a later
                // session has no start date.
                if (session != null && session.started != null) {
                    atomic.set(true)
                }
            }
            18 -> {
                // b is the gesture tracker's active transaction; as TaggedDispatcher's gesture kind it is
                // cleared from the scope only when it is still the scope's one.
                val transaction: ITransaction = b as ITransaction
                z0.withTransaction { current -> if (current === transaction) z0.clearTransaction() }
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (b as Array<ITransaction?>)[0] = z0.transaction
            }
            20 -> {
                val strategy: ReplayController = b as ReplayController
                z0.setReplayId(strategy.replayId)
            }
            else -> {
                // The replay's own capture strategy (not served) also tracks the screen name for
                // its segments; the served controller keeps the replay id.
                val strategy: ReplayController = b as ReplayController
                z0.setReplayId(strategy.replayId)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (a) {
            // The task's result and failure are ignored, and only the captured object decides what
            // happens.
            0 -> WakeLockHolder.completeWakefulIntent(b as Intent)
            // finish() is trySetResult, which does not throw if the result was already set.
            1 -> (b as WithinAppServiceConnection.BindRequest).finish()
            else -> (b as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onFrameworkResponse(handled: Boolean) {
        (b as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(handled)
    }

    /**
     * Applies a new sampling period to the matching sensor stream and re-registers its listener.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val plugin: SensorChannelPlugin = b as SensorChannelPlugin
        val streamHandler: SensorStreamHandler? = when (call.method) {
            "setAccelerationSamplingPeriod" -> plugin.accelerometerStreamHandler
            "setMagnetometerSamplingPeriod" -> plugin.magnetometerStreamHandler
            "setUserAccelerometerSamplingPeriod" -> plugin.userAccelStreamHandler
            "setGyroscopeSamplingPeriod" -> plugin.gyroscopeStreamHandler
            else -> null
        }
        if (streamHandler != null) {
            // A non-Int argument throws a ClassCastException here. The new period is stored even
            // when no listener is registered.
            streamHandler.samplingPeriod = call.arguments as Int
            val sensorManager = streamHandler.sensorManager
            val listener = streamHandler.sensorEventListener
            if (listener != null) {
                // The listener is unregistered first so it is not registered twice. It is
                // re-registered only if it was already active, and it uses the new period.
                sensorManager.unregisterListener(listener)
                sensorManager.registerListener(
                    streamHandler.sensorEventListener,
                    streamHandler.sensor,
                    streamHandler.samplingPeriod
                )
            }
        }
        // Known methods always succeed, even without an active listener, while unknown methods
        // report notImplemented.
        if (streamHandler != null) {
            result.success(null)
            return
        }
        result.notImplemented()
    }

    /** The same listener serves every call. */
    override fun create(call: Call): EventListener {
        return b as EventListener
    }

    /** The next future of the chain comes from the function held in [b]. */
    override fun apply(o: Any?): ListenableFuture<*> {
        @Suppress("UNCHECKED_CAST")
        return (b as (Any?) -> Any?).invoke(o) as ListenableFuture<*>
    }
}
