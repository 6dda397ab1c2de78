package com.google.firebase.messaging

import android.app.Activity
import android.content.Intent

import consent.callbacks.ConsentDispatchLambda
import app.dispatch.CameraFrame
import camera.RequestHandler
import chain.AsyncTransform
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.sellerex.id.scid_plugin.FenreNo
import compat.ScopeCacheAdapter
import components.ComponentContainer
import components.ComponentProvider
import coroutines.CancellableTask
import coroutines.DeferredValue
import app.descriptors.CallbackDispatcher
import dispatch.TaggedDispatcher
import futures.Completer
import futures.Resolver
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.sentry.ILogger
import io.sentry.a4_2
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.l1_2
import io.sentry.android.core.x0_2
import io.sentry.e5_2
import io.sentry.f7_2
import io.sentry.k5_2
import io.sentry.k6_2
import io.sentry.s6
import io.sentry.t6_2
import io.sentry.v3_2
import io.sentry.v6_2
import io.sentry.w6_2
import io.sentry.y6
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.util.Date
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import mapping.ValueCurve
import measurement.ProviderFactory
import notifications.NotificationConfig
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import pending.PendingResult
import processing.SettableResult
import processing.SurfaceOutputHandle
import provider.CameraProviderHolder
import sensors.SensorChannelPlugin
import sensors.SensorStreamHandler

/**
 * Shared callback implementation: [a] selects the behaviour and [b] holds the captured object.
 */
