/*
 * Routes one-argument callbacks to sixteen numbered behaviours, plus a fallback for any other
 * value, chosen by the integer kind. The fields first and second hold the captured objects that
 * each behaviour casts and uses. Kinds 0, 1, 4, 5 and 6 only re-post work onto a dispatcher, so a
 * value delivered on one thread is handled on another. The other kinds show a consent banner,
 * unwrap consent results, request shared data from another package by ordered broadcast, report an
 * event batch, apply tracker settings, build a retention label, retry a consent save or complete a
 * future completer. The kind given at construction must match what its creator stored in first and
 * second, or the casts throw ClassCastException.
 */
package dispatch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import analytics.EventReporter
import batching.EventBatch
import callbacks.ListConsumer
import callbacks.PendingTask
import collector.Collector
import config.BannerConfig
import consent.AlternateBannerLayout
import app.consent2.BannerCallback
import app.consent2.BannerPosition
import consent.BannerStateHandler
import consent2.ConsentManagerImpl
import consent.DefaultBannerLayout
import consent.PositionedBannerLayout
import app.consent2.ReadyStatusSource
import app.util2.AppUtils
import environment.Environment
import errors.ConsentError
import app.errors.ConsentException
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import android.os.Handler
import holder.LazyValue
import labels.LabelsProvider
import logging.Logger
import modules.Module
import com.usercentrics.sdk.UsercentricsOptions as ConsentOptions
import kotlinx.coroutines.CompletableDeferred
import promise.ResultCollector
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import provider.SettingsProvider
import queue.PendingEventBatch
import request.BannerRequest
import request.BannerSettings
import app.consent12.ConsentSaver
import saving.SaveConsentsTask
import setup.Container
import setup.ContainerAction
import signin.SignInRequest
import app.event.TrackedEvent
import tracking.TrackerConfig
import tracking.TrackerSettings

import com.google.android.libraries.play.games.internal.a0_2
import com.google.android.play.core.appupdate.b_2
import com.google.firebase.messaging.v_2
import com.sellerex.id.scid_plugin.DeferredCache
import com.sellerex.id.scid_plugin.SharedDataReceiverBroadcastReceiver
import com.sellerex.id.scid_plugin.SharedDataRequestCallback
import com.sellerex.id.scid_plugin.SwitchedValueThunk
import com.sellerex.id.scid_plugin.always
import com.sellerex.id.scid_plugin.validatePackage
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed wherever a
 * one-argument Kotlin function is expected. p1 is the value that caller supplies, and its expected
 * type also depends on kind.
 */
