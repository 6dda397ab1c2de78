/*
 * Bundles many unrelated roles into one class. The integer kind, fixed at construction, decides
 * which object delegate holds. Each method casts delegate to the one type it needs, so a method
 * only works on a wrapper built for that role. The roles are menu hover timing, Sentry log capture
 * and breadcrumb handling, cache-directory sender setup, camera zoom limits and session failure
 * cleanup, content info access, swipe dismissal, and analytics session start and resume. kind and
 * delegate are the only state, and resumeSession and checkAppForeground both end by calling
 * startSession. The companion object parses byte-size and duration strings and builds the
 * dynamic-range wrapper.
 */
package app.compat

import android.app.ActivityManager
import android.content.ClipData
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import com.google.android.material.behavior.SwipeDismissBehavior
import com.sellerex.titan.ShowInfoBoxTask

import app.accessibility.NodeInfo
import app.accessibility.NodeProviderBridge
import app.accessibility.ViewCommand
import app.camera.StateStream
import app.camera.SyncedSession
import app.camera.ZoomController
import app.cameracompat.CharacteristicsCompat
import app.concurrent.RunnableWrapper
import app.concurrent.LabelSet
import app.dynamicrange.DynamicRangeDefaults
import app.dynamicrange.DynamicRangeProfilesAdapter
import app.futures.ResultCallback
import app.menu.CascadingPopup
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.ShownMenu
import app.request.OptionsBuilder
import app.stream.ValueCollector
import app.stream.ValueStream
import app.surface.SurfaceHandle
import app.util.Utils
import app.viewcompat.ContentInfoImpl
import app.viewcompat.KeyboardControllerImpl
import dispatch.TaggedDispatcher

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.d4_2
import io.sentry.g4_2
import io.sentry.h4_2
import io.sentry.i5_2
import io.sentry.k5_2
import io.sentry.k6_2
import io.sentry.m4_2
import io.sentry.m5
import io.sentry.o5_2
import io.sentry.v5_2
import io.sentry.z6
import io.sentry.protocol.n_2
import io.sentry.protocol.w_2

import java.io.File
import java.util.concurrent.ExecutorService

