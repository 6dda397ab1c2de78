/*
 * Packs many small no-argument actions into one Function0: each instance pairs a target object
 * with a case number, and invoke switches on that number, casts the target to the type that case
 * expects and runs it. The cases build serialization descriptors, release or flag resources,
 * configure a video encoder format, read settings and screen state, compute stack consent and
 * forward payloads to consent event streams. Cases that run only for their effect return Unit, and
 * the rest return the value they compute. The secondary constructor is the only path that sets the
 * callback, and only case 23 reads it.
 */
package app.descriptors

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat

import androidx.lifecycle.a1_2
import androidx.lifecycle.n0_2
import androidx.viewpager2.widget.a_2

import events.TrackingEvent

import serialinternal.KClassUtils
import serialinternal.SingletonSerializer

import com.android.billingclient.api.l0_2
import com.google.firebase.messaging.x_2
import com.sellerex.titan.usercentrics.ClearSessionCallback
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.cards.UCCardSections
import com.usercentrics.sdk.ui.components.links.UCLink

import io.sentry.android.replay.u
import io.sentry.k5_2
import io.sentry.k6_2

import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection

import kotlinx.serialization.descriptors.SerialDescriptor

import lazyinit.LazyHolder
import lazyinit.LazyValue

import consent.ConsentEvents
import consent.SessionController
import consent.StackConsentState

import content.ContentViewModel
import firstlayer.FirstLayerView
import model.UiVariant
import payloads.StatusPayload
import presentation.ScreenState
import reflection.ClassPresence
import serializers.OpenPolymorphicSerializer
import settings.SettingsHolder
import tcf.TcfStacksLoader
import tracking.EventTracker
import v2.Version
import variant.VariantLookup

/**
 * The expected runtime type of target is fixed by caseId, so pairing a target with the wrong case
 * number makes invoke fail with a ClassCastException when that case casts it.
 */
