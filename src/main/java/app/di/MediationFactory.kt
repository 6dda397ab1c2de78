/*
 * Builds mediation-related services from a ServiceContainer and an Android Context, choosing the
 * recipe by kind: an activity lifecycle listener, a MediationHandler wired with consent adapters,
 * or a SettingsProvider for any other kind. Every invoke constructs new objects and reads the
 * needed container lazies at call time.
 */
package app.di

import adapters.AdjustSdkWrapper
import adapters.ConsentFlagAdapter
import adapters.ConsentModeAdapter
import adapters.ConsentSignalAdapter
import adapters.ConsentStateAdapter
import adapters.ContextConsentAdapter
import adapters.ContextMediationAdapter
import adapters.ContextSignalAdapter
import adapters.IdentifiedMediationAdapter
import adapters.NamedMediationAdapter
import adapters.PartnerMediationAdapter
import adapters.PrivacySignalAdapter
import android.app.Application
import android.content.Context
import assembly.ServicesAssembler
import com.google.firebase.messaging.x_2
import kotlin.jvm.internal.Lambda
import lifecycle.ActivityLifecycleListener
import mappers.ServicesMapper
import mediation.MediationHandler
import provider.SettingsProvider

class MediationFactory(@JvmField val container: ServiceContainer, @JvmField val context: Context, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * This convenience constructor takes the context first and always yields kind 0, the lifecycle
     * listener recipe.
     */
    constructor(context: Context, container: ServiceContainer) : this(container, context, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val deps = container
                val callback = deps.lazyLifecycleCallback.value
                return ActivityLifecycleListener(
                    (context as? Application),
                    callback,
                )
            }

            1 -> {
                val deps = container
                val logger = deps.getLogger()
                val partnerAdapter = PartnerMediationAdapter(logger)
                val firebaseAdapter = NamedMediationAdapter("Firebase Advertising", logger, null)
                val amazonAdapter = IdentifiedMediationAdapter("Amazon Ads", logger, 793)
                // The partner and Firebase adapter instances appear both in this map and in
                // partnerAdapters, so the same objects are reachable through both; the Amazon
                // adapter is only in the list.
                val adaptersByTemplate = mapOf(
                    Pair("hpb62D82I", ContextMediationAdapter(logger, context)),
                    Pair("fHczTMzX8", ContextConsentAdapter(logger, context)),
                    Pair("9dchbL797", ConsentSignalAdapter(logger)),
                    Pair("diWdt4yLB", partnerAdapter),
                    Pair("GqhZxB-iiydzEk", firebaseAdapter),
                    Pair("cE0B0wy4Z", ConsentModeAdapter(logger)),
                    Pair("IEbRp3saT", ContextSignalAdapter(logger, context)),
                    Pair("OxsYgtMfe7aP8u", PrivacySignalAdapter(logger)),
                    Pair("Gx9iMF__f", ConsentFlagAdapter(logger)),
                    Pair("1k_ljMZc28DDOc", ConsentStateAdapter(logger)),
                )
                val partnerAdapters = listOf(partnerAdapter, firebaseAdapter, amazonAdapter)
                val adjustSdk = AdjustSdkWrapper(logger)
                // The x_2 object's fields are assigned one by one after creation; its d map uses
                // 793, the same number given to amazonAdapter, alongside 755, and every field is
                // set before ServicesAssembler receives it.
                val adjustSignals = x_2()
                adjustSignals.b = logger
                adjustSignals.c = adjustSdk
                // Partner template ids mapped to the Adjust partner flag signals.
                adjustSignals.d = mapOf(
                    Pair(755, adjustSdk::signalGooglePartnerFlags),
                    Pair(793, adjustSdk::signalAmazonPartnerFlags),
                )
                adjustSignals.a_3 = "Jy6PlrM3"
                return MediationHandler(
                    ServicesAssembler(adaptersByTemplate, partnerAdapters, adjustSignals),
                    deps.getLogger(),
                )
            }

            else -> {
                val deps = container
                // Reached for kind 2 and every other value besides 0 and 1.
                return SettingsProvider(
                    context,
                    ServicesMapper(deps.lazyCodec.value),
                    deps.lazyTemplateRepository.value,
                    deps.options,
                )
            }
        }
    }
}