class DispatchLambda(
	val kind: Int,
	val first: Any?,
	val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Builds the kind 6 instance, which posts the TCF data it receives to the manager's dispatcher
	 * together with callback.
	 */
	constructor(manager: ConsentManagerImpl, callback: Function1<*, *>) : this(6, manager, callback)

	/**
	 * Builds the kind 3 instance: onSuccess receives the ready status, and onFailure receives
	 * every error wrapped in a ConsentError.
	 */
	constructor(onSuccess: Function1<*, *>, onFailure: Function1<*, *>) : this(3, onSuccess, onFailure)

	/**
	 * Each ...Chars helper fills a fixed-length char array from one int key. The first slot comes
	 * from the key and every later slot is XORed from a slot already set, so the assignment order
	 * matters. Callers pass a computed constant, wrap the array in a String and intern it.
	 */
	private fun sharedDataActionChars(key: Int): CharArray { val r = CharArray(30); r[13] = (key xor 0x591d).toChar(); r[0] = (r[13].code xor 0x4d).toChar(); r[1] = (r[0].code xor 0xc).toChar(); r[29] = (r[13].code xor 0x4f).toChar(); r[18] = (r[1].code xor 0xa).toChar(); r[3] = (r[1].code xor 0x41).toChar(); r[20] = (r[3].code xor 0x7d).toChar(); r[4] = (r[13].code xor 0x5d).toChar(); r[16] = (r[1].code xor 0x41).toChar(); r[9] = (r[29].code xor 2).toChar(); r[6] = (r[29].code xor 0x11).toChar(); r[24] = (r[13].code xor 0x4b).toChar(); r[28] = (r[20].code xor 0x27).toChar(); r[15] = (r[24].code xor 1).toChar(); r[17] = (r[28].code xor 0x33).toChar(); r[26] = (r[17].code xor 3).toChar(); r[19] = (r[16].code xor 0x5a).toChar(); r[7] = (r[29].code xor 4).toChar(); r[11] = (r[1].code xor 3).toChar(); r[23] = (r[9].code xor 0x11).toChar(); r[27] = (r[7].code xor 4).toChar(); r[2] = (r[3].code xor 0x43).toChar(); r[21] = (r[3].code xor 0x46).toChar(); r[12] = (r[4].code xor 0x1f).toChar(); r[25] = (r[1].code xor 0xb).toChar(); r[14] = (r[23].code xor 0x1b).toChar(); r[22] = (r[2].code xor 0xc).toChar(); r[5] = (r[23].code xor 7).toChar(); r[10] = (r[29].code xor 4).toChar(); r[8] = (r[2].code xor 0x1f).toChar(); return r }
	private fun pendingIntentExtraChars(key: Int): CharArray { val r = CharArray(6); r[5] = (key xor 0xffffad43.toInt()).toChar(); r[1] = (r[5].code xor 0x17).toChar(); r[3] = (r[1].code xor 1).toChar(); r[0] = (r[5].code xor 1).toChar(); r[4] = (r[0].code xor 0x16).toChar(); r[2] = (r[1].code xor 0xb).toChar(); return r }
	private fun requestIdExtraChars(key: Int): CharArray { val r = CharArray(3); r[1] = (key xor 0xffffaae5.toInt()).toChar(); r[2] = (r[1].code xor 0x1c).toChar(); r[0] = (r[2].code xor 0x12).toChar(); return r }
	private fun batchKeyChars(key: Int): CharArray { val r = CharArray(5); r[1] = (key xor 0x7b5a).toChar(); r[0] = (r[1].code xor 0x13).toChar(); r[3] = (r[0].code xor 0xb).toChar(); r[2] = (r[1].code xor 0x13).toChar(); r[4] = (r[3].code xor 0x1a).toChar(); return r }
	private fun eventNameChars(key: Int): CharArray { val r = CharArray(23); r[13] = (key xor 0x7052).toChar(); r[0] = (r[13].code xor 0x3f).toChar(); r[21] = (r[0].code xor 0x3d).toChar(); r[10] = (r[21].code xor 0x1d).toChar(); r[19] = (r[10].code xor 0x18).toChar(); r[6] = (r[13].code xor 3).toChar(); r[3] = (r[6].code xor 0x18).toChar(); r[5] = (r[3].code xor 0x1b).toChar(); r[2] = (r[19].code xor 4).toChar(); r[20] = (r[21].code xor 7).toChar(); r[11] = (r[0].code xor 0x27).toChar(); r[7] = (r[11].code xor 3).toChar(); r[4] = (r[2].code xor 0x1f).toChar(); r[9] = (r[13].code xor 2).toChar(); r[14] = (r[9].code xor 2).toChar(); r[17] = (r[5].code xor 0xd).toChar(); r[18] = (r[20].code xor 0xa).toChar(); r[16] = (r[4].code xor 2).toChar(); r[8] = (r[20].code xor 0x20).toChar(); r[22] = (r[10].code xor 0x14).toChar(); r[12] = (r[6].code xor 0xe).toChar(); r[1] = (r[19].code xor 5).toChar(); r[15] = (r[22].code xor 0x33).toChar(); return r }
	private fun prefsSuffixChars(key: Int): CharArray { val r = CharArray(12); r[0] = (key xor 0xfffff0e4.toInt()).toChar(); r[1] = (r[0].code xor 0x2f).toChar(); r[2] = (r[0].code xor 0x2d).toChar(); r[6] = (r[0].code xor 0x2d).toChar(); r[8] = (r[1].code xor 0x1e).toChar(); r[7] = (r[1].code xor 0x15).toChar(); r[5] = (r[8].code xor 0xb).toChar(); r[3] = (r[1].code xor 0x15).toChar(); r[11] = (r[6].code xor 1).toChar(); r[4] = (r[2].code xor 0x14).toChar(); r[9] = (r[0].code xor 0x3c).toChar(); r[10] = (r[11].code xor 0x16).toChar(); return r }
	private fun prefsKeyChars(key: Int): CharArray { val r = CharArray(16); r[9] = (key xor 0x4e41).toChar(); r[4] = (r[9].code xor 0x3e).toChar(); r[2] = (r[4].code xor 0x12).toChar(); r[6] = (r[9].code xor 0x33).toChar(); r[5] = (r[2].code xor 0x1f).toChar(); r[15] = (r[5].code xor 9).toChar(); r[10] = (r[6].code xor 0xe).toChar(); r[12] = (r[15].code xor 3).toChar(); r[13] = (r[4].code xor 0xe).toChar(); r[0] = (r[2].code xor 0x1a).toChar(); r[8] = (r[4].code xor 5).toChar(); r[7] = (r[6].code xor 9).toChar(); r[14] = (r[5].code xor 0x1e).toChar(); r[11] = (r[13].code xor 0xa).toChar(); r[3] = (r[8].code xor 0x10).toChar(); r[1] = (r[15].code xor 0xb).toChar(); return r }
	private fun prefsValueChars(key: Int): CharArray { val r = CharArray(3); r[0] = (key xor 0x51ed).toChar(); r[2] = (r[0].code xor 0xa).toChar(); r[1] = (r[2].code xor 0x16).toChar(); return r }
	private fun networkModuleNameChars(key: Int): CharArray { val r = CharArray(15); r[2] = (key xor 0xffffa05b.toInt()).toChar(); r[12] = (r[2].code xor 0).toChar(); r[11] = (r[2].code xor 0x11).toChar(); r[0] = (r[12].code xor 0x21).toChar(); r[9] = (r[12].code xor 0xa).toChar(); r[7] = (r[11].code xor 0x1f).toChar(); r[3] = (r[2].code xor 0x15).toChar(); r[6] = (r[9].code xor 1).toChar(); r[5] = (r[11].code xor 0x1d).toChar(); r[4] = (r[5].code xor 0x25).toChar(); r[10] = (r[6].code xor 0).toChar(); r[14] = (r[4].code xor 0x38).toChar(); r[8] = (r[9].code xor 0x2c).toChar(); r[1] = (r[10].code xor 0xb).toChar(); r[13] = (r[4].code xor 0x34).toChar(); return r }
	private fun lifecycleModuleNameChars(key: Int): CharArray { val r = CharArray(13); r[12] = (key xor 0xfffffa1b.toInt()).toChar(); r[1] = (r[12].code xor 0x17).toChar(); r[4] = (r[1].code xor 6).toChar(); r[5] = (r[4].code xor 0xb).toChar(); r[8] = (r[1].code xor 0xd).toChar(); r[7] = (r[1].code xor 0xc).toChar(); r[6] = (r[12].code xor 0x37).toChar(); r[9] = (r[1].code xor 0x17).toChar(); r[3] = (r[1].code xor 6).toChar(); r[2] = (r[9].code xor 6).toChar(); r[0] = (r[5].code xor 0x3d).toChar(); r[11] = (r[6].code xor 0x3b).toChar(); r[10] = (r[11].code xor 0x1d).toChar(); return r }
	private fun screenModuleNameChars(key: Int): CharArray { val r = CharArray(20); r[11] = (key xor 0xffffe65b.toInt()).toChar(); r[4] = (r[11].code xor 0x17).toChar(); r[8] = (r[11].code xor 0x1f).toChar(); r[16] = (r[4].code xor 0x11).toChar(); r[7] = (r[4].code xor 0x10).toChar(); r[12] = (r[7].code xor 0xc).toChar(); r[3] = (r[16].code xor 0x11).toChar(); r[18] = (r[3].code xor 0x1d).toChar(); r[9] = (r[3].code xor 8).toChar(); r[10] = (r[7].code xor 0x14).toChar(); r[17] = (r[11].code xor 0x17).toChar(); r[6] = (r[12].code xor 0x2a).toChar(); r[5] = (r[7].code xor 0x1b).toChar(); r[13] = (r[16].code xor 0x37).toChar(); r[19] = (r[16].code xor 0).toChar(); r[2] = (r[8].code xor 0x1f).toChar(); r[15] = (r[11].code xor 0x1c).toChar(); r[1] = (r[11].code xor 0x11).toChar(); r[14] = (r[5].code xor 1).toChar(); r[0] = (r[18].code xor 0x2b).toChar(); return r }
	private fun retentionPrefixChars(key: Int): CharArray { val r = CharArray(2); r[1] = (key xor 0x18ea).toChar(); r[0] = (r[1].code xor 0x2002).toChar(); return r }
	private fun retentionSeparatorChars(key: Int): CharArray { val r = CharArray(2); r[0] = (key xor 0xffffc84d.toInt()).toChar(); r[1] = (r[0].code xor 8).toChar(); return r }
	private fun periodSeparatorChars(key: Int): CharArray { val r = CharArray(2); r[0] = (key xor 0xffff80e7.toInt()).toChar(); r[1] = (r[0].code xor 0x1a).toChar(); return r }
	private fun saveFailedMessageChars(key: Int): CharArray { val r = CharArray(36); r[33] = (key xor 0x754d).toChar(); r[20] = (r[33].code xor 0x1a).toChar(); r[29] = (r[20].code xor 0x1b).toChar(); r[2] = (r[29].code xor 6).toChar(); r[1] = (r[2].code xor 8).toChar(); r[5] = (r[2].code xor 0xd).toChar(); r[24] = (r[33].code xor 0xf).toChar(); r[9] = (r[20].code xor 0x1d).toChar(); r[3] = (r[1].code xor 0xd).toChar(); r[27] = (r[9].code xor 0x49).toChar(); r[17] = (r[24].code xor 0xf).toChar(); r[0] = (r[3].code xor 0x2a).toChar(); r[25] = (r[1].code xor 0x17).toChar(); r[23] = (r[33].code xor 0x1d).toChar(); r[18] = (r[3].code xor 0xb).toChar(); r[35] = (r[23].code xor 0).toChar(); r[6] = (r[27].code xor 0).toChar(); r[15] = (r[35].code xor 0xa).toChar(); r[7] = (r[9].code xor 0x1e).toChar(); r[8] = (r[6].code xor 0x48).toChar(); r[30] = (r[6].code xor 0x4e).toChar(); r[34] = (r[29].code xor 0x1b).toChar(); r[22] = (r[3].code xor 0x4c).toChar(); r[10] = (r[1].code xor 0xd).toChar(); r[13] = (r[0].code xor 0x32).toChar(); r[32] = (r[18].code xor 2).toChar(); r[4] = (r[15].code xor 0x1c).toChar(); r[11] = (r[15].code xor 0x1c).toChar(); r[14] = (r[32].code xor 0x17).toChar(); r[12] = (r[29].code xor 0x4f).toChar(); r[16] = (r[23].code xor 0x1a).toChar(); r[21] = (r[14].code xor 0x1d).toChar(); r[28] = (r[4].code xor 6).toChar(); r[19] = (r[14].code xor 0x52).toChar(); r[26] = (r[17].code xor 0xb).toChar(); r[31] = (r[1].code xor 0x12).toChar(); return r }

	/**
	 * Each branch ends in Unit except two: kind 9 returns a Deferred and kind 14 returns the label
	 * String. Kind 11 returns Unit only when its listener list is empty and throws otherwise.
	 */
	@Suppress("UNCHECKED_CAST")
	@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
	override fun invoke(p1: Any?): Any? {
		// Declared outside the when for use by kind 14 only; there it stays null unless a
		// retention entry exists for the name.
		var period: Int? = null
		return when (kind) {
			// Hands the list to the consumer by posting a PendingTask built with tag 1 to the
			// host's dispatcher, rather than calling the consumer on the current thread.
			0 -> {
				val list = p1 as List<*>
				val dispatcher = (first as DispatchHost).dispatcher
				val consumer = second as ListConsumer
				dispatcher.post(PendingTask(1, consumer, list))
				Unit
			}
			// Wraps the captured task in a new DispatchTask with tag 0 and posts it; p1 is
			// ignored.
			1 -> {
				val dispatcher = (first as DispatchHost).dispatcher
				val task = second as DispatchTask
				dispatcher.post(DispatchTask(task, 0))
				Unit
			}
			2 -> {
				val settings = p1 as BannerSettings
				val layoutType = settings.content.settings.ui.firstLayer.layout
				// Maps the layout enum by ordinal. Ordinals 0 and 1 pick the two fixed layouts,
				// and 2 and 3 a positioned layout at the bottom or the centre. Any further enum
				// constant reaches the throw, so this mapping must grow with the enum.
				val layout: b_2 = when (layoutType.ordinal) {
					0 -> DefaultBannerLayout
					1 -> AlternateBannerLayout
					2 -> PositionedBannerLayout(BannerPosition.BOTTOM)
					3 -> PositionedBannerLayout(BannerPosition.CENTER)
					else -> throw NoWhenBranchMatchedException()
				}
				val host = first as v_2
				// The context is only weakly held. Once it is gone, or AppUtils.isActivityGone reports it
				// unavailable, no banner is shown and nothing is reported.
				val context = (host.d as WeakReference<*>).get() as Context?
				if (context != null) {
					val source = second as ReadyStatusSource
					// The callback is built before the activity check but is only invoked while
					// the activity is still present.
					val callback = BannerCallback(host, context, source, layout, settings)
					if (!AppUtils.isActivityGone(context)) {
						try {
							callback.invoke()
						} catch (e: Exception) {
							// a banner that cannot be shown is skipped
						}
					}
				}
				Unit
			}
			3 -> {
				// p1 is a Kotlin Result of loading the status source. On success the ready status
				// is read inside runCatching, so a null source (through !!) or a throwing getter
				// becomes a ConsentException for onFailure. Its message falls back to an empty
				// string when the cause has none.
				val result = p1 as Result<*>
				val onFailure = second as Function1<Any?, Any?>
				if (result.isSuccess) {
					val source = result.getOrNull() as ReadyStatusSource?
					val statusResult = runCatching { source!!.readyStatus }
					if (statusResult.isSuccess) {
						val status = statusResult.getOrNull() as UsercentricsReadyStatus
						(first as Function1<Any?, Any?>).invoke(status)
					}
					val error = statusResult.exceptionOrNull()
					if (error != null) {
						val message = error.message ?: ""
						onFailure.invoke(ConsentError(ConsentException(message, error)))
					}
				}
				// Non-null only when the outer Result failed. The cast requires that failure to be
				// a ConsentException; any other type escapes as ClassCastException.
				val error = result.exceptionOrNull()
				if (error != null) {
					onFailure.invoke(ConsentError(error as ConsentException))
				}
				Unit
			}
			// Posts the pending task, wrapped as a DispatchTask with tag 4, to the application
			// dispatcher of the manager; p1 is ignored.
			4 -> {
				val dispatcher = (first as ConsentManagerImpl).application.dispatcher()
				val task = second as PendingTask
				dispatcher.post(DispatchTask(task, 4))
				Unit
			}
			// Forwards the Throwable to a nested DispatchLambda through a PendingTask with tag 3,
			// so the nested lambda runs on the dispatcher thread.
			5 -> {
				val error = p1 as Throwable
				val dispatcher = (first as ConsentManagerImpl).application.dispatcher()
				val lambda = second as DispatchLambda
				dispatcher.post(PendingTask(3, lambda, error))
				Unit
			}
			6 -> {
				val data = p1 as TCFData
				val dispatcher = (first as ConsentManagerImpl).application.dispatcher()
				val callback = second as Function1<*, *>
				// Unlike kinds 4 and 5, this PendingTask is built from the callback and the data
				// directly, without a tag.
				dispatcher.post(PendingTask(callback, data))
				Unit
			}
			// Assembles a BannerRequest from the config in p1 and the container's manager, options
			// and settings id, then hands it to the state handler. The container's fields must
			// hold exactly these types for the casts to pass.
			7 -> {
				val config = p1 as BannerConfig
				val container = second as Container
				val manager = container.manager as ConsentManagerImpl
				val options = container.options as ConsentOptions
				val settingsId = container.settingsId as String
				val provider = SettingsProvider(manager, options, settingsId)
				val action = ContainerAction(container, 0)
				val lazyValue = LazyValue(action)
				val request = BannerRequest(config, provider, lazyValue)
				(first as BannerStateHandler).invoke(request)
				Unit
			}
			// Reports the error through the container's logger before passing it on, so the report
			// is made even if the downstream callback throws.
			8 -> {
				val error = p1 as ConsentError
				((first as Container).logger as Logger).reportError(error)
				(second as Function1<Any?, Any?>).invoke(error)
				Unit
			}
			// p1 pairs a package name with its expected signature. A request is sent only when the
			// signature is non-null and validatePackage accepts it. Otherwise an already completed
			// deferred is returned, so callers always get a Deferred back.
			9 -> {
				val pair = p1 as Pair<*, *>
				val packageName = pair.first as String
				val signature = pair.second as String?
				if (signature != null) {
					val context = first as Context
					if (validatePackage(context, packageName, signature)) {
						val cache = DeferredCache
						val requestId = second as String
						// Taken from DeferredCache by request id and package. The instance handed
						// to SharedDataRequestCallback is the same one the reply path below is
						// built on.
						val deferredPromise: CompletableDeferred<String?> = cache.getDeferredPromise(requestId, packageName)
						val action = String(sharedDataActionChars(656475122 - -875648309 + 12)).intern()
						// setPackage limits delivery of the action intent to packageName alone.
						val intent = Intent(action)
						intent.setPackage(packageName)
						val callbackIntent = Intent(context, SharedDataReceiverBroadcastReceiver::class.java)
						// Puts the package in the authority and the request id in the query of the
						// callback data. Because PendingIntent matching compares intent data,
						// requests with different ids get distinct broadcasts.
						callbackIntent.data = Uri.Builder().authority(packageName).query(requestId).build()
						val broadcast = PendingIntent.getBroadcast(context, 1, callbackIntent, 1107296256)
						intent.putExtra(String(pendingIntentExtraChars(139531169 + 152345006 - 30)).intern(), broadcast)
						intent.putExtra(String(requestIdExtraChars((99 - 775830084) xor 0xcac46c9f.toInt())).intern(), requestId)
						// The ordered broadcast's final result goes to this receiver, which holds
						// the PendingIntent, the deferred and the package.
						val receiver = SharedDataRequestCallback(broadcast, deferredPromise, packageName)
						(first as Context).sendOrderedBroadcast(intent, null, receiver, null, 0, null, null)
						val clearEntry = SwitchedValueThunk(requestId, 0)
						return deferredPromise.always { clearEntry.invoke() }
					}
				}
				val promise = CompletableDeferred<String?>()
				promise.complete("")
				promise
			}
			10 -> {
				// A null event skips only the add; the batch is still reported and the preference
				// is still written.
				val event = p1 as TrackedEvent?
				val batch: EventBatch = first as PendingEventBatch
				if (event != null) {
					batch.events.add(event)
				}
				val map = HashMap<String, Any?>()
				// The batch itself is placed in the map under a single key and passed to the
				// reporter together with the event name.
				map[String(batchKeyChars((-84 - 1368119931) xor 0xc22c5e1d.toInt())).intern()] = batch
				EventReporter.report(String(eventNameChars(1440973447 + 239136096 + 87)).intern(), map)
				val context = second as Context
				val packageName = context.packageName
				// The preferences file is named after the app's package plus a fixed suffix,
				// opened with mode 0.
				val editor: SharedPreferences.Editor? = context.getSharedPreferences(packageName + String(prefsSuffixChars(1436069135 + 656950217 - 29)).intern(), 0)
					.edit()
				if (editor != null) {
					val key = String(prefsKeyChars(931603719 - 16766701 + 4)).intern()
					editor.putString(key, String(prefsValueChars((-78 - 560092519) xor 0xc985fbff.toInt())).intern())
				}
				if (editor != null) {
					// apply writes asynchronously, so the value may not be on disk yet when invoke
					// returns.
					editor.apply()
				}
				Unit
			}
			// Copies tracker settings into the config. Most fields change only while config.locked
			// is false. Environment and logLevel are written regardless of the lock. testMode is
			// also written on a locked config when it differs, and in that case the collector is
			// flagged to restart.
			11 -> {
				val config = p1 as TrackerConfig
				config.environment = first as Environment
				val settings = second as TrackerSettings
				val label = settings.options().label()
				if (!config.locked) {
					config.label = label
				}
				val verbose = settings.options().isVerbose()
				if (!config.locked) {
					config.verbose = verbose
				}
				val logLevel = settings.options().logLevel()
				config.logLevel = logLevel
				val logFormat = settings.options().logFormat()
				if (!config.locked) {
					config.logFormat = logFormat
				}
				// validate runs after label, verbose, log level and format are copied, and before
				// collection and the remaining options.
				settings.options().validate()
				val collectionEnabled = settings.options().isCollectionEnabled()
				// Locking on config makes the flag update and the collector start or stop one
				// step. Disabling stops and clears an existing collector, and enabling creates one
				// only when none exists. If the collector already matches the flag, it is left
				// alone.
				synchronized(config) {
					config.collectionEnabled = collectionEnabled
					val collector = config.collector
					if (collector != null && !collectionEnabled) {
						config.stopCollector()
						config.collector = null
					} else if (collector == null && collectionEnabled) {
						val emptyCallbacks = arrayOf<Runnable?>(null, null, null, null)
						val callbacks = config.callbacks
						// only a full set of four callbacks is handed over
						val chosenCallbacks = if (callbacks.size == 4) callbacks else emptyCallbacks
						// The collector takes the config's flush interval and session timeout as
						// they stand now. Both values are updated further down this branch, so a
						// collector created here receives the earlier values.
						config.collector = Collector.create(config.context, config.flushIntervalSeconds, config.sessionTimeoutSeconds, config.queue, config.client, chosenCallbacks)
					}
				}
				val batching = settings.options().isBatchingEnabled()
				if (!config.locked) {
					config.batchingEnabled = batching
				}
				val compression = settings.options().isCompressionEnabled()
				if (!config.locked) {
					config.compressionEnabled = compression
				}
				val retry = settings.options().isRetryEnabled()
				if (!config.locked) {
					config.retryEnabled = retry
				}
				// Each module flag either adds a Module with a fixed id (2, 0 or 1) or unregisters
				// the module by name, so turning a flag off on a later call removes the module
				// again.
				if (settings.options().isNetworkModuleEnabled()) {
					config.addModule(Module(2))
				} else {
					val name = String(networkModuleNameChars(158790440 + 679259391 + 23)).intern()
					config.modules.unregister(name)
				}
				if (settings.options().isLifecycleModuleEnabled()) {
					config.addModule(Module(0))
				} else {
					val name = String(lifecycleModuleNameChars(2016018396 - 348521938 + 101)).intern()
					config.modules.unregister(name)
				}
				val offlineMode = settings.options().isOfflineModeEnabled()
				if (!config.locked) {
					config.offlineMode = offlineMode
				}
				if (settings.options().isScreenModuleEnabled()) {
					config.addModule(Module(1))
				} else {
					val name = String(screenModuleNameChars((17 - 24424185) xor 0xab95b731.toInt())).intern()
					config.modules.unregister(name)
				}
				val autoTracking = settings.options().isAutoTrackingEnabled()
				if (!config.locked) {
					config.autoTracking = autoTracking
				}
				val sessionTracking = settings.options().isSessionTrackingEnabled()
				if (!config.locked) {
					config.sessionTracking = sessionTracking
				}
				val deviceInfo = settings.options().isDeviceInfoEnabled()
				if (!config.locked) {
					config.deviceInfo = deviceInfo
				}
				val advertisingId = settings.options().isAdvertisingIdEnabled()
				if (!config.locked) {
					config.advertisingId = advertisingId
				}
				val testMode = settings.options().isTestMode()
				// Example: on a locked config with testMode false and settings asking for true,
				// the else branch sets it to true and marks restartRequested on any existing
				// collector. If the values are equal, nothing changes.
				val locked = config.locked
				if (!locked) {
					config.testMode = testMode
				} else if (config.testMode != testMode && locked) {
					// a running collector has to pick up the changed mode
					config.testMode = testMode
					val collector = config.collector
					if (collector != null) {
						collector.restartRequested.set(true)
					}
				}
				val labelAgain = settings.options().label()
				if (!config.locked) {
					config.label = labelAgain
				}
				// config.user is replaced only when a current identity is present; with none, the
				// previous user stays in place.
				val identityHolder = settings.identity
				val identity = identityHolder.current
				if (identity != null) {
					val attributes = identity.attributes()
					val userId = identity.userId()
					val externalId = identity.externalId()
					val deviceId = identity.deviceId()
					val user = v_2()
					user.b = attributes
					user.a = userId
					user.c = externalId
					user.d = deviceId
					config.user = user
				}
				val sessionTimeout = settings.timing().sessionTimeout()
				val unit = TimeUnit.SECONDS
				val sessionSeconds = sessionTimeout.convert(unit)
				if (!config.locked) {
					config.sessionTimeoutSeconds = sessionSeconds
				}
				val flushSeconds = settings.timing().flushInterval().convert(unit)
				if (!config.locked) {
					config.flushIntervalSeconds = flushSeconds
				}
				// An empty listener list is the only way this branch returns normally.
				val iterator = settings.listeners.iterator()
				if (!iterator.hasNext()) {
					return Unit
				}
				// no listener in the list can have the expected type
				if (iterator.next() == null) {
					throw NullPointerException()
				}
				throw ClassCastException()
			}
			// Removes any pending posts of the captured Runnable from the Handler's queue; p1 is
			// ignored.
			12 -> {
				(first as Handler).removeCallbacks(second as Runnable)
				Unit
			}
			// Runs the sign-in request's completion task synchronously on the calling thread
			// before passing a new a0_2 to the result collector.
			13 -> {
				((first as SignInRequest).onComplete as DispatchTask).run()
				val event = a0_2()
				(second as ResultCollector).accept(event)
				Unit
			}
			// Builds a label from the trimmed b of p1, with retention details appended when a
			// period is found. Example: b = "  X " with period 30 gives prefix + "X" + separator +
			// the retentionPeriod label + second separator + "30)". Without a period it gives only
			// prefix + "X".
			14 -> {
				val name = p1 as IdAndName
				val retention = first as RetentionPeriod?
				if (retention != null) {
					val periods = retention.a
					if (periods != null) {
						// The map in retention.a is looked up by the a of p1. A null retention, a
						// null map or a missing key leaves period null, which selects the short
						// form.
						period = (periods as Map<*, *>)[name.a] as Int?
					}
				}
				val prefix = String(retentionPrefixChars((0x48e59fdd xor 0x470987be) + 103)).intern()
				val label: String
				if (period != null) {
					val builder = StringBuilder(prefix).append(name.b.trim())
					val builder1 = builder.append(String(retentionSeparatorChars(226591691 + 1502692468 + 46)).intern()).append((second as LabelsProvider).labels().retentionPeriod)
					label = builder1.append(String(periodSeparatorChars((3 - 369029587) xor 0xd5578eed.toInt())).intern()).append(period).append(')').toString()
				} else {
					label = StringBuilder(prefix).append(name.b.trim()).toString()
				}
				label
			}
			// Logs the failure through the saver's logger, then launches a new SaveConsentsTask
			// for the same data in the saver's scope, so each failure delivered here starts
			// another save.
			15 -> {
				val error = p1 as Throwable
				val saver = first as ConsentSaver
				val logger = saver.logger
				logger.error(String(saveFailedMessageChars((-26 - 1371248105) xor 0xc8321cde.toInt())).intern(), error)
				val data = second as SaveConsentsData
				val task = SaveConsentsTask(saver, data, null)
				saver.scope.launch(block = task)
				Unit
			}
			else -> {
				// Any other kind copies a Deferred's outcome into a future Completer. A
				// CancellationException cancels the future, any other Throwable fails it, and a
				// null p1 sets the deferred's value. getCompleted throws if the deferred has not
				// finished, so this must only run once it has completed.
				val error = p1 as Throwable?
				val completer = first as Completer<Any?>
				if (error != null) {
					if (error is CancellationException) {
						completer.setCancelled()
					} else {
						completer.setException(error)
					}
				} else {
					completer.set((second as Deferred<*>).getCompleted())
				}
				Unit
			}
		}
	}
}
