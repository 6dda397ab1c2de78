// SuspendLambda is internal to the Kotlin stdlib; this file extends it as compiled lambdas do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.sellerex.id.scid_plugin

import android.graphics.BitmapFactory
import consent.callbacks.ConsentAction
import consent.callbacks.ConsentDispatchLambda
import com.sellerex.id.scid_plugin.platform_interface.SharedDataWhitelist
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import consents.ConsentsBufferUpdate
import consents.ConsentsService
import kotlin.coroutines.Continuation
import etag.EtagCacheStorage
import flow.ValueCollector
import app.dispatch.CameraFrame
import frames.ClosableFrame
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import sessions.SessionReplayer
import signals.DeviceSignal
import signals.Tilt
import id.ConsentStorage
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.tcf.mapping.TcfConsentController
import tcfencoders.BooleanEncoder
import tcfencoders.FixedVectorEncoder
import tcfencoders.IntEncoder
import tcfencoders.LanguageEncoder
import tcfencoders.PurposeRestrictionsEncoder
import tcfencoders.VendorVectorEncoder
import tcfencoding.BitLength
import tcfencoding.SegmentBase64
import tcfencoding.SegmentEncoder
import tcfencoding.TcModelPreparer
import tcferrors.TcfEncodingException
import tcfmodel.BooleanField
import tcfmodel.DateField
import tcfmodel.IntField
import tcfmodel.RestrictionsField
import tcfmodel.SettingField
import tcfmodel.StringField
import tcfmodel.TcModelSetting
import tcfmodel.VectorField
import tcfsequence.SegmentFieldMap
import tcftypes.Segment
import tcftypes.SegmentIds
import time.Clock

/**
 * Suspending blocks of several call sites in one class; [kind] selects the block and [value]
 * holds what it works on.
 */
class PluginSuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Selects which block create, invoke and invokeSuspend run. It is fixed at construction: kinds 0
   * to 9 have their own branches, and any other kind falls into the final else branch, which is
   * the consents replay.
   */
  val kind: Int
  /**
   * The object the selected block works on. For kind 9 it holds the argument handed to create
   * rather than state captured at construction, and it stays null until then.
   */
  var value: Any? = null

  /**
   * Always produces kind 9 and leaves value null. The given arity goes straight to SuspendLambda,
   * unlike the other constructors, which fix it at 2.
   */
  constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion as Continuation<Any?>?) {
    kind = 9
  }

  /**
   * General constructor used by create for kinds 0 to 7 and for the fallback kind 10, pairing the
   * captured object with its kind.
   */
  constructor(value: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
    this.kind = kind
    this.value = value
  }

  /**
   * A Function0 given here becomes kind 8. Passing the same function through the three-argument
   * constructor with kind 1 gives the block that returns the function's result instead of Unit.
   */
  constructor(function: Function0<*>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
    kind = 8
    value = function
  }

  /**
   * Builds a fresh task for each start, copying value with the same kind after casting it to the
   * type that kind expects. Any kind outside 0 to 9 comes back as kind 10, so an unknown kind
   * still runs the consents replay. A value of the wrong type throws ClassCastException here.
   */
  override fun create(argument: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
    0 -> PluginSuspendTask(value as ClosableFrame, completion, 0)
    1 -> PluginSuspendTask(value as Function0<*>, completion, 1)
    2 -> PluginSuspendTask(value as ByteArray, completion, 2)
    3 -> PluginSuspendTask(value as EtagCacheStorage, completion, 3)
    4 -> PluginSuspendTask(value as SessionReplayer, completion, 4)
    5 -> PluginSuspendTask(value as SharedDataWhitelist, completion, 5)
    6 -> PluginSuspendTask(value as CameraFrame, completion, 6)
    7 -> PluginSuspendTask(value as TcfConsentController, completion, 7)
    8 -> PluginSuspendTask(value as Function0<*>, completion)
    9 -> {
      // Kind 9 reads the argument itself, so the new task stores the argument as its value instead
      // of copying the old one.
      val task = PluginSuspendTask(2, completion)
      task.value = argument
      task
    }
    else -> PluginSuspendTask(value as ConsentsService, completion, 10)
  }

  /**
   * Casts the argument to the receiver type each block expects (CoroutineScope, ValueCollector or
   * DeviceSignal), builds a new task through create and runs it at once with a successful Unit
   * result. No branch suspends, so the block's own value is returned. A wrong argument type fails
   * before the block starts.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?, completion: Any?): Any? = when (kind) {
    0 -> (create(argument as CoroutineScope, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    1 -> (create(argument as CoroutineScope, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    2 -> (create(argument as CoroutineScope, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    3 -> (create(argument as ValueCollector, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    4 -> (create(argument as ValueCollector, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    5 -> (create(argument as CoroutineScope, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    6 -> (create(argument as CoroutineScope, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    7 -> (create(argument as ValueCollector, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    8 -> (create(argument as CoroutineScope, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    9 -> (create(argument as DeviceSignal, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
    else -> (create(argument as ValueCollector, completion as Continuation<Any?>) as PluginSuspendTask).invokeSuspend(Result.success(Unit))
  }

  /**
   * Every branch first calls getOrThrow, so a failed resume result is rethrown before the branch
   * does any work.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
    0 -> {
      result.getOrThrow()
      (value as ClosableFrame).close()
      Unit
    }
    1 -> {
      result.getOrThrow()
      (value as Function0<*>).invoke()
    }
    2 -> {
      result.getOrThrow()
      // decodeByteArray returns null for bytes it cannot decode, an empty array included, and that
      // null is turned into an exception here.
      val bytes = value as ByteArray
      BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
          ?: throw IllegalStateException("Cannot decode the image byte array as a Bitmap")
    }
    3 -> {
      result.getOrThrow()
      val etagCacheStorage = value as EtagCacheStorage
      // Lists the root of the file storage. If the listing is null, the branch returns null
      // instead of Unit and deletes nothing.
      val files = etagCacheStorage.fileStorage.listFiles("")
      if (files != null) {
        // Only the file named after the current etag survives. For example, with files a, b and
        // that etag file, a and b are deleted.
        files.filter { it != etagCacheStorage.etag() }
            .forEach { fileName -> etagCacheStorage.fileStorage.deleteFile(fileName) }
        Unit
      } else {
        null
      }
    }
    4 -> {
      result.getOrThrow()
      // Read once, so every entry in this pass is checked for expiry against the same instant.
      val nowInMillis = Clock().nowMillis()
      val replayer = value as SessionReplayer
      val sessionStorage = (replayer.storage as ConsentStorage)
      val entries: Iterable<StorageSessionEntry> = sessionStorage.loadSessionBuffer()
      // The stored buffer is emptied before any entry is replayed. Entries dropped below are
      // therefore gone for good, and only the callback passed on with an entry can bring it back.
      sessionStorage.saveSessionBuffer(emptySet())
      entries.forEach { entry ->
        val customerSettingsId = entry.a
        // Entries older than seven days are dropped; a zero creation time never expires.
        val isExpired = entry.c != 0L && nowInMillis - entry.c > 604800000L
        // For example, an entry created 700,000,000 ms before now is past the 604,800,000 ms limit
        // and is only logged.
        if (isExpired) {
          replayer.logger.debug("Dropping expired buffered session for settingsId: $customerSettingsId.", null)
        } else {
          val attempt = entry.d
          // Attempts 0 to 4 are replayed; a count of 5 or more drops the entry with a log line.
          if (attempt >= 5) {
            replayer.logger.debug("Dropping buffered session for settingsId: $customerSettingsId after $attempt retries.", null)
          } else {
            // Surviving entries go on with their customerSettingsId and a ConsentDispatchLambda
            // holding both the replayer and the entry.
            replayer.sessions.a(customerSettingsId, ConsentDispatchLambda(4, replayer, entry))
          }
        }
      }
      Unit
    }
    5 -> {
      result.getOrThrow()
      // Returns null when the encrypted storage is null or has no whitelist key. Returns null as
      // well when the stored text fails to parse as a JSONObject, because that exception is
      // caught.
      try {
        (value as SharedDataWhitelist).encryptedStorage?.get("whitelist")?.let(::JSONObject)
      } catch (_: Exception) {
        null
      }
    }
    6 -> {
      result.getOrThrow()
      (value as CameraFrame).close()
      Unit
    }
    7 -> {
      result.getOrThrow()
      val consentController = value as TcfConsentController
      // Called before the model is read. tcModel is dereferenced with !! throughout, so a null
      // model throws NullPointerException.
      consentController.dispatcher.a()
      // The model's settings are replaced with TcModelSetting(5) whenever they differ, so prepare
      // always sees that setting.
      if (consentController.tcModel!!.settings.a != 5) {
        consentController.tcModel!!.setSettings(TcModelSetting(5))
      }
      // Only version 2 is accepted. Any other version aborts before a segment is built, and the
      // same check is repeated for each segment below.
      val tcModel = TcModelPreparer.prepare(consentController.tcModel!!)
      val version = tcModel.version
      if (version != 2) {
        throw TcfEncodingException("Unsupported TCF version: $version", 1)
      }
      // Segments are encoded and joined in this order. The publisher TC segment is present only
      // when the prepared model includes it.
      val parts: List<Segment> = buildList {
        add(Segment.CORE)
        add(Segment.VENDORS_DISCLOSED)
        if (tcModel.includesPublisherTc) {
          add(Segment.PUBLISHER_TC)
        }
      }
      val encoded: String = buildString {
        parts.forEachIndexed { index, segment ->
          val separator = if (index < parts.size - 1) "." else ""
          val segmentVersion = tcModel.version
          if (segmentVersion != 2) {
            throw TcfEncodingException("Unsupported TCF version: $segmentVersion", 1)
          }
          val fieldNames: List<String>? = try {
            // A missing or wrongly typed version map is rethrown as TcfEncodingException. If the
            // segment has no entry in the map, fieldNames is null and the segment holds only its
            // type prefix.
            val itemMap = SegmentEncoder.versionMap.b as SegmentFieldMap
            itemMap.fields[segment]
          } catch (e: Throwable) {
            throw TcfEncodingException("Unable to encode version $segmentVersion, segment: $segment", 1)
          }
          // Every segment except the core one starts with its segment type.
          var encodedSegment = if (segment != Segment.CORE) {
            val segmentKey = SegmentIds.idsBySegment[segment]
                ?: throw TcfEncodingException("Unable to find segment key for $segment", 1)
            // The segment id is written with the bit length registered for segmentType. If no
            // length is registered, the !! throws.
            IntEncoder.encode(TcModelSetting(segmentKey), BitLength.forField("segmentType")?.bits!!)
          } else {
            ""
          }
          if (fieldNames != null) {
            for (fieldName in fieldNames) {
              val fieldValue = tcModel.fieldValue(fieldName)
              val fieldLength = BitLength.forField(fieldName)
              // Fields with a registered length use it. Fields without one take the custom purpose
              // count from customPurposeCount() when usesCustomPurposeLength accepts them, and 0
              // bits otherwise.
              val bitLength = if (fieldLength == null) {
                if (SegmentEncoder.usesCustomPurposeLength(fieldName)) tcModel.customPurposeCount().a else 0
              } else {
                fieldLength.bits!!
              }
              // Any failure while encoding a field is rethrown with the segment and field name
              // added to the original message. This covers a field whose value has an unexpected
              // type (ClassCastException) and a name with no encoder, which the else branch
              // throws.
              try {
                // Each field's bits are appended in the order the map lists them. For a date,
                // 1,700,000,000,123 ms is divided by 100 to give 17,000,000,001 before being
                // written.
                encodedSegment += when (fieldName) {
                  "vendorConsents", "vendorLegitimateInterests", "vendorsDisclosed", "vendorsAllowed" ->
                    VendorVectorEncoder.encode((fieldValue as VectorField).value)
                  "cmpVersion", "policyVersion", "consentScreen", "cmpId", "vendorListVersion" ->
                    IntEncoder.encode(TcModelSetting((fieldValue as SettingField).value.value), bitLength)
                  "numCustomPurposes", "version" ->
                    IntEncoder.encode(TcModelSetting((fieldValue as IntField).value), bitLength)
                  "segmentType" ->
                    IntEncoder.encode((fieldValue as SettingField).value, bitLength)
                  "purposeConsents", "publisherCustomConsents", "purposeLegitimateInterests", "publisherConsents",
                  "publisherCustomLegitimateInterests", "publisherLegitimateInterests", "specialFeatureOptins" ->
                    FixedVectorEncoder.encode((fieldValue as VectorField).value, bitLength)
                  "publisherCountryCode", "consentLanguage" ->
                    LanguageEncoder.encode(bitLength, (fieldValue as StringField).value)
                  "isServiceSpecific", "useNonStandardStacks", "purposeOneTreatment" ->
                    BooleanEncoder.encode((fieldValue as BooleanField).value)
                  "publisherRestrictions" ->
                    PurposeRestrictionsEncoder.encode((fieldValue as RestrictionsField).value)
                  // Dates are written in deciseconds.
                  "created", "lastUpdated" ->
                    IntEncoder.encodeLong(bitLength, (fieldValue as DateField).value!! / 100)
                  else -> throw TcfEncodingException("Error encoding $segment->$fieldName, value: $fieldValue", 1)
                }
              } catch (e: Throwable) {
                throw TcfEncodingException("Error encoding $segment->$fieldName: ${e.message}", 1)
              }
            }
          }
          // Each segment's bits are base64-encoded on their own before the separator is added.
          append(SegmentBase64.encode(encodedSegment) + separator)
        }
      }
      // The new string is set on the controller, then saved in storage together with settings.e
      // and the purposes. onTcStringUpdated runs only after both steps.
      consentController.updateTcString(encoded)
      (consentController.storage as ConsentStorage).saveTcf(
          StorageTCF(encoded, consentController.settings.e, consentController.purposes),
      )
      consentController.onTcStringUpdated()
      Unit
    }
    // Runs the function for its effect and returns Unit, discarding the function's result.
    8 -> {
      result.getOrThrow()
      (value as Function0<*>).invoke()
      Unit
    }
    // Returns true for any signal that is not a Tilt, null included.
    9 -> {
      result.getOrThrow()
      (value as DeviceSignal?) !is Tilt
    }
    else -> {
      result.getOrThrow()
      // Unlike the session replay, the buffer is not cleared first. An entry leaves it only
      // through deleteBuffered or the callbacks given to the API.
      val nowInMillis = Clock().nowMillis()
      val consentsService = value as ConsentsService
      // Holds the data of replays still in progress. Data already in it is skipped below, so a
      // second pass does not send the same entry twice.
      val dispatching = consentsService.pendingConsents
      val bufferedEntries: List<ConsentsBufferEntry> = (consentsService.deviceStorage as ConsentStorage).loadConsentsBuffer().a
      // Entries are replayed in ascending order of a, the value the logs print as
      // timestampInSeconds.
      bufferedEntries
          .sortedWith(compareBy { it.a })
          .forEach { entry ->
            val data: SaveConsentsData = entry.b
            val timestamp = entry.a
            // An in-flight entry is left in the buffer untouched, neither deleted nor retried in
            // this pass.
            if (data in dispatching) {
              consentsService.logger.debug("Skipping buffered consents (timestampInSeconds=$timestamp), already in flight.", null)
            } else {
              // Entries older than seven days are dropped; a zero creation time never expires.
              val isExpired = entry.c != 0L && nowInMillis - entry.c > 604800000L
              if (isExpired) {
                consentsService.logger.debug("Dropping expired buffered consents (timestampInSeconds=$timestamp).", null)
                consentsService.deleteBuffered(data)
              } else {
                val attempt = entry.d
                if (attempt >= 5) {
                  consentsService.logger.debug("Dropping buffered consents (timestampInSeconds=$timestamp) after $attempt retries.", null)
                  consentsService.deleteBuffered(data)
                } else {
                  // The data is marked as in flight before the call, so a later pass that finds it
                  // still in the set skips it.
                  dispatching.add(data)
                  try {
                    // The call receives the entry's data, three values from settings() and two
                    // callbacks that each hold the service and the entry.
                    consentsService.saveConsentsApi.a(
                        entry.b,
                        consentsService.settings().B,
                        consentsService.settings().C,
                        consentsService.settings().I,
                        ConsentAction(19, consentsService, entry),
                        ConsentDispatchLambda(25, consentsService, entry),
                    )
                  } catch (e: Exception) {
                    // If the call throws at once, the error is logged. A ConsentsBufferUpdate
                    // carrying this data is then passed to buffer.b, and the loop continues with
                    // the next entry.
                    consentsService.logger.error("Failed while replaying buffered consents (timestampInSeconds=$timestamp)", e)
                    consentsService.buffer.b(ConsentsBufferUpdate(consentsService, data, null, 2))
                  }
                }
              }
            }
          }
      Unit
    }
  }
}
