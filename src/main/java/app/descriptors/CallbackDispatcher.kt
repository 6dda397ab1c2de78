/*
 * Runs one of many small callback behaviours, picked by the integer kind given at construction and
 * applied to the stored target object. Each call goes through invoke into proxy. proxy casts both
 * the argument and the target to the types that kind expects, so if kind and target do not match,
 * a ClassCastException is thrown at call time rather than at construction. Most branches return
 * Unit. A few return a value instead: a "name: serialName" string, a membership test result, the
 * updated view list or a provider. The descriptor-building branches change the DescriptorBuilder
 * they are given in place, and the remaining branches forward to or update their target.
 */
package app.descriptors

import android.view.View

import app.compat.CompatWrapper

import builtins.BuiltinSerializers

import usercentrics.consent.CallbackAdapter
import usercentrics.consent.ContinuationResumer

import app.dispatch.CameraXConfig

import ccpa.CcpaDataReader

import com.android.billingclient.api.PredefinedUILinkType

import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter

import completion.ErrorHandler

import db.ConnectionBuilder
import db.OkHttpNetworkConnection

import disclosures.DisclosureHandler

import emitter.Emitter

import id.SettingsStorage

import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.StorePageResultListener
import io.sentry.android.replay.capture.SegmentCaptureController

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import jsontree.JsonObjectBuilder

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

import lifecycle.observer.ViewPaddingHelper

import network.RequestHandler

import polymorphic.PolymorphicInfo

import sdks.SdkHandler

import app.consent.ui.SecondLayerView

import serializers.PredefinedUIBuilderContext
import serializers.PrimitiveSerializers
import serializers.TripleSerializers

import session.SessionReplayerTask

import lifecycle.SettingsCallbackRegistrar

import shared.HostContext
import shared.SharedTaskResult
import shared.UiSettings

import tasks.CoroutineScope
import tasks.Job

import time.RandomStringBuilder

import tracker.EventConfig

import vendor.VendorUtils

import viewdata.ViewData

