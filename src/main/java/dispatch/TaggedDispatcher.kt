/*
 * One callback object stands in for many library callback interfaces and picks its behavior from
 * the integer `kind` and two untyped slots, `subject` and `payload`. Each overridden method either
 * switches on `kind` or serves a single case. It then casts `subject` and `payload` to the types
 * that case expects, so a wrong pairing of kind and arguments fails with a ClassCastException when
 * the callback fires, not when it is built. All three fields are fixed at construction. The
 * secondary constructors set kinds 3, 7 and 9 for their argument types. Methods that do not
 * switch, such as `a`, `apply`, `then` and `onCameraConfig`, read the slots whatever the kind.
 */
package dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import androidx.fragment.app.c_2
import callbacks.CompletionCallback
import app.dispatch.CameraConfig
import app.dispatch.CameraXConfig
import app.dispatch.InitRunnable
import app.dispatch.RenderConfig
import app.dispatch.SessionCleanup
import androidx.camera.core.SurfaceRequest
import com.appsflyer.internal.o_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.i0_2
import com.google.firebase.messaging.i_2
import com.sellerex.id.scid_plugin.FenreNo
import com.sellerex.id.scid_plugin.PlayStoreCountryCallback
import com.sellerex.id.scid_plugin.PlayStoreCountryObserver
import com.sellerex.id.scid_plugin.PluginCallback
import com.sellerex.titan.SentryTitan
import androidx.concurrent.futures.CallbackToFutureAdapter
import config.ConfigHolder
import core.GlRendererHolder
import functions.FunctionHolder
import app.concurrent2.AsyncTransform
import com.google.common.util.concurrent.ListenableFuture
import futures.CallbackListener
import futures.FutureChain
import app.concurrent2.FutureUtils
import glutil.GlUtils
import glutil.ImageFormat
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.TextureRegistry
import io.sentry.a4_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.internal.gestures.g_2
import io.sentry.android.core.l1_2
import io.sentry.android.core.m0_2
import io.sentry.android.core.r1
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import lifecycle.CameraProvider
import observable.Cleanup
import observable.ConfigEvent
import observable.Listener
import opengl.Renderer
import scanner.MobileScannerHandler
import session.SessionController
import smartauth.SmartAuthHandler

/**
 * Every interface is implemented at once, so the same instance type can be handed to Firebase
 * components, Play services tasks, CameraX, Sentry and future helpers. Each receiver calls only
 * its own interface's method.
 */