/** Multi-purpose wrapper; [kind] selects which role [delegate] plays. */
class CompatWrapper :
    NetworkResponseCallback,
    androidx.appcompat.widget.u1_2,
    io.sentry.o1_2,
    h4_2,
    v5_2,
    io.sentry.logger.a_2,
    ContentInfoImpl,
    ViewCommand,
    ZoomController,
    ResultCallback<Void?>,
    ValueStream<Any?> {
    /**
     * Constant per instance. The constructors below set 3, 8, 14 or 15 directly,
     * fromCameraCharacteristics uses 29, and the Int constructors take the caller's value. Only
     * toString reads it, to special-case 14.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the role object. A method meant for another role throws on its cast, and so does a
     * null delegate, except in f and getOrCreateContext.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null until getOrCreateContext creates it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(disconnectBlock: LabelSet) {
        kind = 3
        delegate = disconnectBlock
    }

    /**
     * Kinds 10, 12 and 17 build their own delegate. Any other value gets a Handler on the main
     * looper.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            10 -> {
                delegate = io.sentry.util.f_2(io.sentry.android.core.a_2(14))
            }

            12 -> {
                delegate = io.sentry.transport.q_2()
            }

            // The bridge receives this wrapper while the constructor is still running.
            17 -> {
                delegate = NodeProviderBridge(this)
            }

            else -> {
                delegate = Handler(Looper.getMainLooper())
            }
        }
    }

    constructor(v: View) {
        kind = 15
        // API 30 and newer get KeyboardControllerImpl with its view field set explicitly. Older
        // releases get LegacyKeyboardController. Both receive the same view and 19.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerImpl(v, 19)
            controller.view = v
            delegate = controller
        } else {
            delegate = LegacyKeyboardController(v, 19)
        }
    }

    /**
     * Only callback is stored. With a null callback, f returns the breadcrumb unchanged apart from
     * the http hint.
     */
    constructor(replay: io.sentry.android.replay.d_2, callback: v5_2?) {
        kind = 8
        delegate = callback
    }

    constructor(info: ContentInfo) {
        kind = 14
        delegate = info
    }

    /**
     * Cancels only the delayed switch that h posted with this menu as its token. Posts made for
     * other menus stay queued.
     */
    override fun g(menu: MenuModel, item: MenuItem) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Schedules a switch to the submenu that follows the hovered menu in showingMenus.
     */
    override fun h(menu: MenuModel, item: MenuEntry) {
        val outerInstance = delegate as CascadingPopup
        val handler = outerInstance.handler
        // Clears every pending post, so only the most recent hover can lead to a switch.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = outerInstance.showingMenus
        var startIndex = -1
        var index = 0
        val menusSize = showingMenus.size
        while (true) {
            if (index >= menusSize) {
                break
            }
            // Compares by identity, so an equal but different menu object does not match.
            if (menu === (showingMenus[index] as ShownMenu).menu) {
                startIndex = index + 1
                break
            }
            index++
        }
        // If the menu is absent, startIndex stays -1 and nothing is posted. Example: with A, B and
        // C showing, hovering B gives startIndex 2 and nextMenu C. Hovering C gives 3 and nextMenu
        // null.
        if (startIndex != -1) {
            val nextMenu = if (startIndex < showingMenus.size) showingMenus[startIndex] as ShownMenu else null
            // The menu is the token and the delay is 200 ms, so g can cancel the post if the
            // pointer leaves first.
            handler.postAtTime(
                androidx.media.h_2(this, nextMenu, item, menu, 11),
                menu,
                SystemClock.uptimeMillis() + 200L,
            )
        }
    }

    /**
     * Builds a g4_2 over the options' cache directory, which only works when delegate is an
     * io.sentry.android.core.p_2.
     */
    override fun i(scopes: io.sentry.b1_2, options: k6_2): g4_2? {
        io.sentry.util.b_2.r(scopes, "Scopes are required")
        io.sentry.util.b_2.r(options, "SentryOptions is required")
        val cacheDirPath = (delegate as io.sentry.android.core.p_2).b.cacheDirPath
        // A missing path, or one that h4_2.q rejects, logs an ERROR and returns null instead of a
        // sender.
        if (cacheDirPath == null || !h4_2.q(cacheDirPath, options.logger)) {
            options.logger.k(k5_2.ERROR, "No cache dir path is defined in options.")
            return null
        }
        // The sender's flush timeout and queue size come straight from options.
        val envelopeSender = io.sentry.a0_2(
            scopes,
            options.serializer,
            options.logger,
            options.flushTimeoutMillis,
            options.maxQueueSize,
        )
        return g4_2(
            options.logger,
            cacheDirPath,
            envelopeSender,
            File(cacheDirPath),
        )
    }

    /**
     * Passes every argument unchanged to MeasurementContext.handleResponse.
     */
    override fun recordEvent(
        category: String,
        event: Int,
        tag: Throwable?,
        interfaceTypes: ByteArray?,
        interfaceObjectIds: Map<*, *>?,
    ) {
        (delegate as MeasurementContext).handleResponse(
            category,
            event,
            tag,
            interfaceTypes,
            interfaceObjectIds,
        )
    }

    /**
     * Turns one log call into an m5 event and hands it to the client. Calls that are rejected or
     * fail are reported through the options logger and never throw.
     */
    override fun k(
        level: o5_2,
        origin: com.android.billingclient.api.j_2,
        message: String?,
        vararg args: Any?,
    ) {
        val logger = delegate as d4_2
        val optionsProvider = logger.l()
        val inboundMessageSerializer = logger.e
        try {
            // First gate: a disabled instance logs a WARNING and returns.
            val localPacketHandler = logger.isEnabled
            if (!localPacketHandler) {
                optionsProvider.logger.k(
                    k5_2.WARNING,
                    "Instance is disabled and this 'logger' call is a no-op.",
                )
                return
            }
            // Second gate: with logs turned off in options, the call is also dropped with a
            // WARNING.
            val enableLogs = optionsProvider.logs.a
            if (!enableLogs) {
                optionsProvider.logger.k(
                    k5_2.WARNING,
                    "Sentry Log is disabled and this 'logger' call is a no-op.",
                )
                return
            }
            // A null message records nothing and logs no warning.
            if (message != null) {
                val cappedIssueHandler = optionsProvider.dateProvider.a()
                val formattedMessage =
                    if (args.isNotEmpty()) {
                        try {
                            String.format(message, *args)
                        } catch (e: Throwable) {
                            logger.l().logger.f(
                                k5_2.ERROR,
                                "Error while running log through String.format",
                                e,
                            )
                            message
                        }
                    } else {
                        message
                    }
                // Both values are read before configure, so when there is no span the ids come
                // from propagation state.
                val optionsConfiguration = inboundMessageSerializer.getPropagationState()
                val scope = inboundMessageSerializer.getSpan()
                // With no active span, configure is called with a TaggedDispatcher of kind 21.
                if (scope == null) {
                    inboundMessageSerializer.configure(
                        TaggedDispatcher(
                            21,
                            inboundMessageSerializer,
                            optionsProvider,
                        ),
                    )
                }
                val traceId =
                    if (scope == null) {
                        optionsConfiguration.traceId as w_2
                    } else {
                        scope.r().a
                    }
                val traceProvider =
                    if (scope == null) {
                        optionsConfiguration.spanId as z6
                    } else {
                        scope.r().b
                    }
                // The timestamp is cappedIssueHandler.d() divided by 1,000,000,000 as a Double.
                val logEvent =
                    m5(
                        traceId,
                        cappedIssueHandler.d() / 1000000000.0,
                        formattedMessage,
                        level,
                    )
                logEvent.b = traceProvider
                // Attributes receive the raw template and args, not the formatted text.
                logEvent.i = buildAttributes(origin, message, *args)
                logEvent.f = level.severityNumber
                inboundMessageSerializer.getClient().i(logEvent, inboundMessageSerializer)
            }
        } catch (e: Throwable) {
            // Anything thrown while building or sending the event is logged at ERROR here.
            optionsProvider.logger.f(
                k5_2.ERROR,
                "Error while capturing log event",
                e,
            )
        }
    }

    /**
     * Collects the attribute map for a log event from the origin, args, SDK info, environment,
     * replay, release, server and user.
     */
    fun buildAttributes(
        origin: com.android.billingclient.api.j_2,
        message: String?,
        vararg args: Any?,
    ): HashMap<String, n_2> {
        val result = HashMap<String, n_2>()
        val logger = delegate as d4_2
        val iterator = logger.e.attributes.values.iterator()
        if (iterator.hasNext()) {
            throw com.google.crypto.tink.shaded.protobuf.s0_2.d(iterator)
        }
        val originName = origin.b
        // An origin of "manual", in any letter case, is left out. Any other origin is stored as
        // sentry.origin.
        val shouldSetOrigin = !"manual".equals(originName, ignoreCase = true)
        if (shouldSetOrigin) {
            result["sentry.origin"] = n_2(m4_2.STRING, originName)
        }
        var paramIndex = 0
        // Each arg is stored under its position. Example: template "%s has %d" with args ("x", 3)
        // gives parameter.0 = "x" and parameter.1 = 3.
        for (any in args) {
            result["sentry.message.parameter.$paramIndex"] =
                n_2(m4_2.inferFrom(any), any)
            paramIndex++
        }
        // The template is added only when at least one parameter exists.
        if (paramIndex > 0 && result["sentry.message.template"] == null) {
            result["sentry.message.template"] =
                n_2(m4_2.STRING, message)
        }
        val sdkInfo = logger.l().sdkVersion
        sdkInfo?.let {
            result["sentry.sdk.name"] = n_2(m4_2.STRING, it.a)
            result["sentry.sdk.version"] = n_2(m4_2.STRING.apiName(), it.b)
        }
        val environment = logger.l().environment
        if (environment != null) {
            result["sentry.environment"] = n_2(m4_2.STRING, environment)
        }
        val replayId = logger.e.getReplayId()
        val emptyReplayId = w_2.b
        // The scope's replay id wins. Only when it equals w_2.b is the controller's id used, and
        // that case also sets replay_is_buffering to true.
        if (!emptyReplayId.equals(replayId)) {
            result["sentry.replay_id"] =
                n_2(m4_2.STRING, replayId.a())
        } else {
            val controllerReplayId = logger.l().replayController.i()
            if (!emptyReplayId.equals(controllerReplayId)) {
                result["sentry.replay_id"] =
                    n_2(m4_2.STRING, controllerReplayId.a())
                result["sentry._internal.replay_is_buffering"] =
                    n_2(m4_2.BOOLEAN, java.lang.Boolean.TRUE)
            }
        }
        val release = logger.l().release
        if (release != null) {
            result["sentry.release"] =
                n_2(m4_2.STRING, release)
        }
        // server.address is considered only when io.sentry.util.j_2.a is false. An explicit
        // serverName takes precedence over the cached host name.
        if (!io.sentry.util.j_2.a) {
            val optionsProvider = logger.l()
            val configuredServerName = optionsProvider.serverName
            if (configuredServerName != null) {
                result["server.address"] =
                    n_2(m4_2.STRING, configuredServerName)
            } else if (optionsProvider.isAttachServerName) {
                // The host name is used only when isAttachServerName is on. It is read after the
                // optional refresh and skipped if null.
                val hostCache = io.sentry.j0_2.a()
                // Refresh the cached host name once it has expired
                if (hostCache.c < System.currentTimeMillis() && hostCache.d.compareAndSet(false, true)) {
                    hostCache.b()
                }
                val hostName = hostCache.b
                if (hostName != null) {
                    result["server.address"] =
                        n_2(m4_2.STRING, hostName)
                }
            }
        }
        val user = logger.e.getUser()
        if (user == null) {
            // With no user, distinctId becomes user.id, and the method returns without name or
            // email.
            val distinctId = logger.l().distinctId
            if (distinctId != null) {
                result["user.id"] =
                    n_2(m4_2.STRING, distinctId)
            }
            return result
        }
        // Each of id, name and email is added only when non-null.
        val userId = user.b
        if (userId != null) {
            result["user.id"] =
                n_2(m4_2.STRING, userId)
        }
        val userName = user.c
        if (userName != null) {
            result["user.name"] =
                n_2(m4_2.STRING, userName)
        }
        val userEmail = user.a
        if (userEmail != null) {
            result["user.email"] =
                n_2(m4_2.STRING, userEmail)
        }
        return result
    }

    /**
     * Runs command on the delegate ExecutorService, wrapped in RunnableWrapper with mode 1.
     */
    fun submitTask(command: Runnable) {
        try {
            (delegate as ExecutorService).submit(
                RunnableWrapper(command, 1),
            )
        } catch (e: Exception) {
            // An exception from submit, such as a rejected execution, is logged under the
            // HSThreader tag and not rethrown.
            Utils.logWarning("HSThreader", "Error while submitting request.", e)
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    override fun getMinZoom(): Float = 1.0f

    /**
     * A missing value gives 1.0, and values below 1 are raised to 1.0. Example: 0.5 becomes 1.0
     * and 4.0 stays 4.0, so the range never falls below getMinZoom.
     */
    override fun getMaxZoom(): Float =
        ((delegate as CharacteristicsCompat)
            .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?)
            ?.coerceAtLeast(1.0f)
            ?: 1.0f

    override fun onUpdate(builder: OptionsBuilder) {
    }

    override fun onReset() {
    }

    /**
     * These accessors require kind 14, where delegate is a ContentInfo.
     */
    override fun getContentInfo(): ContentInfo = delegate as ContentInfo

    override fun getSource(): Int = (delegate as ContentInfo).source

    override fun getClip(): ClipData = (delegate as ContentInfo).clip

    override fun getFlags(): Int = (delegate as ContentInfo).flags

    /**
     * Returns true only when behavior.s accepts the view. In that case the view is moved
     * off-screen, hidden, and the listener's dialog is dismissed.
     */
    override fun swipeDismiss(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        val dismiss = behavior.s(view)
        if (dismiss) {
            // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = view.layoutDirection == 1
            val direction = behavior.d_3
            // Direction 0 in RTL, or direction 1 in LTR, moves the view left. Every other
            // combination moves it right. Example: width 300, LTR, direction 1 gives -300.
            val startX = if (
                (direction == 0 && isRtl) ||
                (direction == 1 && !isRtl)
            ) {
                -view.width
            } else {
                view.width
            }
            view.offsetLeftAndRight(startX)
            view.alpha = 0.0f
            // Without a listener, the view is still moved and hidden, but no dialog is dismissed.
            val onDismissListener = behavior.b
            if (onDismissListener != null) {
                (onDismissListener.task as ShowInfoBoxTask).dialog.dismiss()
            }
            return true
        }
        return false
    }

    /**
     * Lets the optional callback replace or drop the breadcrumb first. A null result is returned
     * as null with no hint added.
     */
    override fun f(
        breadcrumb: io.sentry.e,
        hint: io.sentry.g0_2,
    ): io.sentry.e? {
        var result: io.sentry.e? = breadcrumb
        val callback = delegate as v5_2?
        if (callback != null) {
            result = callback.f(breadcrumb, hint)
        }
        // A breadcrumb whose e or i field is "http" gets the "sentry:replayNetworkDetails" key
        // passed to hint.b.
        if (result != null && (result.e == "http" || result.i == "http")) {
            hint.b("sentry:replayNetworkDetails")
        }
        return result
    }

    override fun d(): Boolean {
        val options = delegate as SentryAndroidOptions
        return i5_2.d().c(options.fatalLogger)
    }

    /**
     * No virtual nodes are exposed. This method, findFocus and onPerformAction always return null
     * or false.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    fun findFocus(focus: Int): NodeInfo? = null

    /**
     * Collects from the delegate StateStream through an a_2 adapter with mode 1. It suspends for
     * as long as that collect runs.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        (delegate as StateStream).collect(
            androidx.slidingpanelayout.widget.a_2(collector, 1),
        )
    }

    fun onPerformAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
    ): Boolean = false

    /**
     * Only kind 14 gets the ContentInfoCompat form. Every other kind uses Object's default.
     */
    override fun toString(): String =
        when (kind) {
            14 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }

    /**
     * Starts a new analytics session at timestampMs. It must run on the worker thread and does
     * nothing when the service is disabled.
     */
    fun startSession(timestampMs: Long) {
        val logger = delegate as SessionComponent
        logger.checkOnWorkerThread()
        val connection = logger.host as MeasurementService
        if (connection.isEnabled()) {
            val configuration = connection.preferences
            MeasurementService.requirePreferences(configuration)
            configuration.lastActivityTime.set(timestampMs)
            // The logged time is SystemClock.elapsedRealtime(), not timestampMs.
            val bootTimeMs = SystemClock.elapsedRealtime()
            val inboundProvider = connection.log
            MeasurementService.requireLog(inboundProvider)
            inboundProvider.verbose.log(bootTimeMs, "Session started, time")
            // The session id is the start time in whole seconds. Example: 5,250 ms gives id 5. It
            // is used for the _sid property, the stored sessionId and the _s event.
            val elapsedTimeMs = timestampMs / 1000
            val metrics = connection.eventRecorder
            MeasurementService.requireRecorder(metrics)
            metrics.setUserProperty(timestampMs, elapsedTimeMs, "auto", "_sid")
            MeasurementService.requirePreferences(configuration)
            configuration.sessionId.set(elapsedTimeMs)
            // Clearing the timed-out flag stops resumeSession from starting a second session until
            // the next expiry.
            configuration.sessionTimedOut.set(false)
            val sessionBundle = Bundle().apply {
                putLong("_sid", elapsedTimeMs)
            }
            MeasurementService.requireRecorder(metrics)
            metrics.logEvent(sessionBundle, "auto", "_s", timestampMs)
            // A _ssr event is logged only when the stored rollout state is non-empty.
            val trackingIds = configuration.rolloutState.get()
            if (!TextUtils.isEmpty(trackingIds)) {
                val trackingBundle = Bundle().apply {
                    putString("_ffr", trackingIds)
                }
                MeasurementService.requireRecorder(metrics)
                metrics.logEvent(trackingBundle, "auto", "_ssr", timestampMs)
            }
        }
    }

    /**
     * Closes a session whose setup failed, together with every session listed before it in the
     * registry, then unregisters it.
     */
    override fun onFailure(t: Throwable) {
        val accumulatingConsumer = delegate as SyncedSession
        // Under the session's lock, surfaces are released and the list is set to null. A repeated
        // pass finds null and releases nothing twice.
        synchronized(accumulatingConsumer.lock) {
            val surfaces = accumulatingConsumer.heldSurfaces
            if (surfaces != null) {
                for (disposable in surfaces as List<SurfaceHandle>) {
                    disposable.release()
                }
                accumulatingConsumer.heldSurfaces = null
            }
        }
        accumulatingConsumer.stateNotifier.notifyClosed()
        val messageBuffer = accumulatingConsumer.registry
        // The loop works on a snapshot and stops at this session, so only sessions registered
        // before it are closed. Example: with registry [S1, S2, S3] and a failure in S2, S1 is
        // closed and S3 is untouched.
        val iterator = (messageBuffer.snapshot() as ArrayList<SyncedSession>).iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val other = iterator.next()
            if (other === accumulatingConsumer) {
                break
            }
            synchronized(other.lock) {
                val surfaces = other.heldSurfaces
                if (surfaces != null) {
                    for (disposable in surfaces as List<SurfaceHandle>) {
                        disposable.release()
                    }
                    other.heldSurfaces = null
                }
            }
            other.stateNotifier.notifyClosed()
        }
        // The removal runs under the registry lock, separate from the per-session locks above.
        synchronized(messageBuffer.lock) {
            (messageBuffer.sessions as java.util.LinkedHashSet<Any?>).remove(accumulatingConsumer)
        }
    }

    override fun onSuccess(result: Void?) {
    }

    /**
     * Creates the context the first time it is called, then returns the same object. Any other
     * non-null delegate type makes the cast fail.
     */
    fun getOrCreateContext(): io.sentry.protocol.c_2 {
        if (delegate == null) {
            delegate = io.sentry.protocol.c_2()
        }
        return delegate as io.sentry.protocol.c_2
    }

    /**
     * Checks for session expiry at the current time and marks the session timed out.
     */
    fun checkAppForeground() {
        val logger = delegate as SessionComponent
        logger.checkOnWorkerThread()
        val connection = logger.host as MeasurementService
        val configuration = connection.preferences
        MeasurementService.requirePreferences(configuration)
        val currentTimeMs = System.currentTimeMillis()
        if (configuration.isSessionExpired(currentTimeMs)) {
            val inboundProvider = connection.preferences
            MeasurementService.requirePreferences(inboundProvider)
            inboundProvider.sessionTimedOut.set(true)
            val processInfo =
                ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            val importance = processInfo.importance
            // A process importance of 100 is IMPORTANCE_FOREGROUND. Only then does a new session
            // start at once. Otherwise the flag stays set, and the next resumeSession starts the
            // session.
            if (importance == 100) {
                val log = connection.log
                MeasurementService.requireLog(log)
                log.verbose.log("Detected application was in foreground")
                val foregroundTimeMs = System.currentTimeMillis()
                startSession(foregroundTimeMs)
            }
        }
    }

    /**
     * Records activity at timestampMs and starts a session if one has expired. It requires the
     * worker thread and an initialized component.
     */
    fun resumeSession(timestampMs: Long) {
        val logger = delegate as SessionComponent
        logger.checkOnWorkerThread()
        logger.checkInitialized()
        val connection = logger.host as MeasurementService
        val configuration = connection.preferences
        MeasurementService.requirePreferences(configuration)
        // Expiry is checked before lastActivityTime is overwritten. On expiry, the session is
        // marked timed out and the app state is reset.
        if (configuration.isSessionExpired(timestampMs)) {
            MeasurementService.requirePreferences(configuration)
            configuration.sessionTimedOut.set(true)
            connection.getAppState().reset()
        }
        MeasurementService.requirePreferences(configuration)
        configuration.lastActivityTime.set(timestampMs)
        // A flag set earlier, for example by checkAppForeground, also leads to a new session here.
        if (configuration.sessionTimedOut.get()) {
            startSession(timestampMs)
        }
    }

    companion object {
        /**
         * Uses the camera's DynamicRangeProfiles on API 33 and newer. Older releases, or a camera
         * that reports none, get DynamicRangeDefaults.fallback.
         */
        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CharacteristicsCompat): CompatWrapper {
            val sdkInt = Build.VERSION.SDK_INT
            var wrapper: CompatWrapper? = null
            if (sdkInt >= 33) {
                val dynamicRangeProfiles =
                    characteristics.get(
                        CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES,
                    ) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    Utils.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33,
                    )
                    wrapper = CompatWrapper(DynamicRangeProfilesAdapter(dynamicRangeProfiles), 29)
                }
            }
            if (wrapper == null) {
                return DynamicRangeDefaults.fallback
            }
            return wrapper
        }

        /**
         * Converts a size such as "10GB" to bytes using 1024-based units, so 10GB gives
         * 10,737,418,240 and "512B" gives 512. Unknown suffixes and bad numbers give null.
         */
        @JvmStatic
        fun parseBytes(str: String): Long? {
            val trimmed = str.trim()
            return try {
                when {
                    // Suffix matching is case-sensitive. The plain "B" case must come last because
                    // every other unit also ends in B.
                    trimmed.endsWith("GB") -> {
                        trimmed.substring(0, trimmed.length - 2)
                            .toLong() * 1073741824L
                    }

                    trimmed.endsWith("MB") -> {
                        trimmed.substring(0, trimmed.length - 2)
                            .toLong() * 1048576L
                    }

                    trimmed.endsWith("KB") -> {
                        trimmed.substring(0, trimmed.length - 2)
                            .toLong() * 1024L
                    }

                    // A bare "B" leaves an empty number, which fails to parse and yields null.
                    trimmed.endsWith("B") -> {
                        trimmed.substring(0, trimmed.length - 1).toLong()
                    }

                    else -> null
                }
            } catch (_: NumberFormatException) {
                null
            }
        }

        /**
         * Converts a duration to milliseconds as a Double. Example: "1.5s" gives 1500.0, "250us"
         * gives 0.25 and "2ms" gives 2.0.
         */
        @JvmStatic
        fun parseDuration(str: String): Double? {
            val trimmed = str.trim()
            return try {
                when {
                    // A bare "0" is the only value accepted without a unit.
                    trimmed == "0" -> 0.0
                    // "ms", "ns" and "us" are checked before "s", because all three also end in s.
                    trimmed.endsWith("ms") -> {
                        trimmed.substring(0, trimmed.length - 2).toDouble()
                    }

                    trimmed.endsWith("ns") -> {
                        trimmed.substring(0, trimmed.length - 2).toDouble() / 1000000.0
                    }

                    trimmed.endsWith("us") -> {
                        trimmed.substring(0, trimmed.length - 2).toDouble() / 1000.0
                    }

                    trimmed.endsWith("s") -> {
                        trimmed.substring(0, trimmed.length - 1).toDouble() * 1000.0
                    }

                    else -> null
                }
            } catch (_: NumberFormatException) {
                null
            }
        }
    }
}