class DispatchFunction0(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
) : Function0<Any?> {

  /** The clear-session callback that case 23 hands the status to. */
  private var callback: ClearSessionCallback? = null

  /**
   * Selects case 23, which hands the session's status to callback once the session is cleared.
   */
  constructor(session: SessionController, callback: ClearSessionCallback) : this(session, 23) {
    this.callback = callback
  }

  /**
   * Any caseId outside 0 to 26, negatives included, reaches the else branch, which treats the
   * target as a first-layer view.
   */
  public override operator fun invoke(): Any? {
    when (this.caseId) {
      0 -> {
        val descriptor: BuiltDescriptor = this.target as BuiltDescriptor
        // The hash is taken over the descriptor together with its type parameters.
        return KClassUtils.descriptorHashCode(descriptor, descriptor.typeParameters)
      }
      1 -> {
        val owner: a1_2 = this.target as a1_2
        return n0_2.e(owner)
      }
      2 -> {
        val it: Function0<*> =
            this.target as Function0<*>
        // Runs the wrapped function and discards its result, so this case reports Unit whatever
        // the function returns; cases 3 and 22 behave the same way.
        it.invoke()
        return Unit
      }
      3 -> {
        val it: Function0<*> =
            this.target as Function0<*>
        it.invoke()
        return Unit
      }
      4 -> {
        val it: SingletonSerializer<*> =
            this.target as SingletonSerializer<*>
        // Builds a descriptor named kotlin.Unit of object kind with no element descriptors,
        // passing case 2 of DispatchFunction1, bound to the same serializer, as the final
        // argument.
        return l0_2.g("kotlin.Unit", ObjectKind.INSTANCE, arrayOf<SerialDescriptor>(), DispatchFunction1(it, 2))
      }
      5 -> {
        val it: java.net.HttpURLConnection =
            this.target as java.net.HttpURLConnection
        it.disconnect()
        return Unit
      }
      6 -> {
        val it: io.sentry.android.replay.u =
            this.target as io.sentry.android.replay.u
        it.d.set(true)
        return Unit
      }
      7 -> {
        val _this: io.sentry.android.replay.screenshot.c_2 =
            this.target as io.sentry.android.replay.screenshot.c_2
        return Matrix().apply {
            preScale(_this.d.c, _this.d.d)
        }
      }
      8 -> {
        val _this: io.sentry.android.replay.util.e =
            this.target as io.sentry.android.replay.util.e
        // The canvas draws straight into the bitmap held by the lazy value, so anything drawn
        // through it lands in that bitmap's pixels.
        return Canvas((_this.a as LazyValue<*>).value as Bitmap)
      }
      9 -> {
        val _this: com.google.android.material.datepicker.c_2 =
            this.target as com.google.android.material.datepicker.c_2
        val config = _this.b as io.sentry.android.replay.video.a_2
        val options = _this.a_3 as k6_2
        // Starts from the configured bit rate, which changes only if the codec reports a supported
        // range that excludes it.
        var bitRate = config.e
        try {
          val videoCapabilities = (_this.d as MediaCodec).codecInfo
              .getCapabilitiesForType("video/avc").videoCapabilities
          if (!videoCapabilities.bitrateRange.contains(bitRate)) {
            options.logger.k(
                k5_2.DEBUG,
                "Encoder doesn't support the provided bitRate: $bitRate, the value will be clamped to the closest one",
            )
            // Example: with a supported range of 1,000,000 to 5,000,000, a request of 8,000,000
            // clamps to 5,000,000 and a request of 500,000 clamps to 1,000,000.
            bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
          }
        } catch (e: Throwable) {
          // If the codec info or its capabilities cannot be read, the error is logged and the
          // unclamped bit rate is used.
          options.logger.f(k5_2.DEBUG, "Could not retrieve MediaCodec info", e)
        }
        val format = MediaFormat.createVideoFormat("video/avc", config.b, config.c)
        // The surface color format means frames arrive through an input surface rather than as raw
        // buffers.
        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger("bitrate", bitRate)
        format.setFloat("frame-rate", config.d)
        // This key is measured in seconds, so a key frame is requested every 6 seconds.
        format.setInteger("i-frame-interval", 6)
        return format
      }
      10 -> {
        val _this: SettingsHolder =
            this.target as SettingsHolder
        return _this.state.value
      }
      11 -> {
        val _this: VariantLookup =
            this.target as VariantLookup
        val storage = _this.source.storage
        var variant: UiVariant? = null
        // A stored variant is consumed once and then removed from storage
        val stored: String? = storage.getString("ui_variant", null)
        if (stored != null) {
          val mapped: String? = l0_2.D(stored)
          // Only a non-null mapped value deletes the key; a null leaves the stored entry in place
          // and falls through to the class check.
          if (mapped != null) {
            storage.deleteKey("ui_variant")
            // valueOf throws IllegalArgumentException if the mapped string names no UiVariant
            // constant, and by then the key has already been deleted.
            variant = UiVariant.valueOf(mapped)
          }
        }
        // Without a stored variant, the result depends on whether the predefined-UI flag class is
        // on the classpath: absent gives custom, present gives predefined.
        return if (variant != null) {
          variant.name
        } else if (!ClassPresence.isClassPresent("com.usercentrics.sdk.bridge.UCPredefinedUIFlag") &&
            !ClassPresence.isClassPresent("com.usercentrics.sdk.bridge.UCPredefinedUIFlag")) {
          "custom"
        } else {
          "predefined"
        }
      }
      12 -> {
        val it: EventTracker =
            this.target as EventTracker
        it.track(TrackingEvent(1), null, null, null)
        return Unit
      }
      13 -> {
        val it: Function0<*> =
            this.target as Function0<*>
        val file = it.invoke() as File
        // check throws IllegalStateException with this message when the extension differs, so
        // settings.json is rejected while settings.preferences_pb passes.
        check(file.extension == "preferences_pb") {
          "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        return file.absoluteFile
      }
      14 -> {
        val it: com.usercentrics.sdk.ui.components.cards.UCCardSections =
            this.target as com.usercentrics.sdk.ui.components.cards.UCCardSections
        return it.context.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt()
      }
      15 -> {
        val it: Version =
            this.target as Version
        // Infix calls share one precedence and group left to right, so this reads ((major shl 32
        // or minor) shl 32) or patch; version 1.2.3 gives 2^64 + 2·2^32 + 3.
        return it.major.toLong().toBigInteger() shl 32 or it.minor.toLong().toBigInteger() shl 32 or it.patch.toLong().toBigInteger()
      }
      16 -> {
        val it: x_2 =
            this.target as x_2
        // Identical to case 19: takes the screen state from the lazy holder and returns its
        // current value.
        return ((it.c as LazyHolder<*>).value as ScreenState).current()
      }
      17 -> {
        val _this: TcfStacksLoader =
            this.target as TcfStacksLoader
        val tcfData: TCFData = _this.tcfData
        val result = ArrayList<StackConsentState>()
        // Stacks are visited in the comparator's order and the result keeps that order; with no
        // stacks the result is an empty list.
        for (stack: TCFStack in tcfData.e.sortedWith(a_2(18))) {
          // Keeps the purposes whose c value is listed in the stack's d list, and the next line
          // matches special features against its e list in the same way.
          val purposes = tcfData.b.filter { stack.d.contains(it.c) }
          val specialFeatures = tcfData.c.filter { stack.e.contains(it.c) }
          // A stack counts as consented when any of its purposes or special features is
          val consented = purposes.any { it.e == true } || specialFeatures.any { it.e == true }
          result.add(StackConsentState(consented, stack))
        }
        return result.toList()
      }
      18 -> {
        val _this: com.usercentrics.sdk.ui.components.links.UCLink =
            this.target as com.usercentrics.sdk.ui.components.links.UCLink
        // findViewById returns null when no child carries this id.
        return _this.findViewById<UCTextView>(R.id.ucLinkText)
      }
      19 -> {
        val it: x_2 =
            this.target as x_2
        return ((it.c as LazyHolder<*>).value as ScreenState).current()
      }
      20 -> {
        val _this: ContentViewModel =
            this.target as ContentViewModel
        return _this.repository.load()
      }
      21 -> {
        val it: com.usercentrics.sdk.mediation.data.MediationResultPayload =
            this.target as com.usercentrics.sdk.mediation.data.MediationResultPayload
        // Hands the payload to the mediation result stream; cases 24 and 25 do the same for status
        // and consent update payloads.
        ConsentEvents.mediationResult.emit(it)
        return Unit
      }
      22 -> {
        val it: Function0<*> =
            this.target as Function0<*>
        it.invoke()
        return Unit
      }
      23 -> {
        val _this: SessionController =
            this.target as SessionController
        _this.environment.logger().debug("Clear User Session finished with success", null)
        // Reports the current status to the caller's callback once the session has been cleared.
        callback?.invoke(_this.status())
        return Unit
      }
      24 -> {
        val it: StatusPayload =
            this.target as StatusPayload
        ConsentEvents.statusChanged.emit(it)
        return Unit
      }
      25 -> {
        val it: com.usercentrics.sdk.UpdatedConsentPayload =
            this.target as com.usercentrics.sdk.UpdatedConsentPayload
        ConsentEvents.consentUpdated.emit(it)
        return Unit
      }
      26 -> {
        val _this: OpenPolymorphicSerializer<*> =
            this.target as OpenPolymorphicSerializer<*>
        val descriptor = l0_2.g(
            "kotlinx.serialization.Polymorphic",
            OpenPolymorphicKind.INSTANCE,
            arrayOf<SerialDescriptor>(),
            DispatchFunction1(_this, 26),
        )
        // Wraps the polymorphic descriptor together with the serializer's base class, so the
        // returned descriptor carries that class alongside it.
        return ContextBoundDescriptor(descriptor, _this.baseClass)
      }
      else -> {
        val _this: FirstLayerView =
            this.target as FirstLayerView
        // getDimensionPixelOffset truncates the dimension to whole pixels, matching case 14, which
        // truncates getDimension with toInt.
        return _this.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerCardsVerticalMargin)
      }
    }
  }
}
