/*
 * Gathers many unrelated one-argument callbacks into one function object. The integer kind picks
 * the behaviour, and the captured first and second values are cast to whatever that branch needs.
 * Most branches take a success value or a Throwable from an asynchronous step and pass the
 * follow-up to a dispatcher, either by posting a ConsentAction or ButtonAction or by launching a
 * job. Other branches do their work in place: they drain a closed message channel, configure an
 * event tracker from a provider, format a retention line, or filter events by time. Callers must
 * pair each kind with captures of the exact types its branch casts to, or invoke throws a
 * ClassCastException.
 */
package consent.callbacks

import android.content.Context
import android.content.SharedPreferences
import app.consent.ui.SecondLayerView
import app.consent.ui.ViewCallback
import app.descriptors.ButtonAction
import app.descriptors.CallbackDispatcher
import app.errors.CauseException
import app.errors.MessageException
import app.handlers.ErrorHandler
import app.descriptors.DispatchFunction0
import async.DeferredValue
import async.SegmentWaiter
import banner.BannerConfig
import ccpa.CcpaDataReader
import ccpa.tasks.CcpaDataReaderJob
import channels.ChannelConstants
import channels.ChannelResultHolder
import channels.ChannelSegment
import channels.ClosedResult
import channels.FailedResult
import channels.MessageChannel
import com.google.firebase.messaging.x_2
import com.sellerex.id.scid_plugin.MultiTaskContinuation
import com.sellerex.titan.usercentrics.DispatchFunction
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import consent.services.ConsentChange
import consent.services.ViewDataHandler
import consents.ConsentsBufferUpdate
import consents.ConsentsService
import contexts.ContextPlugin
import deferred.LazyValue
import emit.TrackerEmitter
import events.TrackerEvent
import futures.FutureCompleter
import gate.GateInput
import io.sentry.android.replay.capture.g_2
import io.sentry.android.replay.capture.j_2
import io.sentry.android.replay.capture.l_2
import io.sentry.android.replay.capture.o_2
import io.sentry.rrweb.b_2
import labels.TranslationProvider
import logging.ConsentLogger
import mainthread.HandlerDispatcher
import notifications.NotificationCenter
import prefs.Preferences
import rules.RuleSet
import sdk.AdditionalConsent
import sdk.ConsentFacade
import sdk.ConsentSdk
import session.TrackerSession
import settings.SettingsHolder
import store.UpdateMessage
import app.concurrent2.TaskRunnable
import tcf.TcfState
import tracker.EventContext
import tracker.EventTracker
import tracker.TrackerProvider
import tracking.InstallEvent
import usp.UspService
import variants.BannerVariant
import viewdata.ViewData
import viewmodel.ViewModelState
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Each instance is fixed to one branch by kind. first and second are untyped, and their real types
 * depend on kind, so a mismatched construction only fails when invoke runs.
 */
class ConsentDispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 14, which returns the formatted bullet string. Any
     * kind not listed, including 25 and negative values, falls into the else branch that handles
     * failed replays of buffered consents.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The received consent list is forwarded unchanged with ConsentAction tag 0, together
            // with the captured callback, on the button model's dispatcher.
            val usercentricsConsents = p1 as List<*>
            (first as ButtonModel).dispatcher.post(ConsentAction(0, second as CallbackDispatcher, usercentricsConsents))
            Unit
        }
        1 -> {
            // The throwable is only type-checked and is not passed on. The posted ButtonAction
            // carries the captured callback with tag 2.
            p1 as Throwable
            (first as ButtonModel).dispatcher.post(ButtonAction(second as DispatchFunction0, 2))
            Unit
        }
        2 -> {
            // Differs from kind 0 only in the tag 1 given to ConsentAction.
            val usercentricsConsents = p1 as List<*>
            (first as ButtonModel).dispatcher.post(ConsentAction(1, second as CallbackDispatcher, usercentricsConsents))
            Unit
        }
        3 -> {
            // The throwable is dropped here as well. The captured error handler is posted with tag
            // 3.
            p1 as Throwable
            (first as ButtonModel).dispatcher.post(ButtonAction(second as ErrorHandler, 3))
            Unit
        }
        4 -> {
            val th = p1 as Throwable
            val reader = first as CcpaDataReader
            // The failure and the captured session entry go to a CcpaDataReaderJob with tag 1,
            // which is launched on the reader's own dispatcher rather than run inside this
            // callback.
            reader.dispatcher.launch(CcpaDataReaderJob(reader, second as StorageSessionEntry, th, null, 1))
            Unit
        }
        5 -> {
            val value = p1 as Boolean
            val toggler = (first as SecondLayerView).serviceToggler
            val serviceIds = second as List<*>
            // The toggle value is inverted before the ConsentChange is built. For example, true
            // produces ConsentChange(false), which is applied to every id in the captured list at
            // once.
            toggler.update(serviceIds, ConsentChange(!value))
            Unit
        }
        6 -> {
            // Bridges a completion callback into the completer. A null error means success, a
            // CancellationException means cancellation, and any other error is a failure.
            val error = p1 as Throwable?
            val completer = first as FutureCompleter
            when {
                error == null -> {
                    // The deferred's completed value is read only here, after a null error has
                    // marked it finished.
                    completer.set((second as DeferredValue).completedValue())
                }
                error is CancellationException -> {
                    // cancelled is set before the delegate is cancelled. tag, future and
                    // cancellationFuture are cleared only when cancel(true) returns true; if there
                    // is no future, or cancel returns false, they stay set.
                    completer.cancelled = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                else -> completer.setException(error)
            }
            Unit
        }
        7 -> {
            val segment = p1 as l_2
            val strategy = first as g_2
            // x is drained from the front, and each entry is removed before it is sent with u.
            val bufferedSegments = strategy.x
            val hub = strategy.u
            // Send the buffered segments first, one at a time.
            var buffered = (if (bufferedSegments.isEmpty()) null else bufferedSegments.removeAt(0)) as j_2?
            while (buffered != null) {
                j_2.a(buffered, hub)
                // After each send the thread sleeps, including after the last entry. Three queued
                // entries therefore block the caller for about 300 ms before the new argument is
                // handled.
                buffered = (if (bufferedSegments.isEmpty()) null else bufferedSegments.removeAt(0)) as j_2?
                Thread.sleep(100L)
            }
            // Only a j_2 argument is sent. The e0 value read after sending goes to the captured
            // callback, and any other l_2 gets nothing beyond the drain above.
            if (segment is j_2) {
                j_2.a(segment, hub)
                val timestamp = segment.a.e0
                (second as CallbackDispatcher).invoke(timestamp)
            }
            Unit
        }
        8 -> {
            val event = p1 as b_2
            val start = first as Date
            // Keeps an event only when its b value is at or after start.time, which is in epoch
            // milliseconds. An event exactly at the start is kept because the comparison is >=.
            if (event.b >= start.time) {
                (second as ArrayList<Any?>).add(event)
            }
            Unit
        }
        9 -> {
            // The argument is sent only if it is a j_2, but k(-1) and the file call below run for
            // every l_2.
            val segment = p1 as l_2
            val strategy = first as o_2
            if (segment is j_2) {
                j_2.a(segment, strategy.u)
            }
            strategy.k(-1)
            io.sentry.util.b_2.f(second as File)
            Unit
        }
        10 -> {
            p1 as Throwable?
            val handlerDispatcher = first as HandlerDispatcher
            // Runs whether the task ended normally or with an error. Android's removeCallbacks
            // drops any still-pending posts of the captured runnable from the handler's queue.
            handlerDispatcher.handler.removeCallbacks(second as TaskRunnable)
            Unit
        }
        11 -> {
            val th = p1 as Throwable?
            (first as CallbackDispatcher).invoke(th)
            val channel = (second as x_2).c as MessageChannel
            channel.closeWith(false, th)
            // Fail every update message that is still waiting in the closed queue.
            do {
                // Each pass tries to take one element. result starts as the FAILED marker, so a
                // pass that finds nothing becomes null and ends the loop.
                var result: Any? = ChannelResultHolder.FAILED
                val receivers = MessageChannel.RECEIVERS
                val receiveIndex = receivers.get(channel)
                val senders = MessageChannel.SENDERS
                val sendersState = senders.get(channel)
                if (channel.isClosed(sendersState, true)) {
                    result = ClosedResult(channel.closeCause())
                } else if (receiveIndex < (sendersState and 0xfffffffffffffffL)) {
                    val waiter = ChannelConstants.WAITER
                    var segment = MessageChannel.RECEIVE_SEGMENT.get(channel) as ChannelSegment
                    while (true) {
                        if (channel.isClosed(senders.get(channel), true)) {
                            result = ClosedResult(channel.closeCause())
                            break
                        }
                        // Claims the next global index by incrementing the receive counter, and
                        // the segment id and cell follow from it. With a segment size of 32, index
                        // 70 is segment 2, cell 6.
                        val index = receivers.getAndIncrement(channel)
                        val segmentSize = ChannelConstants.SEGMENT_SIZE
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.id != segmentId) {
                            // If the needed segment is not found, the loop tries again with a
                            // fresh index instead of stopping.
                            val found = channel.findSegment(segmentId, segment) ?: continue
                            segment = found
                        }
                        val cellState = channel.updateCell(segment, cell, index, waiter)
                        // SUSPEND means no element was ready. The waiter is attached to the cell,
                        // and the loop breaks with result still FAILED, which ends the drain.
                        if (cellState === ChannelConstants.SUSPEND) {
                            (waiter as? SegmentWaiter)?.attach(segment, cell)
                            channel.awaitExpand(index)
                            segment.onCellCleared()
                            break
                        }
                        // FAILED means this cell yielded nothing. The previous link is cleaned
                        // only when the index is below the senders count, and then a new index is
                        // claimed.
                        if (cellState === ChannelConstants.FAILED) {
                            if (index < channel.sendersCount()) {
                                segment.cleanPrev()
                            }
                            continue
                        }
                        if (cellState === ChannelConstants.SUSPEND_NO_WAITER) {
                            throw IllegalStateException("unexpected")
                        }
                        // Any other cell state is the element itself and becomes the result.
                        segment.cleanPrev()
                        result = cellState
                        break
                    }
                }
                // A FailedResult becomes null, so the do-while stops after this pass.
                if (result is FailedResult) {
                    result = null
                }
                val delivered = if (result != null) {
                    val message = result as UpdateMessage
                    // Each remaining UpdateMessage has its ack completed with the close cause.
                    // When th is null, a new CancellationException is used instead.
                    message.ack.completeWithError(
                        th ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                    Unit
                } else {
                    null
                }
            } while (delivered != null)
            Unit
        }
        12 -> {
            val context = p1 as EventContext?
            val event: TrackerEvent = first as InstallEvent
            // The context entity is attached only when it is present. This happens before posting,
            // so observers find it on the event stored under the key event.
            if (context != null) {
                event.entities.add(context)
            }
            val map = HashMap<String, Any>()
            map["event"] = event
            NotificationCenter.post("SnowplowInstallTracking", map)
            // Records the install by writing installed_before = YES. apply writes asynchronously,
            // and both steps are skipped when edit returns null.
            val editor: SharedPreferences.Editor? = Preferences.get(second as Context).edit()
            if (editor != null) {
                editor.putString("installed_before", "YES")
            }
            if (editor != null) {
                editor.apply()
            }
            Unit
        }
        13 -> {
            // Copies configuration from the provider onto the tracker. Most fields are written
            // only while tracker.initialized is false. The emitter, devicePlatform, session, the
            // three context plugins, gdprContext and a changed userAnonymisation are also applied
            // to a tracker that is already initialized.
            val tracker = p1 as EventTracker
            val provider = second as TrackerProvider
            tracker.emitter = first as TrackerEmitter
            val versionSuffix = provider.trackerConfig().trackerVersionSuffix()
            if (!tracker.initialized) {
                tracker.trackerVersionSuffix = versionSuffix
            }
            val base64Encoding = provider.trackerConfig().base64Encoding()
            if (!tracker.initialized) {
                tracker.base64Encoded = base64Encoding
            }
            tracker.devicePlatform = provider.trackerConfig().devicePlatform()
            val logLevel = provider.trackerConfig().logLevel()
            if (!tracker.initialized) {
                tracker.logLevel = logLevel
            }
            provider.trackerConfig().loggerDelegate()
            val sessionContext = provider.trackerConfig().sessionContext()
            // The lock keeps the flag and the session consistent. Turning sessionContext off
            // pauses checking and drops the session, and turning it on with no session creates
            // one. Any other combination leaves the session as it is.
            synchronized(tracker) {
                tracker.sessionContext = sessionContext
                val session = tracker.session
                if (session != null && !sessionContext) {
                    tracker.pauseSessionChecking()
                    tracker.session = null
                } else if (session == null && sessionContext) {
                    // The existing callback array is reused only when it has exactly four slots;
                    // otherwise four empty slots are passed.
                    val callbacks = if (tracker.sessionCallbacks.size == 4) tracker.sessionCallbacks else arrayOfNulls<Runnable>(4)
                    tracker.session = TrackerSession.Companion.create(
                        tracker.context,
                        tracker.foregroundTimeout,
                        tracker.backgroundTimeout,
                        tracker.timeUnit,
                        tracker.namespace,
                        callbacks,
                    )
                }
            }
            val applicationContext = provider.trackerConfig().applicationContext()
            if (!tracker.initialized) {
                tracker.applicationContext = applicationContext
            }
            val platformContext = provider.trackerConfig().platformContext()
            if (!tracker.initialized) {
                tracker.platformContext = platformContext
            }
            val geoLocationContext = provider.trackerConfig().geoLocationContext()
            if (!tracker.initialized) {
                tracker.geoLocationContext = geoLocationContext
            }
            if (provider.trackerConfig().deepLinkContext()) {
                tracker.addPlugin(ContextPlugin(2))
            } else {
                tracker.plugins.remove("DeepLinkContext")
            }
            if (provider.trackerConfig().screenContext()) {
                tracker.addPlugin(ContextPlugin(0))
            } else {
                tracker.plugins.remove("ScreenContext")
            }
            val screenViewAutotracking = provider.trackerConfig().screenViewAutotracking()
            if (!tracker.initialized) {
                tracker.screenViewAutotracking = screenViewAutotracking
            }
            if (provider.trackerConfig().screenSummaryContext()) {
                tracker.addPlugin(ContextPlugin(1))
            } else {
                tracker.plugins.remove("ScreenSummaryContext")
            }
            val lifecycleAutotracking = provider.trackerConfig().lifecycleAutotracking()
            if (!tracker.initialized) {
                tracker.lifecycleAutotracking = lifecycleAutotracking
            }
            val installAutotracking = provider.trackerConfig().installAutotracking()
            if (!tracker.initialized) {
                tracker.installAutotracking = installAutotracking
            }
            val exceptionAutotracking = provider.trackerConfig().exceptionAutotracking()
            if (!tracker.initialized) {
                tracker.exceptionAutotracking = exceptionAutotracking
            }
            val diagnosticAutotracking = provider.trackerConfig().diagnosticAutotracking()
            if (!tracker.initialized) {
                tracker.diagnosticAutotracking = diagnosticAutotracking
            }
            val userAnonymisation = provider.trackerConfig().userAnonymisation()
            val initialized = tracker.initialized
            if (!initialized) {
                tracker.userAnonymisation = userAnonymisation
            } else if (tracker.userAnonymisation != userAnonymisation && initialized) {
                tracker.userAnonymisation = userAnonymisation
                val session = tracker.session
                if (session != null) {
                    session.isNewSession.set(true)
                }
            }
            val versionSuffixAgain = provider.trackerConfig().trackerVersionSuffix()
            if (!tracker.initialized) {
                tracker.trackerVersionSuffix = versionSuffixAgain
            }
            // gdprContext is replaced only when a GDPR configuration exists; otherwise any earlier
            // context stays.
            val gdprConfiguration = provider.gdprConfiguration.source
            if (gdprConfiguration != null) {
                val basisForProcessing = gdprConfiguration.basisForProcessing()
                val documentId = gdprConfiguration.documentId()
                val documentVersion = gdprConfiguration.documentVersion()
                val documentDescription = gdprConfiguration.documentDescription()
                val gdprContext = x_2()
                gdprContext.b = basisForProcessing
                gdprContext.a_3 = documentId
                gdprContext.c = documentVersion
                gdprContext.d = documentDescription
                tracker.gdprContext = gdprContext
            }
            val unit = TimeUnit.SECONDS
            // Both timeouts are converted with TimeUnit.SECONDS before they are stored, so a
            // 30-minute background timeout is stored as 1800.
            val backgroundTimeout = provider.sessionConfig().backgroundTimeout().convert(unit)
            if (!tracker.initialized) {
                tracker.backgroundTimeout = backgroundTimeout
            }
            val foregroundTimeout = provider.sessionConfig().foregroundTimeout().convert(unit)
            if (!tracker.initialized) {
                tracker.foregroundTimeout = foregroundTimeout
            }
            // Any configured plugin fails the type check.
            val iterator = provider.pluginConfigs.iterator()
            if (iterator.hasNext()) {
                iterator.next() ?: throw NullPointerException()
                throw ClassCastException()
            }
            Unit
        }
        14 -> {
            val idAndName = p1 as IdAndName
            val retentionPeriod = first as RetentionPeriod?
            val period = retentionPeriod?.a?.get(idAndName.id)
            // The name is trimmed in both forms. For "  Cookies " with period 30, the result is "•
            // Cookies (label: 30)", where label is the translated retention label.
            if (period != null) {
                "\u2022 ${idAndName.name.trim()} (${(second as TranslationProvider).labels().retentionLabel}: $period)"
            } else {
                "\u2022 ${idAndName.name.trim()}"
            }
        }
        15 -> {
            val result = p1 as Result<*>
            val onReady = first as (Any?) -> Any?
            val onError = second as (Any?) -> Any?
            if (result.isSuccess) {
                val sdk = result.getOrNull() as ConsentSdk?
                val status = runCatching { sdk!!.getReadyStatus() }
                if (status.isSuccess) {
                    onReady(status.getOrNull() as UsercentricsReadyStatus?)
                }
                val failure = status.exceptionOrNull()
                if (failure != null) {
                    val message = failure.message ?: ""
                    onError(CauseException(MessageException(message, failure)))
                }
            }
            // A failed result skips the block above and is passed to onError after being cast to
            // MessageException.
            val th = result.exceptionOrNull()
            if (th != null) {
                onError(CauseException(th as MessageException))
            }
            Unit
        }
        16 -> {
            p1 as Result<*>
            val dispatcher = first as ConsentFacade
            // The result's content is ignored. Completion alone posts the captured action with tag
            // 22 on the application dispatcher.
            dispatcher.application.dispatcher().post(ButtonAction(second as ConsentAction, 22))
            Unit
        }
        17 -> {
            val th = p1 as Throwable
            val dispatcher = first as ConsentFacade
            val props = mapOf("operation" to "changeLanguage")
            // The failure and the captured callback are posted together as ConsentAction tag 12.
            dispatcher.application.dispatcher().post(ConsentAction(12, second as ConsentDispatchLambda, th))
            Unit
        }
        18 -> {
            p1 as Unit
            val dispatcher = first as ConsentFacade
            // Posts a ButtonAction that holds the facade itself and the captured function.
            dispatcher.application.dispatcher().post(ButtonAction(dispatcher, second as DispatchFunction))
            Unit
        }
        19 -> {
            val th = p1 as Throwable
            val dispatcher = first as ConsentFacade
            val props = mapOf("operation" to "clearUserSession")
            // The failure, the facade and the captured function are posted together as one
            // ConsentAction.
            dispatcher.application.dispatcher().post(ConsentAction(th, dispatcher, second as DispatchFunction))
            Unit
        }
        20 -> {
            val tcfData = p1 as TCFData?
            val dispatcher = first as ConsentFacade
            val configuration = dispatcher.application
            val vendors = second as ArrayList<UsercentricsServiceConsent>
            // Null TCF data gives empty strings for both the g value and the additional-consent
            // string.
            val gppString = tcfData?.g ?: ""
            val animateIn = if (tcfData == null) {
                ""
            } else {
                val value = configuration.acState.value as TcfState
                val acString = value.acString
                // Additional consent is built from the state only when acString is non-blank and
                // vendorIds is non-empty. Every other case falls back to an empty string with no
                // vendors.
                val additionalConsent = if (acString != null && !acString.isBlank()) {
                    val vendorIds = value.vendorIds
                    if (vendorIds != null && !vendorIds.isEmpty()) {
                        AdditionalConsent(acString, vendorIds)
                    } else {
                        AdditionalConsent("", emptyList())
                    }
                } else {
                    AdditionalConsent("", emptyList())
                }
                additionalConsent.value
            }
            val c = dispatcher.controllerId
            // A blank facade controller id, such as "" or "  ", falls back to the controller id
            // from settings.
            val activity = if (c.isBlank()) (configuration.settingsHolder.value as SettingsHolder).data.controllerId else c
            val regulationType = (configuration.settingsHolder.value as SettingsHolder).data.ccpa
            // The USP privacy string is fetched only when ccpa settings exist and their h value is
            // true; otherwise it is empty.
            val enableCCPA = regulationType != null && regulationType.h
            val uspString = if (enableCCPA) (configuration.uspService.value as UspService).instance().privacyString() else ""
            // The payload arguments are, in order: vendors, controller id, g value, USP string,
            // then the additional-consent string. The payload is posted with tag 25.
            val payload = UpdatedConsentPayload(vendors, activity, gppString, uspString, animateIn)
            configuration.dispatcher().post(ButtonAction(payload, 25))
            Unit
        }
        21 -> {
            val tcfData = p1 as TCFData
            val dispatcher = first as ConsentFacade
            // Forwards the TCF data with the captured function as ConsentAction tag 14.
            dispatcher.application.dispatcher().post(ConsentAction(14, second as Function1<*, *>, tcfData))
            Unit
        }
        22 -> {
            val viewData = p1 as ViewData
            val handler = first as ViewDataHandler
            val config = second as BannerConfig
            // All config fields are cast before anything else happens, so a config missing any of
            // them fails before the handler is invoked.
            val usercentricsSDK = config.sdk as ConsentSdk
            val variant = config.variant as BannerVariant
            val controllerId = config.controllerId as String
            val denyAllGateEvaluator = io.sentry.internal.syvotro.c_2(
                config.gateInput as GateInput,
                config.ruleSet as RuleSet,
            )
            val model = x_2()
            model.b = usercentricsSDK
            model.c = variant
            model.a_3 = controllerId
            model.d = denyAllGateEvaluator
            // The handler receives the view data, the assembled model and the lazily wrapped view
            // callback together as one ViewModelState.
            val callback = ViewCallback(config, 1)
            val lazyValue = LazyValue(callback)
            handler.invoke(ViewModelState(viewData, model, lazyValue))
            Unit
        }
        23 -> {
            val failure = p1 as CauseException
            val config = first as BannerConfig
            (config.logger as ConsentLogger).report(failure)
            (second as (Any?) -> Any?).invoke(failure)
            Unit
        }
        24 -> {
            val th = p1 as Throwable
            val service = first as ConsentsService
            // After logging, the unsaved consent data goes to a ConsentsBufferUpdate with tag 0 on
            // the service dispatcher.
            service.logger.error("Failed while trying to save consents", th)
            service.dispatcher.launch(ConsentsBufferUpdate(service, second as SaveConsentsData, null, 0))
            Unit
        }
        else -> {
            val th = p1 as Throwable
            val processor = first as ConsentsService
            val buffered = second as ConsentsBufferEntry
            // Logs the failure with the entry's a value. It then builds a copy of the buffered
            // entry that keeps a, b and c but raises d by one, so d 2 becomes 3.
            processor.logger.error("Failed while replaying buffered consents (timestampInSeconds=" + buffered.a + ")", th)
            val incremented = ConsentsBufferEntry(buffered.a, buffered.b, buffered.c, buffered.d + 1)
            // The incremented copy is launched first, in a MultiTaskContinuation. The original
            // entry's b value is then launched in a ConsentsBufferUpdate with tag 2.
            processor.dispatcher.launch(MultiTaskContinuation(processor, incremented, null, 10))
            processor.dispatcher.launch(ConsentsBufferUpdate(processor, buffered.b, null, 2))
            Unit
        }
    }
}