class i0_2(@JvmField val b: Any?, @JvmField val a: Int) : OnCompleteListener<Any?>, RequestHandler, Resolver,
    EventListener.Factory, KeyEventChannel.EventResponseHandler, y6, a4_2, l1_2, io.sentry.util.e, v3_2,
    AsyncTransform, ValueCurve, MethodChannel.MethodCallHandler, ComponentProvider {

    /**
     * The middle argument is not used.
     */
    constructor(a: Int, ignored: Any?, b: Any?) : this(b, a)

    override fun S(o: Completer): Any? {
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
                val task: CancellableTask = b as DeferredValue
                // Completion of the deferred value is forwarded to the completer.
                task.invokeOnCompletion(ConsentDispatchLambda(6, o, task))
                return "Deferred.asListenableFuture"
            }
        }
    }

    /**
     * Handles a detected shake.
     */
    override fun a() {
        val integration: FeedbackShakeIntegration = b as FeedbackShakeIntegration
        val activityRef: Reference<*>? = integration.d
        val activity: Activity? = if (activityRef != null) activityRef.get() as Activity? else null
        val suppressFlag: Boolean? = io.sentry.android.core.h0_2.e.d
        // A null suppress flag counts as not suppressed. The UI work is posted only while the
        // activity is still reachable, c is set and e is false.
        if (activity != null && integration.c != null && !integration.e && suppressFlag != true) {
            activity.runOnUiThread(androidx.appcompat.app.q_2(24, integration, activity))
        }
    }

    override fun apply_2(o: Any?): Any? {
        return (b as ProviderFactory).invoke(o) as CameraProviderHolder
    }

    /**
     * Passes an analysed frame to the scanner.
     */
    override fun b(frame: CameraFrame) {
        FenreNo.handleCaptureOutput(b as FenreNo, frame)
    }

    override fun c(span: w6_2) {
        val tracer: t6_2 = b as t6_2
        val listener: io.sentry.k_2? = tracer.q
        if (listener != null) {
            listener.b(span)
        }
        val finishOptions: s6 = tracer.f
        val options: f7_2 = tracer.r
        if (options.g != null) {
            if (options.f) {
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child: w6_2 = iterator.next() as w6_2
                    // While f is set, a child with g false and b null stops this call, so p() runs
                    // only once no such child remains.
                    if (!child.g && child.b == null) {
                        return
                    }
                }
            }
            tracer.p()
            return
        }
        // This branch is reached only when options.g is null, and u() is called only when
        // finishOptions.a is set.
        if (finishOptions.a) {
            tracer.u(finishOptions.b, null)
        }
    }

    override fun create(container: ComponentContainer): Any? {
        // The container is ignored, and the same captured instance is returned on every call.
        return b
    }

    /**
     * The incoming config is not used, and a new NotificationConfig(4) is passed instead.
     */
    override fun d(notificationConfig: NotificationConfig) {
        (b as io.sentry.z0_2).N(NotificationConfig(4))
    }

    fun e(result: com.android.billingclient.api.i_2, list: List<Any?>?) {
        (b as com.android.billingclient.api.n_2).b(result, list)
    }

    override fun g(): Any? {
        when (a) {
            17 -> {
                val value: e5_2 = b as e5_2
                return value
            }
            22 -> return (b as io.sentry.cache.c_2).a.serializer
            23 -> {
                val scopeCache: io.sentry.cache.f_2 = b as io.sentry.cache.f_2
                val options: k6_2 = scopeCache.a
                val cacheDir: File? = io.sentry.cache.a_2.b(options, ".scope-cache")
                val queue: io.sentry.cache.tape.f_2
                if (cacheDir == null) {
                    options.logger.k(k5_2.INFO, "Cache dir is not set, cannot store in scope cache")
                    // Without a cache directory nothing is written to disk, and this queue is
                    // returned unwrapped.
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val file = File(cacheDir, "breadcrumbs.json")
                    // On failure the file is deleted and opening is tried once more.
                    val fileQueue: io.sentry.cache.tape.i_2 = try {
                        val maxBreadcrumbs: Int = options.maxBreadcrumbs
                        val raf: RandomAccessFile = io.sentry.cache.tape.i_2.c(file)
                        // If the queue constructor throws, the RandomAccessFile is closed before
                        // the error is rethrown, so a failed attempt leaves no open handle.
                        try {
                            io.sentry.cache.tape.i_2(file, raf, maxBreadcrumbs)
                        } catch (e: Throwable) {
                            raf.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        try {
                            file.delete()
                            val maxBreadcrumbs: Int = options.maxBreadcrumbs
                            val raf: RandomAccessFile = io.sentry.cache.tape.i_2.c(file)
                            try {
                                io.sentry.cache.tape.i_2(file, raf, maxBreadcrumbs)
                            } catch (e2: Throwable) {
                                raf.close()
                                throw e2
                            }
                        } catch (e2: IOException) {
                            // When the retry also fails, the error is logged and the same queue
                            // type used for a missing cache directory is returned directly,
                            // without the ScopeCacheAdapter wrapping, so callers still get a
                            // queue.
                            options.logger.f(k5_2.ERROR, "Failed to create breadcrumbs queue", e2)
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    // Only a successfully opened file queue is wrapped with the adapter.
                    val scopeCacheAdapter = ScopeCacheAdapter(scopeCache, 14)
                    queue = io.sentry.cache.tape.d_2(fileQueue, scopeCacheAdapter)
                }
                return queue
            }
            else -> return io.sentry.util.g_2.b("androidx.core.app.FrameMetricsAggregator", b as ILogger)
        }
    }

    override fun h(z0: io.sentry.z0_2) {
        when (a) {
            12 -> {
                val name: String = b as String
                z0.x(name)
            }
            13 -> {
                val transaction: io.sentry.l1_2 = b as io.sentry.l1_2
                z0.J(TaggedDispatcher(12, transaction, z0))
            }
            15 -> {
                val startTime: AtomicLong = (b as x0_2).a
                // A value of 0 means no start time has been recorded yet, so the first session
                // with a start date fixes it and later calls leave it unchanged.
                if (startTime.get() == 0L) {
                    val session: v6_2? = z0.r()
                    if (session != null) {
                        val started: Date? = session.a
                        if (started != null) {
                            startTime.set(started.time)
                        }
                    }
                }
            }
            16 -> {
                val atomic: AtomicBoolean = b as AtomicBoolean
                val session: v6_2? = z0.r()
                // The flag is only ever set to true here and is never cleared, even when a later
                // session has no start date.
                if (session != null && session.a != null) {
                    atomic.set(true)
                }
            }
            18 -> {
                val tracker: io.sentry.android.core.internal.gestures.g_2 =
                    b as io.sentry.android.core.internal.gestures.g_2
                z0.J(TaggedDispatcher(17, tracker, z0))
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (b as Array<io.sentry.l1_2?>)[0] = z0.m()
            }
            20 -> {
                val strategy: io.sentry.android.replay.capture.d_2 = b as io.sentry.android.replay.capture.g_2
                z0.k(strategy.h())
            }
            else -> {
                val strategy: io.sentry.android.replay.capture.d_2 = b as io.sentry.android.replay.capture.o_2
                z0.k(strategy.h())
                val screen: String? = z0.I()
                val screenName: String? = if (screen != null) screen.T(screen) else null
                val delegate: io.sentry.android.replay.capture.b_2 = strategy.l
                // getAndSet swaps the name in one atomic step, and the task is built only when the
                // name actually changed; equal names, including both null, do nothing.
                val previous = delegate.b.getAndSet(screenName)
                if (previous != screenName) {
                    val task = io.sentry.android.replay.capture.a_2(previous, screenName, delegate.d, 4)
                    val owner: io.sentry.android.replay.capture.d_2 = delegate.c
                    val options: k6_2 = owner.a
                    // When the check passes, the task is handed to the executor. Otherwise it runs
                    // on the calling thread, and any Throwable is logged rather than passed up to
                    // the caller.
                    if (options.threadChecker.c()) {
                        owner.e_2.submit(
                            io.sentry.android.replay.util.h_2(
                                io.sentry.android.replay.capture.c_2(task, 3),
                                "CaptureStrategy.runInBackground"
                            )
                        )
                    } else {
                        try {
                            task.invoke()
                        } catch (e: Throwable) {
                            options.logger.f(k5_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (a) {
            // The task's result and failure are ignored, and only the captured object decides what
            // happens.
            0 -> j0_2.b(b as Intent)
            // trySetResult does not throw if the result was already set.
            1 -> (b as l0_2).b.trySetResult(null)
            else -> (b as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onFrameworkResponse(handled: Boolean) {
        KeyChannelResponder.a(b as KeyboardManager.Responder.OnKeyEventHandledCallback, handled)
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

    override fun create(call: Call): EventListener {
        return Util.b(b as EventListener, call)
    }

    override fun apply(o: Any?): PendingResult {
        return (b as CallbackDispatcher).invoke(o) as PendingResult
    }
}
