/*
 * Chooses a consent variant (CCPA, TCF or DEFAULT) from the legacy settings and the location,
 * records implicit consents during initialization, and decides whether the first consent layer
 * must be shown. `setVariantAndInitialize` must run first. `initialize` dereferences `variant`
 * with `!!`, and `resolveViewType` throws while it is null unless the orchestrator is disabled.
 * Initialization takes one of two paths: a first run sets a fresh status on every service, while a
 * later run merges updated settings, appends consent history for changed services and saves the
 * result. `resolveViewType` then reads the stored timestamps, flags and TCF/ACM state and returns
 * FIRST_LAYER or NONE, logging the cause through the strategy for that variant.
 */
package app.consent

import additionalconsent.AdditionalConsentModeService
import ccpa.CcpaStrategy
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import config.RegionScope
import events.ConsentsServiceImpl
import facade.DataFacade
import initialview.CCPAInitialViewOptions
import initialview.GDPRInitialViewOptions
import initialview.LoggerDeviceStorage
import initialview.SharedInitialViewOptions
import initialview.TCFInitialViewOptions
import legacy.LegacySettings
import legacy.SettingsLegacy
import geolocation.LocationService
import logging.Logger
import mapping.mergeWith
import mapping.toStorageVendor
import model.ConsentAction.ESSENTIAL_CHANGE
import model.ConsentAction.INITIAL_PAGE_LOAD
import model.ConsentAction.NON_EU_REGION
import model.ConsentType.IMPLICIT
import app.consent.settings.LegacyConsent
import model.ServiceEntry
import orchestrator.SettingsOrchestrator
import id.DeviceStorage
import storage.LocalDeviceStorage
import tcf.TcfService
import tcf.TcfServiceImpl
import text.formatUsFramework
import time.DateTime
import ui.Variant
import ui.ViewType

/**
 * Several collaborators are cast to concrete types later (`TcfServiceImpl`, `LocalDeviceStorage`,
 * `ConsentsServiceImpl`), so passing any other implementation makes those paths throw
 * ClassCastException. Only the `logger` and `deviceStorage` of `tcfStrategy` and `gdprStrategy`
 * are read.
 */