class TaggedDispatcher(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val payload: Any?,
) : com.google.firebase.components.ComponentFactory<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    androidx.camera.core.Preview.SurfaceProvider,
    a4_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    io.sentry.Scope.IWithTransaction,
    io.sentry.ScopeCallback,
    l1_2,
    io.sentry.instrumentation.file.a_2,
    io.sentry.Scope.IWithPropagationContext,
    AsyncTransform,
    Listener {

    /**
     * Resolves a CallbackToFutureAdapter future. Each case passes `completer` on to later work
     * instead of completing it here, and returns a label string that tags the future for
     * debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.kind) {
            7 -> {
                val holder = this.subject as GlRendererHolder
                val config = this.payload as RenderConfig
                Collections.EMPTY_MAP
                // Posts work built from holder, config and completer to the holder. The future
                // stays pending after this call returns. Kind 9 does the same for a bare Renderer.
                holder.post(c_2(holder, config, completer), o_2(3))
                return "Init GlRenderer"
            }

            9 -> {
                val renderer = this.subject as Renderer
                val config = this.payload as RenderConfig
                Collections.EMPTY_MAP
                renderer.post(c_2(renderer, config, completer), o_2(3))
                return "Init GlRenderer"
            }

            22 -> {
                val provider = this.subject as CameraProvider
                val cameraX = this.payload as CameraXConfig
                // The pending-future read and the chained transform are set up as one step while
                // the provider's lock is held.
                synchronized(provider.lock) {
                    val chain = FutureChain.from(provider.pendingFuture)
                    val function = FunctionHolder(cameraX, 15)
                    // Chains a transform built from the CameraX config onto the provider's pending
                    // future, so it runs after that future rather than immediately.
                    val initFuture = FutureUtils.transformFuture(chain, i0_2(function, 26), a.a_2.k())
                    val callback = CompletionCallback(18, completer, cameraX)
                    val executor = a.a_2.k()
                    // The completer reaches only this listener's callback, so the future handed
                    // back to the adapter is not completed inside this method.
                    initFuture.addListener(
                        CallbackListener(
                            0,
                            initFuture,
                            callback
                        ), executor
                    )
                }
                return "ProcessCameraProvider-initializeCameraX"
            }

            27 -> {
                val cameraX = this.subject as CameraXConfig
                val context = this.payload as Context
                val executor = cameraX.executor
                // The start time is taken on the calling thread before queueing and travels with
                // the completer into InitRunnable. The work itself runs on the config's own
                // executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    InitRunnable(
                        cameraX,
                        context,
                        executor,
                        1,
                        completer,
                        elapsedRealtime
                    )
                )
                return "CameraX initInternal"
            }

            else -> {
                // Any kind not listed above lands here. Setting the shared reference replaces any
                // earlier completer, and whoever holds the reference completes the future later.
                // The label embeds the request's hashCode: a hash of 12345 gives
                // "SurfaceRequest-surface-recreation(12345)".
                val request = this.subject as SurfaceRequest
                (this.payload as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    override fun a() {
        val owner = this.subject as r1
        // The activity is held weakly, so a cleared reference, a finishing activity or a destroyed
        // one drops the call without error and without keeping the activity alive.
        val activity = (this.payload as WeakReference<*>).get() as Activity?
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.runOnUiThread(androidx.appcompat.app.q_2(26, owner, activity))
        }
    }

    /**
     * Tears a session down in a fixed order: close the controller, run the cleanup, then return
     * the controller's release future. `input` is ignored.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        val controller = this.subject as SessionController
        val cleanup: Cleanup = this.payload as SessionCleanup
        controller.close()
        cleanup.perform()
        return controller.release()
    }

    /**
     * Clears the scope's transaction only for the one span this callback was built around. Kinds
     * 11 and 12 compare with `subject` itself; other kinds compare with the subject's `e_2` field.
     * Any other span leaves the scope untouched.
     */
    override fun accept(span: io.sentry.ITransaction?) {
        when (this.kind) {
            11 -> {
                val transaction = this.subject as io.sentry.ITransaction
                val scope = this.payload as io.sentry.IScope
                // Identity comparison: only this exact span object clears the scope's transaction.
                if (span === transaction) {
                    scope.clearTransaction()
                }
            }

            12 -> {
                val current = this.subject as io.sentry.ITransaction
                val scope = this.payload as io.sentry.IScope
                if (span === current) {
                    scope.clearTransaction()
                }
            }

            else -> {
                val listener = this.subject as g_2
                val scope = this.payload as io.sentry.IScope
                // The field is read when the callback runs, so a value replaced after construction
                // is the one compared.
                if (span === listener.e_2) {
                    scope.clearTransaction()
                }
            }
        }
    }

    /**
     * Reads the next number by trying Int, then Double, then Long. The first two failures are
     * swallowed, and only the Long attempt's exception reaches the caller. A value that nextInt
     * rejects is retried as a Double.
     */
    override fun c(): Any? {
        val reader = this.payload as io.sentry.ObjectReader
        return try {
            reader.nextInt()
        } catch (e: Exception) {
            try {
                reader.nextDouble()
            } catch (e2: Exception) {
                reader.nextLong()
            }
        }
    }

    /**
     * Performs one I/O step on a wrapped stream and returns a count. Exceptions from the stream
     * pass straight through to the caller.
     */
    @Throws(IOException::class)
    override fun call(): Any? {
        when (this.kind) {
            18 -> {
                val stream = this.subject as io.sentry.instrumentation.file.e
                val buffer = this.payload as ByteArray
                // Returns whatever the wrapped stream's read reports for filling `buffer`.
                return stream.a.read(buffer)
            }

            19 -> {
                val stream = this.subject as io.sentry.instrumentation.file.e
                // The byte itself goes into the AtomicInteger because the return value only says
                // whether one was read. Reading byte 65 stores 65 and returns 1; end of stream
                // stores -1 and returns 0.
                val lastRead = this.payload as AtomicInteger
                val read = stream.a.read()
                lastRead.set(read)
                return if (read != -1) 1 else 0
            }

            else -> {
                val stream = this.subject as io.sentry.instrumentation.file.g_2
                val buffer = this.payload as ByteArray
                stream.a.write(buffer)
                // Reports the whole buffer length as written, since write takes the full array in
                // one call.
                return buffer.size
            }
        }
    }

    /**
     * As a Firebase component factory, kind 0 builds a LibraryVersion from `name` and a value read
     * from the app Context. Other kinds run the wrapped component's own factory inside a trace
     * section.
     */
    override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
        when (this.kind) {
            0 -> {
                val name = this.subject as String
                val extractor = this.payload as io.sentry.android.core.a_2
                val context = container.get(Context::class.java) as Context
                // The branch is chosen by the payload's `a` field. 17 yields targetSdkVersion and
                // 18 yields minSdkVersion as decimal text, so 34 becomes "34". A missing
                // ApplicationInfo gives an empty string.
                val value = when (extractor.a) {
                    17 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }

                    18 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }

                    19 -> {
                        // Features are tested in a fixed order and the first match wins, so a
                        // device reporting both television and watch is labeled "tv". None of the
                        // four yields an empty string.
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else {
                            if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded" else ""
                        }
                    }

                    else -> {
                        // Spaces and slashes in the installer name become underscores, so "a b/c"
                        // becomes "a_b_c". An unknown installer yields an empty string.
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
                    }
                }
                return LibraryVersion(name, value)
            }

            else -> {
                val name = this.subject as String
                val component = this.payload as com.google.firebase.components.Component<*>
                try {
                    // The section is named after the component, and the finally block closes it
                    // even when the factory throws.
                    Trace.beginSection(name)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Fills the baggage from the scope and options. The public key is the DSN's user-info part
     * before any ':', so user info "abc:def" gives "abc" and a DSN without user info gives null. A
     * DSN that java.net.URI cannot parse throws out of this method.
     */
    override fun accept(holder: io.sentry.PropagationContext) {
        val scope = this.subject as io.sentry.IScope
        val options = this.payload as io.sentry.SentryOptions
        val baggage = holder.baggage
        // Runs only while the baggage is mutable and freezes it at the end, so these entries are
        // written once per baggage.
        if (baggage.isMutable) {
            val traceHolder = scope.propagationContext
            val replayId = scope.replayId
            baggage.set("sentry-trace_id", traceHolder.traceId.toString())
            baggage.set("sentry-public_key", java.net.URI(options.dsn).userInfo?.substringBefore(':'))
            baggage.set("sentry-release", options.getRelease())
            baggage.set("sentry-environment", options.getEnvironment())
            // The replay id is added only when it differs from the empty id.
            if (io.sentry.protocol.SentryId.EMPTY_ID != replayId) {
                baggage.set("sentry-replay_id", replayId.toString())
            }
            baggage.set("sentry-org_id", options.getEffectiveOrgId())
            // Transaction, sample rate and sampled are set to null explicitly rather than left
            // unset before freezing.
            baggage.set("sentry-transaction", null)
            baggage.setSampleRate(null)
            baggage.set("sentry-sampled", null)
            baggage.freeze()
        }
    }

    /**
     * Kind 4 hands the request to FenreNo's static handler. Other kinds back it with the scanner's
     * Flutter texture.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        when (this.kind) {
            4 -> {
                FenreNo.handleSurfaceRequest(this.subject as FenreNo, this.payload as Executor, request)
            }

            else -> {
                val handler = this.subject as MobileScannerHandler
                val executor = this.payload as Executor
                // A surface is provided only when the handler has a camera or a preview. Otherwise
                // the request is neither served nor cancelled here. Past this check the texture
                // entry must be non-null.
                if (handler.camera != null || handler.preview != null) {
                    val entry: TextureRegistry.SurfaceTextureEntry = handler.textureEntry!!
                    val texture: SurfaceTexture = entry.surfaceTexture()
                    // The texture buffer takes the requested resolution before being wrapped, so a
                    // 1280x720 request gets a 1280x720 buffer.
                    texture.setDefaultBufferSize(
                        request.resolution.width,
                        request.resolution.height
                    )
                    request.provideSurface(Surface(texture), executor, PluginCallback(2))
                }
            }
        }
    }

    override fun onConfigEvent(event: ConfigEvent) {
        val holder = this.subject as ConfigHolder
        val listener = this.payload as Listener
        // The incoming event is ignored, and the wrapped listener is always notified with the
        // fixed ConfigHolder instead.
        listener.onConfigEvent(holder)
    }

    fun onBillingResult(result: com.android.billingclient.api.BillingResult?, config: com.android.billingclient.api.BillingConfig?) {
        val callback = this.subject as PlayStoreCountryCallback
        this.payload as PlayStoreCountryObserver
        // Any response code other than OK reports an error carrying the billing debug message. On
        // OK the country code is passed on, and it is null when no config came back.
        if (result!!.responseCode != com.android.billingclient.api.BillingClient.BillingResponseCode.OK) {
            callback.onError("Failed to retrieve billing config: " + result.debugMessage)
        } else {
            callback.onCountryRetrieved(config?.countryCode)
        }
    }

    /**
     * Kind 6 adds every attachment to the scope, then captures the event. A null attachment array
     * skips straight to the capture.
     */
    override fun run(scope: io.sentry.IScope) {
        when (this.kind) {
            6 -> {
                val attachments = this.subject as Array<SentryTitan.EventAttachment>?
                val value = this.payload as io.sentry.SentryEvent
                SentryTitan.random
                if (attachments != null) {
                    for (attachment in attachments) {
                        scope.addAttachment(attachment.toSentryAttachment())
                    }
                }
                io.sentry.Sentry.captureEvent(value)
            }

            13 -> {
                // Binds the activity transaction to the scope unless one is bound already.
                val span = this.payload as io.sentry.ITransaction
                scope.withTransaction { current -> if (current == null) scope.setTransaction(span) }
            }

            else -> {
                // Same for the gesture listener's transaction.
                val span = this.payload as io.sentry.ITransaction
                scope.withTransaction { current -> if (current == null) scope.setTransaction(span) }
            }
        }
    }

    fun onCameraConfig(config: CameraConfig) {
        val holder = this.subject as GlRendererHolder
        val request = this.payload as SurfaceRequest
        // YUV is chosen only when the request is HDR and the camera config supports it; every
        // other case uses the default format.
        val format = if (request.dynamicRange.isHdr() && config.supportsYuv) ImageFormat.YUV else ImageFormat.DEFAULT
        val renderer = holder.renderer
        GlUtils.checkInitialized(renderer.initialized, true)
        GlUtils.checkGlThread(renderer.glThread)
        // After the GlUtils initialization and GL-thread checks, the program is rebuilt only when
        // the format actually changes, so repeated calls with the same format do nothing.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format
            renderer.rebuildProgram(renderer.outputSurface)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            2 -> {
                val service = this.subject as EnhancedIntentService
                val intent = this.payload as Intent
                // The served service keeps its task bookkeeping (finishTask) private.
                EnhancedIntentService::class.java.getDeclaredMethod("finishTask", Intent::class.java)
                    .apply { isAccessible = true }.invoke(service, intent)
            }

            else -> {
                val result = this.subject as MethodChannel.Result
                val handler = this.payload as SmartAuthHandler
                // A successful task answers Flutter with true. A failure answers false unless a
                // resolution flow is started.
                if (task.isSuccessful) {
                    result.success(true)
                } else {
                    val exception: Exception? = task.exception
                    // A resolvable failure with status code 6 starts resolution only if an
                    // activity is available. Without an activity it falls through to false.
                    if (exception is com.google.android.gms.common.api.ResolvableApiException && exception.statusCode == 6) {
                        val activity = handler.activity
                        if (activity != null) {
                            try {
                                // The result is stored as pending before the resolution starts,
                                // and the early return leaves the Flutter answer to whoever later
                                // reads pendingResult. If sending the resolution fails, the error
                                // is logged and false is answered.
                                handler.pendingResult = result
                                exception.startResolutionForResult(activity, 11102)
                                return
                            } catch (e: IntentSender.SendIntentException) {
                                m0_2.e("Pinput/SmartAuth", "Failed to send resolution.", e)
                            }
                        }
                    }
                    result.success(false)
                }
            }
        }
    }

    /**
     * Removes `key` from the map in the payload's `b` field while holding the payload's monitor.
     * It then passes the same task through unchanged, so later continuations still see its result
     * or failure. `kind` is not consulted, and removing an absent key does nothing.
     */
    override fun then(task: Task<Any?>): Any? {
        val requests = this.payload as i_2
        val key = this.subject as String
        synchronized(requests) {
            (requests.b as MutableMap<String, *>).remove(key)
            return task
        }
    }

    /**
     * Note the swapped order: the key goes into `subject` and the map holder into `payload`, as
     * `then` expects.
     */
    constructor(requests: i_2, key: String) : this(3, key, requests)

    /**
     * Kind 7 matches the attachCompleter case that posts renderer setup through a
     * GlRendererHolder.
     */
    constructor(holder: GlRendererHolder, config: RenderConfig) : this(
        7,
        holder,
        config
    ) {
        Collections.EMPTY_MAP
    }

    /**
     * Kind 9 matches the attachCompleter case for a bare Renderer.
     */
    constructor(renderer: Renderer, config: RenderConfig) : this(
        9,
        renderer,
        config
    ) {
        Collections.EMPTY_MAP
    }
}