/**
 * The pair (target, kind) fixes the behaviour for the object's lifetime, and kind values above 25
 * fall through to the polymorphic descriptor branch.
 */
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The scope argument is not used. kind 11 makes each invocation run the wrapper's delegate and
     * ignore the throwable passed in.
     */
    public constructor(scope: CoroutineScope, delegate: CompatWrapper) : this(delegate, 11)

    public override fun invoke(p1: Any?): Any? = this.proxy(p1)

    private fun proxy(p1: Any?): Any? = when (this.kind) {
        // Turns an element index into the same "name: serialName" text that
        // GeneratedSerialDescriptor.toString joins. For example, index 1 over names [id, label]
        // gives "label: " followed by the second element's serial name.
        0 -> (p1 as Number).toInt().let { i ->
            target as GeneratedSerialDescriptor
            "${target.elementNameArray[i]}: ${target.elementDescriptors[i].serialName}"
        }

        1 -> {
            val entry = p1 as Map.Entry<*, *>
            target as Collection<Any?>
            // True when the view's name is one of the names in the target collection, so this kind
            // can act as a predicate over map entries whose values are views.
            target.contains(ViewPaddingHelper.viewName(entry.value as View))
        }

        2 -> {
            p1 as DescriptorBuilder
            target as PredefinedUIBuilderContext
            // Replaces the builder's annotations outright, so anything the builder held before is
            // dropped.
            p1.annotations = target.annotations
            Unit
        }

        3 -> (p1 as Number).toInt().let { i ->
            target as PluginGeneratedSerialDescriptor
            "${target.names[i]}: ${target.getElementDescriptor(i).serialName}"
        }

        4 -> {
            p1 as DescriptorBuilder
            target as TripleSerializers
            // Element order fixes the indices: first is 0, second is 1 and third is 2.
            // target.first must be non-null here or the !! throws.
            p1.element("first", target.first!!.descriptor)
            p1.element("second", (target.second as KSerializer<*>).descriptor)
            p1.element("third", (target.third as KSerializer<*>).descriptor)
            Unit
        }

        5 -> (p1 as Throwable).let { t ->
            target as ContinuationResumer
            target.invoke(t)
            Unit
        }

        6 -> (p1 as JsonElement).let { o ->
            target as JsonObjectBuilder
            // Stores the element under the most recently pushed tag. An empty tag list makes
            // last() throw NoSuchElementException.
            target.putNode(target.tags.last() as String, o)
            Unit
        }

        7 -> (p1 as JsonElement).let { o ->
            target as ObjectRef<JsonElement>
            // Captures the delivered element into the shared reference, so the caller can read it
            // after the callback returns.
            target.element = o
            Unit
        }

        8 -> (p1 as ViewData).let { event ->
            target as SecondLayerView
            val config = event.config
            // Settings and labels are assigned before render, so render sees the new values. When
            // eventListener is null, nothing is rendered.
            target.layerSettings = config.layerSettings
            target.labels = config.labels
            target.eventListener?.let(target::render)
            Unit
        }

        9 -> (p1 as String).let { message ->
            target as CcpaDataReader
            target.logger.debug(message, null)
            Unit
        }

        10 -> (p1 as Boolean).let { active ->
            target as UCSecondLayerFooter
            target.viewModel.state.toggled = active
            Unit
        }

        11 -> (p1 as Throwable?).let {
            target as CompatWrapper
            // Any exception from the delegate is caught and discarded by runCatching, so this
            // callback itself does not throw on that path.
            runCatching { (target.delegate as DispatchFunction0).invoke() }
            Unit
        }

        12 -> (p1 as String).let { id ->
            target as CallbackAdapter
            target.invoke(id)
            Unit
        }

        13 -> (p1 as Date).let { resolution ->
            target as ReplayIntegration
            // Moves to the next segment and then stamps it with the given date. For example,
            // segmentIndex 3 becomes 4 with that timestamp. When captureStrategy is null, both
            // steps are skipped.
            var controller = target.captureStrategy
            if (controller != null) {
                controller as SegmentCaptureController
                controller.segmentIndex = controller.segmentIndex + 1
            }
            (target.captureStrategy as SegmentCaptureController?)?.segmentTimestamp = resolution
            Unit
        }

        14 -> (p1 as ArrayList<View>).let { events ->
            target as StorePageResultListener
            val lock = target.lock
            // The lock is held while the views are appended. closeFinally in the finally block
            // runs on both the normal and the throwing path, and it receives the throwable when
            // one was rethrown.
            lock.acquire()
            var failure: Throwable? = null
            try {
                val views = target.views
                views.addAll(events)
                views
            } catch (th: Throwable) {
                failure = th
                throw th
            } finally {
                VendorUtils.closeFinally(lock, failure)
            }
        }

        15 -> (p1 as Void?).let {
            target as CameraXConfig
            val provider = target.provider
            // The argument is always null-typed and unused, and only the target's provider is
            // returned.
            provider
        }

        16 -> (p1 as String).let { event ->
            target as SettingsCallbackRegistrar
            val replayer = target.billingService
            val store = replayer.storage as SettingsStorage
            // The stored value is epoch millis kept as text. A missing or unparseable value leaves
            // sessionStart null, which always leads to a new schedule.
            val stored = store.preferences.getString("session_timestamp", null)
            var sessionStart: Long? = null
            if (stored != null) {
                try {
                    sessionStart = stored.toLong()
                } catch (th: Throwable) {
                }
            }
            if (sessionStart != null) {
                val dateFormatter = RandomStringBuilder(sessionStart).normalized()
                val dateFormatter2 = RandomStringBuilder().normalized()
                // DAYS.convert truncates, so 23 hours between the two times gives 0 and returns
                // early, while 25 hours gives 1 and falls through to schedule. This limits
                // scheduling to at most one per whole day.
                if (TimeUnit.DAYS.convert(
                        dateFormatter2.timeMillis() - dateFormatter.timeMillis(),
                        TimeUnit.MILLISECONDS
                    ).toInt() < 1
                ) {
                    return Unit
                }
            }
            // The current time is both the task id and the new stored timestamp, and it is written
            // after scheduling. The next call within a day is therefore suppressed.
            val id = RandomStringBuilder().timeMillis()
            replayer.scheduler.schedule(event, SessionReplayerTask(replayer, id, event))
            store.preferences.putString("session_timestamp", id.toString())
            Unit
        }

        17 -> (p1 as Throwable).let { t ->
            target as RequestHandler
            target.logger.error("Request failed", t)
            Unit
        }

        18 -> (p1 as Throwable?).let { t ->
            target as Job
            // Only a CancellationException is passed on as the cause. Any other throwable, or
            // null, cancels with a null cause.
            target.cancel(t as? CancellationException)
            Unit
        }

        19 -> (p1 as Throwable?).let { result ->
            target as SharedTaskResult
            val resolved = target.resource
            // The error is published only when one was delivered. The resource is closed only if
            // the lazy value was already created, so closing never forces it into existence.
            if (result != null) {
                target.results.publish(HostContext(result))
            }
            if (resolved.isInitialized()) {
                (resolved.value as UiSettings).close()
            }
            Unit
        }

        20 -> (p1 as Emitter).let { loader ->
            target as EventConfig
            // Copies every network and emitter setting from the config onto the emitter. isBuilt
            // decides whether a setting must also rebuild the live connection. Without a custom
            // connection, each rebuild uses the emitter's current fields.
            val method = target.networkConfig().method()
            val entry = loader.networkConnection
            val routeState = loader.versions
            val renderer = loader.context
            val transact = loader.isBuilt
            loader.method = method
            val emit = loader.hasCustomConnection
            // A built emitter without a custom connection gets a new connection after each network setting
            if (!emit && transact) {
                // A rebuild needs a timeout. Without one, updateConnection receives null.
                val currentTimeout = loader.timeout
                val connection = if (currentTimeout != null) {
                    val builder = ConnectionBuilder(renderer, loader.uri)
                    builder.method(loader.method)
                    builder.versions(routeState)
                    builder.timeout = currentTimeout.toInt()
                    builder.customPostPath = loader.customPostPath
                    builder.client = loader.client
                    builder.cookieJar = loader.cookieJar
                    builder.serverAnonymisation = loader.serverAnonymisation
                    builder.requestHeaders = loader.requestHeaders
                    OkHttpNetworkConnection(builder)
                } else {
                    null
                }
                loader.updateConnection(connection)
            }
            loader.security = target.networkConfig().security()
            if (!emit && transact) {
                val currentTimeout = loader.timeout
                val connection = if (currentTimeout != null) {
                    val builder = ConnectionBuilder(renderer, loader.uri)
                    builder.method(loader.method)
                    builder.versions(routeState)
                    builder.timeout = currentTimeout.toInt()
                    builder.customPostPath = loader.customPostPath
                    builder.client = loader.client
                    builder.cookieJar = loader.cookieJar
                    builder.serverAnonymisation = loader.serverAnonymisation
                    builder.requestHeaders = loader.requestHeaders
                    OkHttpNetworkConnection(builder)
                } else {
                    null
                }
                loader.updateConnection(connection)
            }
            // The connection from the config replaces whatever was just built, and later rebuilds
            // in this branch can replace it again.
            loader.updateConnection(target.networkConfig().networkConnection())
            val postPath = target.networkConfig().customPostPath()
            loader.customPostPath = postPath
            if (!emit && transact) {
                val currentTimeout = loader.timeout
                val connection = if (currentTimeout != null) {
                    val builder = ConnectionBuilder(renderer, loader.uri)
                    builder.method(loader.method)
                    builder.versions(routeState)
                    builder.timeout = currentTimeout.toInt()
                    // Uses the post path just read from the config, which equals the value stored
                    // on the emitter a line earlier.
                    builder.customPostPath = postPath
                    builder.client = loader.client
                    builder.cookieJar = loader.cookieJar
                    builder.serverAnonymisation = loader.serverAnonymisation
                    builder.requestHeaders = loader.requestHeaders
                    OkHttpNetworkConnection(builder)
                } else {
                    null
                }
                loader.updateConnection(connection)
            }
            val client = target.networkConfig().okHttpClient()
            // Client and cookie jar are only taken while the emitter is not yet built. After that,
            // rebuilds reuse the emitter's existing values.
            if (!transact) {
                loader.client = client
            }
            val cookieJar = target.networkConfig().cookieJar()
            if (!transact) {
                loader.cookieJar = cookieJar
            }
            val timeout = target.networkConfig().timeout()
            loader.timeout = timeout
            if (!emit && transact) {
                val builder = ConnectionBuilder(renderer, loader.uri)
                builder.method(loader.method)
                builder.versions(routeState)
                // The timeout comes straight from the config here rather than from loader.timeout,
                // and this rebuild has no null branch.
                builder.timeout = timeout
                builder.customPostPath = loader.customPostPath
                builder.client = loader.client
                builder.cookieJar = loader.cookieJar
                builder.serverAnonymisation = loader.serverAnonymisation
                builder.requestHeaders = loader.requestHeaders
                loader.updateConnection(OkHttpNetworkConnection(builder))
            }
            loader.emitRange = target.emitterConfig().emitRange()
            val key = target.emitterConfig().bufferOption()
            // The buffer option changes only while the emitter is not running.
            if (!loader.isRunning.get()) {
                loader.bufferOption = key
            }
            loader.byteLimitGet = target.emitterConfig().byteLimitGet()
            loader.byteLimitPost = target.emitterConfig().byteLimitPost()
            val poolSize = target.emitterConfig().threadPoolSize()
            if (!transact) {
                loader.threadPoolSize = poolSize
            }
            target.emitterConfig().eventStore()
            val retryCodes = target.emitterConfig().customRetryForStatusCodes()
            // A null map of retry status codes is stored as an empty map, so the reference never
            // holds null.
            loader.customRetryForStatusCodes.set(retryCodes ?: HashMap())
            val anonymise = target.emitterConfig().serverAnonymisation()
            loader.serverAnonymisation = anonymise
            // Anonymisation is pushed into the existing OkHttp connection in place, without
            // building a new one.
            if (!emit && transact && entry.get() is OkHttpNetworkConnection) {
                (entry.get() as OkHttpNetworkConnection).serverAnonymisation = anonymise
            }
            val headers = target.networkConfig().requestHeaders()
            loader.requestHeaders = headers
            if (!emit && transact) {
                val currentTimeout = loader.timeout
                var connection: OkHttpNetworkConnection? = null
                if (currentTimeout != null) {
                    val builder = ConnectionBuilder(renderer, loader.uri)
                    builder.method(loader.method)
                    builder.versions(routeState)
                    builder.timeout = currentTimeout.toInt()
                    builder.customPostPath = loader.customPostPath
                    builder.client = loader.client
                    builder.cookieJar = loader.cookieJar
                    builder.serverAnonymisation = loader.serverAnonymisation
                    // The headers just read are used directly, and the rebuilt connection carries
                    // them.
                    builder.requestHeaders = headers
                    connection = OkHttpNetworkConnection(builder)
                }
                loader.updateConnection(connection)
            }
            loader.retryFailedRequests.set(target.emitterConfig().retryFailedRequests())
            loader.maxEventStoreSize = target.emitterConfig().maxEventStoreSize()
            loader.maxEventStoreAge = target.emitterConfig().maxEventStoreAge()
            return Unit
        }

        21 -> (p1 as List<*>).let { scope ->
            target as DisclosureHandler
            // Passes the delivered list to the handler's static display routine, together with the
            // handler itself.
            DisclosureHandler.showDisclosures(target, scope)
            Unit
        }

        22 -> (p1 as List<*>).let { scope ->
            target as SdkHandler
            SdkHandler.showSdks(target, scope)
            Unit
        }

        23 -> (p1 as Throwable?).let { error ->
            target as ErrorHandler
            // The error argument is ignored, and the handler is released whether or not a failure
            // occurred.
            target.release()
            Unit
        }

        24 -> (p1 as ViewData).let { event ->
            target as Function1<ViewData, Any?>
            target.invoke(event)
            Unit
        }

        25 -> {
            p1 as DescriptorBuilder
            target as TripleSerializers
            // Takes the annotations of the first serializer's descriptor. When first or its
            // descriptor is null, an empty list is used instead.
            p1.annotations = target.first?.descriptor?.annotations
                ?: emptyList()
            Unit
        }

        else -> {
            // Builds a polymorphic descriptor with a "type" string element and a "value" element.
            // The value's serial name wraps the class display name, for example
            // "kotlinx.serialization.Polymorphic<Shape>", and the target's annotations are copied
            // last.
            p1 as DescriptorBuilder
            BuiltinSerializers.stringSerializer(String.Companion)
            p1.element("type", PrimitiveSerializers.descriptor)
            target as PolymorphicInfo
            p1.element(
                "value",
                PredefinedUILinkType.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" + target.kClass.displayName() + '>',
                    NativeRunnable.INSTANCE, arrayOf(), EmptyBuilderAction.INSTANCE
                )
            )
            p1.annotations = target.annotations
            Unit
        }
    }
}
