/*
 * Runs one of three suspendable jobs, chosen at construction: a plain POST through HttpRequester,
 * a tracking ping, or applying the current consent to mediated SDKs. The arguments are stored
 * untyped in target, first, second and third, and invoke casts them back for the chosen job, so
 * callers must pass exactly the types that branch expects. The apply-consent job builds granular
 * per-vendor signals first, then per-service signals, logs every signal, and returns all of them
 * as a MediationResultPayload.
 */
package usercentrics.consent

import app.consent.sync.DispatchScope
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.mediation.data.ConsentApplied
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import consent2.ConsentManager
import consent2.LinkEventType
import granular.AppliedConsent
import granular.ConsentMediationPayload
import granular.GranularConsent
import granular.GranularConsentData
import java.io.Serializable
import logging.Logger
import network.NetworkResolver
import options.MediationOptions
import random.RandomNumbers
import sdks.MediationSdk
import tracking.TrackingManager
import util.RandomStringBuilder

class ConsentMediationCoroutine private constructor(
  private val type: Type,
  private val target: Any?,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?
) : suspend (DispatchScope) -> Any? {

  /**
   * Mode 0 selects the POST job, mode 1 the tracking ping, and any other value the apply-consent
   * job.
   */
  constructor(target: Any?, first: Serializable, second: Any?, third: Any?, mode: Int) : this(
    when (mode) {
      0 -> Type.TypeHttpRequesterPost
      1 -> Type.TypeMediationSetupAndSend
      else -> Type.TypeMediationApplyConsent
    },
    target,
    first,
    second,
    third
  )

  /**
   * Fills the slots in the order the tracking branch reads them: first is the settings id, second
   * the variant, third the event type.
   */
  constructor(manager: TrackingManager, eventType: LinkEventType, settingsId: String, variant: String?) : this(
    Type.TypeMediationSetupAndSend,
    manager,
    settingsId,
    variant,
    eventType
  )

  override suspend fun invoke(scope: DispatchScope): Any? {
    return when (type) {
      Type.TypeHttpRequesterPost -> {
        return (target as HttpRequester).post(first as String, second as String, third as Map<String, String>?)
      }
      Type.TypeMediationSetupAndSend -> {
        val manager = target as TrackingManager
        // When analytics is disabled, nothing is built or sent; a null settings object makes the
        // !! throw instead.
        if (!manager.configuration.settings!!.data.analyticsEnabled) {
          return Unit
        }
        val strategy = manager.strategy
        val event = third as LinkEventType
        val sid = first as String
        val variant = second as String?

        val randomLong = RandomStringBuilder().nextLong()
        // Joins two random values as text, so for example 42 and 7 give "427", which keeps each
        // tracking URL unique.
        val cacheBuster = "$randomLong${RandomNumbers.next()}"

        val resolver = strategy.second as NetworkResolver
        val domains = resolver.domains
        // Custom domains take precedence over the region's default tracking host
        val apiBaseUrl = if (domains.a()) {
          domains.c
        } else {
          // Region ordinal 0 and 1 each map to a fixed tracking host; any other ordinal throws
          // NoWhenBranchMatchedException.
          when (resolver.region.ordinal) {
            0 -> "https://uct.service.usercentrics.eu"
            1 -> "https://uct.eu.usercentrics.eu"
            else -> throw NoWhenBranchMatchedException()
          }
        }
        val eventType = event.value
        val requestId = strategy.fourth as String
        // A null variant still produces the "abv" parameter, just with an empty value.
        val variantHash = variant ?: ""

        // The values are appended as they are, giving for example host +
        // "/uct?v=1&sid=S&t=T&r=R&abv=&cb=427".
        val url = buildString {
          append(apiBaseUrl)
          append("/uct?v=1")
          append("&sid=")
          append(sid)
          append("&t=")
          append(eventType)
          append("&r=")
          append(requestId)
          append("&abv=")
          append(variantHash)
          append("&cb=")
          append(cacheBuster)
        }

        (strategy.third as HttpRequester).post(url, "", null)
        return Unit
      }
      Type.TypeMediationApplyConsent -> {
        val controller = target as ConsentManager
        val container = controller.services
        // With CCPA enabled, ccpaConsent holds the opt-out flag, and a missing flag counts as
        // false; with CCPA disabled it stays null, so later code leaves banner consents unchanged.
        val ccpaEnabled = container.settingsService.value.data.ccpa?.h ?: false
        val ccpaConsent: Boolean? = if (ccpaEnabled) {
          container.ccpaService.value.getCcpaData().optedOut ?: false
        } else {
          null
        }

        val activeServices = first as ArrayList<UsercentricsServiceConsent>
        // Keys each service by its a field and maps it to its b field; if two services share a
        // key, the later one wins.
        val consentMap = activeServices.associateBy(
          { it.a },
          { it.b }
        )

        val granularConsent = second as GranularConsentData?
        val options = third as MediationOptions

        val result = ConsentMediationPayload(
          consentMap,
          granularConsent,
          ccpaConsent,
          options
        )

        val linker = container.mediationLinker.value
        val adjustIntegration = linker.strategy
        val adjustState = adjustIntegration.fourth as x_2

        // Adjust handling is switched on only when the template id held in adjustState.a_3 is
        // among the consented service keys.
        val adjustEnabled = (adjustState.a_3 as String) in consentMap.keys

        val allSignals = mutableListOf<AppliedConsent>()

        if (granularConsent != null) {
          val granularSignals = mutableListOf<AppliedConsent>()
          val adjustedVendorIds = mutableSetOf<Int>()

          // SDKs without a vendorId, or whose vendor has no entry in vendorEntries, are skipped
          // and get no granular signal.
          for (integration in adjustIntegration.third as List<MediationSdk>) {
            val vendorId = integration.vendorId() ?: continue
            val targetingValue = granularConsent.vendorEntries[vendorId]
            val granularState = targetingValue?.let { value ->
              GranularConsent(
                granularConsent.baseConsent,
                granularConsent.purposesGranted(value, 9, 10),
                granularConsent.purposesGranted(value, 1),
                granularConsent.purposesGranted(value, 1, 7),
                granularConsent.purposesGranted(value, 3, 4)
              )
            } ?: continue

            // A throwing SDK is logged and recorded as not mediated, so the remaining SDKs are
            // still processed.
            val mediated = try {
              integration.applyGranularConsent(granularState)
            } catch (e: Throwable) {
              integration.logger().log("Failed to apply granular consent to ${integration.name()}", e)
              false
            }
            integration.logger().log(
              "Applied granular consent to ${integration.name()} (vendorId=$vendorId, mediated=$mediated): $granularState",
              null
            )
            granularSignals += AppliedConsent(
              "${integration.name()} (Granular Signal)",
              mediated,
              granularConsent = granularState
            )

            // adjustedVendorIds limits this to one Adjust signal per vendorId, even when several
            // SDKs report the same vendor; a vendor with no handler in adjustState.d records
            // false.
            if (adjustEnabled && vendorId !in adjustedVendorIds) {
              val adjustMediated = try {
                val signal = (adjustState.d as Map<*, *>)[vendorId] as ((GranularConsent) -> Any?)?
                if (signal == null) false else signal.invoke(granularState) as Boolean
              } catch (e: Throwable) {
                integration.logger().log("Failed to signal granular consent to Adjust for ${integration.name()}", e)
                false
              }
              integration.logger().log(
                "Signaled granular consent to Adjust for ${integration.name()} (vendorId=$vendorId, mediated=$adjustMediated): $granularState",
                null
              )
              granularSignals += AppliedConsent(
                "${integration.name()} (Adjust Signal)",
                adjustMediated,
                granularConsent = granularState
              )
              adjustedVendorIds += vendorId
            }
          }

          allSignals += granularSignals
        }

        // Produces one signal per entry in the consent map; entries that map to null here are
        // dropped by filterNotNull below.
        val bannerSignals = result.consents.map { (serviceId, isConsented) ->
          val ccpaOptOut = result.ccpaOptOut
          // Not opting out forces consent on: with ccpaOptOut false, consented false becomes true;
          // with ccpaOptOut true, the banner value is kept.
          val effectiveConsent = if (ccpaOptOut != null) {
            isConsented || !ccpaOptOut
          } else {
            isConsented
          }

          // The listed template ids go to adjustState.f only while Adjust handling is enabled;
          // otherwise they fall through to the per-service SDK map like any other id.
          if (adjustEnabled && serviceId in listOf(
              "Jy6PlrM3", "weoN4Lb_MjWLuu", "ocv9HNX_g",
              "S1_9Vsuj-Q", "t-TPeXsRi", "QcD9GVNXZ",
              "tMLzMavbHZoxW0", "6-qobRfu", "Skj79NodobQ",
              "HJSPc4ids-Q", "gUbemZYaQwqxss")
          ) {
            // If this call throws, the signal is still recorded, named "Adjust" and marked not
            // mediated.
            val adjustInfo = try {
              adjustState.f(serviceId, effectiveConsent)
            } catch (e: Throwable) {
              (adjustState.b as Logger).log("Failed to apply consent to Adjust for templateId=$serviceId", e)
              null
            }
            AppliedConsent(
              adjustInfo?.name ?: "Adjust",
              adjustInfo?.mediated ?: false,
              serviceId,
              effectiveConsent
            )
          } else {
            // A service with no SDK in the map yields null, so it produces no signal.
            val integration = (adjustIntegration.second as Map<*, *>)[serviceId] as MediationSdk? ?: return@map null
            val mediated = try {
              integration.applyConsent(effectiveConsent, result.options)
            } catch (e: Throwable) {
              integration.logger().log("Failed to apply consent to ${integration.name()}", e)
              false
            }
            AppliedConsent(
              integration.name(),
              mediated,
              serviceId,
              effectiveConsent
            )
          }
        }.filterNotNull()

        allSignals += bannerSignals

        // Granular signals are logged before banner signals, because allSignals was filled in that
        // order.
        allSignals.forEach { signal ->
          val signalName = signal.name
          val isSuccess = signal.mediated
          val granularState = signal.granularConsent
          val isGranular = granularState != null

          // A failed signal logs a request to report the issue; a successful one logs either the
          // granular state or the consent in upper case, for example "TRUE".
          val warning = if (!isSuccess) {
            val granularFlag = if (isGranular) " Granular" else ""
            "[Mediation] $signalName - Unable to pass$granularFlag consent. " +
              "Please, report this issue to Usercentrics. https://usercentricssupport.zendesk.com/hc/en-us/requests/new"
          } else if (isGranular) {
            "[Mediation] Applied Granular Consent to $signalName - $granularState"
          } else {
            "[Mediation] Applied $signalName - Consent is ${signal.consent.toString().uppercase()}"
          }

          linker.logger.log(warning, null)
        }

        // A signal without a templateId or consent is reported with an empty string or false.
        return MediationResultPayload(
          allSignals.map {
            ConsentApplied(
              it.name,
              it.templateId ?: "",
              it.consent ?: false,
              it.mediated
            )
          }
        )
      }
    }
  }

  private enum class Type {
    TypeHttpRequesterPost,
    TypeMediationSetupAndSend,
    TypeMediationApplyConsent
  }
}