internal class InitialViewManager(
    private val dataFacade: DataFacade,
    private val deviceStorage: DeviceStorage,
    private val settingsLegacy: SettingsLegacy,
    private val locationService: LocationService,
    private val tcf: TcfService,
    private val ccpaStrategy: CcpaStrategy,
    private val tcfStrategy: LoggerDeviceStorage,
    private val gdprStrategy: LoggerDeviceStorage,
    private val settingsOrchestrator: SettingsOrchestrator,
    private val additionalConsentModeService: AdditionalConsentModeService,
    private val logger: Logger
) : ViewResolver {

    /**
     * Stays null until `setVariantAndInitialize` runs and is never reset to null afterwards.
     */
    private var variant: Variant? = null

    internal fun setVariantAndInitialize(controllerId: String, firstTime: Boolean) {
        val settings = settingsLegacy.settings
        val location = locationService.location
        // Elvis binds tighter than `||`, so this reads `(ccpa?.h ?: false) || framework != null`.
        // A non-null framework alone selects the CCPA branch even when `ccpa` is null. Because
        // this branch is tested before TCF, CCPA wins when both apply.
        val shouldApplyCcpaStrategy = settings.ccpa?.h ?: false || settings.framework != null
        val shouldApplyTcfStrategy = settings.tcfEnabled

        variant = when {
            shouldApplyCcpaStrategy -> {
                // A null `ccpa` or `ccpa.i` falls back to `defaultRegionScope` (US_CA_ONLY).
                // Example: `location.a` "US" with `location.b` "CA" gives CCPA, while `location.a`
                // "DE" gives DEFAULT. The `contains` check also accepts any `location.b` that
                // includes "CA" as a substring.
                when (settings.ccpa?.i ?: defaultRegionScope) {
                    RegionScope.US_CA_ONLY -> if (location.a == "US" && (location.b == "CA" || location.b.contains("CA"))) {
                        Variant.CCPA
                    } else Variant.DEFAULT
                    RegionScope.US_ONLY -> if (location.a == "US") {
                        Variant.CCPA
                    } else Variant.DEFAULT
                    // EU_US gives CCPA for every location.
                    RegionScope.EU_US -> Variant.CCPA
                }
            }
            // Reached only when the CCPA condition is false, so TCF never overrides CCPA.
            shouldApplyTcfStrategy -> Variant.TCF
            else -> Variant.DEFAULT
        }

        // Runs right after the assignment, so `initialize` always sees a non-null variant on this
        // path.
        initialize(controllerId, firstTime)
    }

    /**
     * On a first run, every service gets a status and is recorded. On later runs, only services
     * changed by the settings update are recorded, and nothing is saved when the settings
     * container has no data.
     */
    fun initialize(controllerId: String, firstTime: Boolean) {
        val settings = settingsLegacy.settings
        val location = locationService.location

        if (firstTime) {
            // This is true when the orchestrator is disabled, for every CCPA run, for DEFAULT with
            // EU-only display outside the EU, and for TCF when consent is not required. In those
            // cases every service is accepted.
            if (isConsentAccepted(variant!!, settings, location.b())) {
                acceptAllImplicitly(controllerId, settingsLegacy.settings.services)
            } else {
                val services = settingsLegacy.settings.services
                services.forEach {
                    // Null overrides count as false. Example: a non-essential service with
                    // `statusOverride` null and `legitimateOverride` true gets true, while one
                    // with both null gets false.
                    val status = it.essential || it.statusOverride == true || it.legitimateOverride == true
                    it.consent = LegacyConsent(it.consent.history, status)
                }
                // The entries are changed in place above, so the same list carries the new
                // statuses into the INITIAL_PAGE_LOAD record.
                dataFacade.applyConsentAction(controllerId, services, INITIAL_PAGE_LOAD, IMPLICIT)

                // The TC string is encoded from an empty argument. Empty additional consents are
                // applied only when parsing is enabled and the ACM service reports itself enabled.
                if (settingsLegacy.settings.tcfEnabled) {
                    (tcf as TcfServiceImpl).encodeTcString("")
                    if (settingsLegacy.shouldParseAdditionalConsent()) {
                        if (additionalConsentModeService.isEnabled) {
                            additionalConsentModeService.applyConsents(emptyList())
                        }
                    }
                }
            }

            // This runs when `ccpa.h` is set but the variant resolved elsewhere, for example
            // US_CA_ONLY outside CA. The stored timestamp becomes "0", which `resolveViewType`
            // parses as 0L rather than null, so its CCPA first-time case no longer fires.
            if (settings.ccpa?.h == true && variant != Variant.CCPA) {
                val dataReader = ccpaStrategy.dataReader

                // Reset timestamp
                (dataReader.storage as LocalDeviceStorage).storage.putString("ccpa_timestamp_millis", 0L.toString())

                // Reset CCPA data
                dataReader.ccpaStorage.save(CCPAData(1, null, null, null))
            }
        } else {
            // Save updated settings and new service
            val consentAccepted = isConsentAccepted(variant!!, settings, location.b())
            // Merged settings are written back through the facade's `settingsLegacy`, not the
            // constructor's `settingsLegacy`.
            val legacySettingsInstance = dataFacade.settingsLegacy

            // The lambda's `settings` shadows the outer legacy settings. It is the container data
            // handed to each DTO. When that data is null, `updatedData` is null and nothing is
            // merged or saved.
            val updatedData = dataFacade.settingsService.container?.data?.let { settings ->
                val updatedSettingsData = dataFacade.buildUpdatedSettings()

                // This is reassigned by each history merge in order. The non-essential merge
                // builds on the result of the essential merge.
                var mergedServices = updatedSettingsData.mergedServices
                val mergedSettings = updatedSettingsData.mergedSettings

                val essentialServicesUpdated = updatedSettingsData.updatedEssentialServices
                val nonEssentialServicesUpdated = updatedSettingsData.updatedNonEssentialServices

                // Essential changes are recorded as ESSENTIAL_CHANGE whatever `consentAccepted`
                // is.
                val applyEssentialConsent = essentialServicesUpdated.isNotEmpty()
                if (applyEssentialConsent) {
                    val dto = DataTransferObject.Companion.a(
                        settings,
                        mergedSettings.settingsId,
                        essentialServicesUpdated,
                        ESSENTIAL_CHANGE,
                        IMPLICIT
                    )

                    mergedServices = dataFacade.mergeConsentHistory(controllerId, updatedSettingsData.mergedServices, dto)
                }

                val initialPageLoadUpdated = nonEssentialServicesUpdated.isNotEmpty()
                // When consent counts as accepted, these services are instead accepted below
                // through `acceptAllImplicitly`, which records NON_EU_REGION.
                if (initialPageLoadUpdated && consentAccepted.not()) {
                    val dto = DataTransferObject.Companion.a(
                        settings,
                        mergedSettings.settingsId,
                        nonEssentialServicesUpdated,
                        INITIAL_PAGE_LOAD,
                        IMPLICIT
                    )

                    mergedServices = dataFacade.mergeConsentHistory(controllerId, mergedServices, dto)
                }

                // The current legacy services are merged with the history-merged ones, and the
                // other fields come from `mergedSettings`.
                val updatedMergedSettings = mergedSettings.copy(
                    services = legacySettingsInstance.settings.services.mergeWith(mergedServices)
                )

                // Save Settings
                legacySettingsInstance.settings = updatedMergedSettings
                (dataFacade.deviceStorage as LocalDeviceStorage).saveSettings(updatedMergedSettings, mergedServices)

                // The notification is sent only after the save, and only when essential services
                // changed.
                if (applyEssentialConsent) {
                    (dataFacade.consentsService as ConsentsServiceImpl).notifyConsentAction(ESSENTIAL_CHANGE)
                }

                // The update data is returned rather than the merged settings, so the caller can
                // read its non-essential list.
                updatedSettingsData
            }

            // This is null when the container had no data, and `isNullOrEmpty` then skips the
            // acceptance.
            val initialPageLoadUpdated = updatedData?.updatedNonEssentialServices
            if (!initialPageLoadUpdated.isNullOrEmpty()) {
                if (consentAccepted) {
                    // Runs after the settings above were saved, and marks only the changed
                    // non-essential services as accepted.
                    acceptAllImplicitly(controllerId, initialPageLoadUpdated)
                }
            }
        }
    }

    /**
     * Sets every given service to true, keeps its history, and records NON_EU_REGION for every
     * variant, including CCPA and TCF.
     */
    private fun acceptAllImplicitly(controllerId: String, services: List<ServiceEntry>) {
        services.forEach {
            it.consent = LegacyConsent(it.consent.history, true)
        }

        // The entries are already true here, so the recorded action carries the accepted state.
        dataFacade.applyConsentAction(controllerId, services, NON_EU_REGION, IMPLICIT)

        // Unlike the first-run path, `applyAdditionalConsent` here is gated only by
        // `shouldParseAdditionalConsent`, not by `isEnabled`.
        if (settingsLegacy.settings.tcfEnabled) {
            (tcf as TcfServiceImpl).encodeTcString("")

            if (settingsLegacy.shouldParseAdditionalConsent()) {
                additionalConsentModeService.applyAdditionalConsent()
            }
        }

        val framework = settingsLegacy.settings.framework
        // `variant` is nullable, so `else` covers null and an empty message is logged.
        val message = when (variant) {
            Variant.DEFAULT -> "GDPR | Accept all implicitly cause: It is the first initialization, the 'Display CMP only to EU users' option is enabled and the user is not in EU"
            Variant.CCPA -> formatUsFramework("##us_framework## | Accept all implicitly cause: It is the first initialization", framework)
            Variant.TCF -> "TCF | Accept all non-IAB services implicitly cause: The 'Apply GDPR only to EU users' option is enabled and it is the first initialization"
            else -> ""
        }

        logger.log(message, null)
    }

    /**
     * A disabled orchestrator returns NONE before the variant is checked, so this cannot throw in
     * that case.
     */
    override fun resolveViewType(): ViewType {
        return when {
            settingsOrchestrator.isDisabled -> {
                ViewType.NONE
            }
            variant != null -> {
                // Variables
                val location by lazy { locationService.location }

                val settings = settingsLegacy.settings

                // The setting is scaled to milliseconds and then compared as a point in time.
                // Example: 1_700_000_000 becomes 1_700_000_000_000. The view resurfaces when the
                // latest consent timestamp is below that value and the current time is above it.
                // With no stored consent, 0 is used, so only the current time matters.
                val secondLayerTimeoutMillis = settings.secondLayerTimeoutSeconds?.let { it.toLong() * 1000 }

                // Shared Flags
                val localDeviceStorage = deviceStorage as LocalDeviceStorage
                // `toBoolean` accepts "true" in any case. A missing or different value gives
                // false.
                val userActionRequired = localDeviceStorage.storage.getString("user_action_required", null)
                    .let { it != null && it.toBoolean() }
                // Outdated needs both a stored consent timestamp and the user-action flag.
                val outdated = localDeviceStorage.latestConsentTimestamp() != null && userActionRequired

                val sharedFlags = SharedInitialViewOptions(
                    isOutdated = outdated,
                    isResurfaced = secondLayerTimeoutMillis != null &&
                        (localDeviceStorage.latestConsentTimestamp() ?: 0L) < secondLayerTimeoutMillis &&
                        DateTime().timeMillis() > secondLayerTimeoutMillis
                )

                // Logic
                when (variant) {
                    // CCPA Strategy ViewType Decision
                    Variant.CCPA -> {
                        val initialViewOptions = CCPAInitialViewOptions(
                            ccpaOptions = settings.ccpa,
                            framework = settings.framework,
                            sharedInitialViewOptions = sharedFlags
                        )

                        val ccpaLogger = ccpaStrategy.logger

                        // Consent Flag
                        val consentFlag = ccpaStrategy.dataReader.getCcpaData().c

                        // Previous time CMP was shown - If timestamp does not exist on device then user has never saved settings to device
                        val ccpaDeviceStorage = ccpaStrategy.deviceStorage as LocalDeviceStorage
                        // A missing or unparsable value gives null, which counts as a first run.
                        val timestampInMillis = runCatching {
                            ccpaDeviceStorage.storage.getString("ccpa_timestamp_millis", null)?.toLong()
                        }.getOrNull()
                        val firstTime = timestampInMillis == null

                        // The first-time case below fires only when `ccpa.j` is true.
                        val legacyDataExists = settings.ccpa?.j == true

                        // Msg
                        when {
                            // Order matters here. Resurface and outdated show the view even when
                            // the consent flag is false, but a false flag suppresses the
                            // first-time and period cases. A null flag falls through.
                            initialViewOptions.sharedInitialViewOptions.isResurfaced -> {
                                ccpaLogger.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered", null)
                                ViewType.FIRST_LAYER
                            }
                            initialViewOptions.sharedInitialViewOptions.isOutdated -> {
                                ccpaLogger.log("SHOW_CMP cause: Settings version has changed", null)
                                ViewType.FIRST_LAYER
                            }
                            consentFlag == false -> {
                                ViewType.NONE
                            }
                            firstTime && legacyDataExists -> {
                                val message = formatUsFramework(
                                    "SHOW_CMP cause: [##us_framework##] The 'Show CMP on first time visit' option is enabled and it is the first initialization",
                                    initialViewOptions.framework
                                )

                                ccpaLogger.log(message, null)
                                ViewType.FIRST_LAYER
                            }
                            // The difference must be strictly greater than `k`. Example: with `k`
                            // = 365, stored day 100 and current day 466, the difference is 366, so
                            // the view shows. At day 465 the difference is exactly 365, so it does
                            // not.
                            settings.ccpa?.k != null && timestampInMillis != null && run {
                                val consentDate = DateTime(timestampInMillis)
                                val currentDate = DateTime()

                                currentDate.days - consentDate.days > settings.ccpa?.k!!
                            } -> {
                                val message = formatUsFramework(
                                    "SHOW_CMP cause: [##us_framework##] The 'Reshow ##us_framework## CMP' configured time has passed",
                                    initialViewOptions.framework
                                )

                                ccpaLogger.log(message, null)
                                ViewType.FIRST_LAYER
                            }
                            else -> {
                                ViewType.NONE
                            }
                        }
                    }

                    // TCF Strategy ViewType Decision
                    Variant.TCF -> {
                        val tcfServiceImpl = tcf as TcfServiceImpl

                        // A stored vendor is missing or no longer covers the declared purposes
                        val settingsChanged = if (tcfServiceImpl.tcfSettings()!!.Y) {
                            // Computed only when `tcfSettings().Y` is true, and `!!` throws when
                            // the settings are null. Extra stored entries never count. Example: a
                            // stored `a` of [1, 2] against a current `a` of [1, 3] lacks 3, so the
                            // result is true.
                            tcfServiceImpl.vendors().any {
                                val restrictionVendor = tcfServiceImpl.storedVendors[it.d]

                                if (restrictionVendor == null) {
                                    true
                                } else {
                                    val vendor = it.toStorageVendor()

                                    !(restrictionVendor.a.containsAll(vendor.a) &&
                                        restrictionVendor.b.containsAll(vendor.b) &&
                                        restrictionVendor.c.containsAll(vendor.c))
                                }
                            }
                        } else false

                        // True when any declared id is absent from the stored keys. Example:
                        // declared [10, 20] with stored keys {10} gives true, and an empty
                        // declared list gives false.
                        val vendorsListChanged = if (tcfServiceImpl.tcfSettings()!!.Z) {
                            val declared = tcfServiceImpl.vendors().map { it.d }

                            if (declared.isNotEmpty()) {
                                declared.any {
                                    tcfServiceImpl.storedVendors.keys.contains(it).not()
                                }
                            } else false
                        } else false

                        // First-run detection reads `gdprStrategy`'s storage, while the resurface
                        // period below reads `tcfStrategy`'s.
                        val firstTime = (gdprStrategy.deviceStorage as LocalDeviceStorage).latestConsentTimestamp() == null
                        // A null value becomes 0, which disables the period case below.
                        val resurfaceSeconds = tcfServiceImpl.tcfSettings()!!.X ?: 0
                        // `!!` throws when no TC model is loaded.
                        val latestGvlVersion = tcfServiceImpl.tcModel!!.gvl.version
                        // Only an explicit false disables the check. Null settings or a null `i0`
                        // leave it enabled.
                        val resurfaceWithAdditionalConsentEnabled = !(tcfServiceImpl.tcfSettings()?.i0 == false)
                        val areProvidersChangedFromLastLayer = if (resurfaceWithAdditionalConsentEnabled) {
                            val acmService = tcfServiceImpl.additionalConsentModeService
                            val providerListItems = tcfServiceImpl.tcfSettings()?.h0?.sorted() ?: emptyList()

                            // Null providers count as unchanged. Otherwise the ids of the previous
                            // AC string (after the version: the consented and the disclosed "dv."
                            // ones, whole) are read, and only numbers that are still current
                            // provider ids are kept. Any current provider missing from it counts
                            // as a change. Example: providers [1, 5, 7] and previous "2~1.5~dv."
                            // give [1, 5], so the result is true. Providers that were dropped
                            // never trigger this.
                            acmService.providers?.map { provider -> provider.id }?.sorted()?.let { providerIds ->
                                val prevAcString = acmService.acString.orEmpty()
                                // Example: "2~1.5~dv.7" drops "2" and splits "1.5" and "dv.7" into
                                // "1", "5", "" and "7", giving [1, 5, 7]. With providers [1, 5, 7]
                                // the result is false. Non-numeric pieces are dropped, and an id
                                // listed twice makes the lists differ.
                                val prevConsentedProviderIds = prevAcString.split("~").drop(1).flatMap { it.split("dv.", ".") }
                                    .mapNotNull { it.toIntOrNull() }.sorted().filter { providerIds.contains(it) }

                                // List equality depends on order and count, so both sides are
                                // sorted first.
                                !providerIds.equals(prevConsentedProviderIds)
                            } ?: false
                        } else false

                        val flags = TCFInitialViewOptions(
                            resurfacePurposeChanged = settingsChanged,
                            resurfaceVendorAdded = vendorsListChanged,
                            noGDPRConsentActionPerformed = firstTime,
                            resurfacePeriod = resurfaceSeconds,
                            storedTcStringPolicyVersion = latestGvlVersion,
                            resurfaceATPChanged = areProvidersChangedFromLastLayer,
                            gdprAppliesOnTCF = tcfServiceImpl.isConsentRequired(),
                            sharedInitialViewOptions = sharedFlags
                        )

                        val tcfLogger = tcfStrategy.logger

                        // Resurface comes first. If consent is not required, the result is NONE
                        // before outdated, first-run or any resurface option is considered. The
                        // ATP change is checked last.
                        when {
                            flags.sharedInitialViewOptions.isResurfaced -> {
                                tcfLogger.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered", null)
                                ViewType.FIRST_LAYER
                            }
                            flags.gdprAppliesOnTCF.not() -> {
                                ViewType.NONE
                            }
                            flags.sharedInitialViewOptions.isOutdated -> {
                                tcfLogger.log("SHOW_CMP cause: Settings version has changed", null)
                                ViewType.FIRST_LAYER
                            }
                            flags.noGDPRConsentActionPerformed -> {
                                tcfLogger.log("SHOW_CMP cause: [TCF] This user has not yet provided consent (not even on GDPR services)", null)
                                ViewType.FIRST_LAYER
                            }
                            flags.resurfacePurposeChanged -> {
                                tcfLogger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and selected vendors include undisclosed or changes in their declared Legal Basis", null)
                                ViewType.FIRST_LAYER
                            }
                            flags.resurfaceVendorAdded -> {
                                tcfLogger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and a new vendor was added from the GVL", null)
                                ViewType.FIRST_LAYER
                            }
                            // Skipped when the period is 0 or no consent timestamp exists. The
                            // view shows only once the current time is strictly past
                            // `consentDate.plus(2, period)`.
                            flags.resurfacePeriod != 0 && run {
                                val latestConsentTimestamp = (tcfStrategy.deviceStorage as LocalDeviceStorage).latestConsentTimestamp()

                                latestConsentTimestamp != null && run {
                                    val consentDate = DateTime(latestConsentTimestamp)
                                    val resurfaceDate = consentDate.plus(2, flags.resurfacePeriod)

                                    val currentDate = DateTime()

                                    currentDate.timeMillis() > resurfaceDate.timeMillis()
                                }
                            } -> {
                                tcfLogger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled configured time has passed", null)
                                ViewType.FIRST_LAYER
                            }
                            flags.resurfaceATPChanged -> {
                                tcfLogger.log("SHOW_CMP cause: [TCF] The 'Resurface ATP list' option is enabled and Ad Technology Providers changed", null)
                                ViewType.FIRST_LAYER
                            }

                            else -> ViewType.NONE
                        }
                    }

                    // GDPR ViewType Decision
                    else -> {
                        val initialViewOptions = GDPRInitialViewOptions(
                            gdprOptions = settings.gdprOptions,
                            isInEU = location.b(),
                            sharedInitialViewOptions = sharedFlags
                        )
                        val logger = gdprStrategy.logger
                        val gdprDeviceStorage = gdprStrategy.deviceStorage as LocalDeviceStorage

                        // Null `gdprOptions` means no EU-only restriction and no reshow period.
                        val applyGdprOnlyToEu = settings.gdprOptions?.displayOnlyToEu ?: false
                        val secondLayerTimeoutReshowProperty = settings.gdprOptions?.reshowPeriod ?: 0
                        val shouldShowFirstLayerFirstPageLoad = gdprDeviceStorage.latestConsentTimestamp() == null

                        // Conditions
                        when {
                            initialViewOptions.sharedInitialViewOptions.isResurfaced -> {
                                logger.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered", null)
                                ViewType.FIRST_LAYER
                            }
                            // If GDPR is only applied to EU location and we are not in EU then we will not show the view
                            applyGdprOnlyToEu && !initialViewOptions.isInEU -> {
                                ViewType.NONE
                            }
                            shouldShowFirstLayerFirstPageLoad -> {
                                logger.log("SHOW_CMP cause: [GDPR] This user has not yet provided consent", null)
                                ViewType.FIRST_LAYER
                            }
                            // Same rule as the TCF period check: a value of 0 or a missing
                            // timestamp skips it, and only a current time strictly after `plus(2,
                            // value)` shows the view.
                            secondLayerTimeoutReshowProperty != 0 && run {
                                val latestConsentTimestamp = gdprDeviceStorage.latestConsentTimestamp()

                                latestConsentTimestamp != null && run {
                                    val consentDate = DateTime(latestConsentTimestamp)
                                    val resurfaceDate = consentDate.plus(2, secondLayerTimeoutReshowProperty)

                                    val currentDate = DateTime()

                                    currentDate.timeMillis() > resurfaceDate.timeMillis()
                                }
                            } -> {
                                logger.log("SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed", null)
                                ViewType.FIRST_LAYER
                            }
                            initialViewOptions.sharedInitialViewOptions.isOutdated -> {
                                logger.log("SHOW_CMP cause: Settings version has changed", null)
                                ViewType.FIRST_LAYER
                            }
                            else -> {
                                ViewType.NONE
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached only when the orchestrator is enabled and `setVariantAndInitialize` has
                // not run.
                throw IllegalStateException("No variant value")
            }
        }
    }

    /**
     * Decides whether all services are accepted implicitly rather than shown for a choice. A
     * disabled orchestrator returns true before the variant is read.
     */
    private fun isConsentAccepted(variant: Variant, settings: LegacySettings, locationIsInEu: Boolean): Boolean {
        return if (settingsOrchestrator.isDisabled) {
            return true
        } else when (variant) {
            Variant.DEFAULT -> {
                // Example: EU-only display with a location outside the EU gives true. Null
                // `gdprOptions` or a location inside the EU gives false.
                settings.gdprOptions?.displayOnlyToEu == true && locationIsInEu.not()
            }
            // Every CCPA initialization accepts all services implicitly.
            Variant.CCPA -> {
                true
            }
            Variant.TCF -> {
                (tcf as TcfServiceImpl).isConsentRequired().not()
            }
        }
    }

    companion object {
        /**
         * Used whenever `ccpa` or its `i` is null.
         */
        private val defaultRegionScope = RegionScope.US_CA_ONLY
    }
}
