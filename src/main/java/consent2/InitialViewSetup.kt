package consent2

import additionalconsent.AdditionalConsentModeService
import app.consent.InitialViewManager
import app.consent.settings.LegacyConsent
import ccpa.CcpaDataReader
import ccpa.CcpaStrategy
import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import data.ConsentData
import events.ConsentsServiceImpl
import facade.DataFacade
import facade.SettingsContainer
import facade.SettingsSource
import facade.UpdatedSettings
import geolocation.LocationService
import initialview.LoggerDeviceStorage
import legacy.LegacySettings
import legacy.SettingsLegacy
import logging.Logger
import model.ConsentAction
import model.ConsentType
import model.ServiceEntry
import orchestrator.SettingsOrchestrator
import storage.LocalDeviceStorage
import tcf.TcfServiceImpl

/**
 * The carried first-view choice (InitialViewManager: GDPR, TCF or CCPA rules) over [manager]'s
 * settings and stored consents: its services as legacy settings, its location, [storage] for
 * the consent time and the US privacy string, its implicit consents stored through
 * ConsentManagerImpl.storeImplicit. These settings carry no additional-consent providers and no
 * orchestrator that disables the banner.
 */
internal fun initialViewManager(manager: ConsentManagerImpl, storage: LocalDeviceStorage): InitialViewManager {
    val logger = object : Logger {
        override fun log(message: String, cause: Throwable?) = manager.log(ConsentData.DEBUG, message, cause)
        override fun warning(message: String) = manager.log(ConsentData.WARNING, message)
    }
    val legacy = object : SettingsLegacy {
        override var settings: LegacySettings
            get() = LegacySettings(
                manager.settingsId,
                manager.services.map {
                    ServiceEntry(LegacyConsent(emptyList(), it.isEssential), it.templateId, it.isEssential, it.defaultConsentStatus)
                },
                manager.ccpa, manager.framework.takeUnless { it == "GDPR" || it == "TCF2" }, manager.framework == "TCF2",
                manager.gdprOptions,
            )
            // Read from the instance each time: nothing is kept here to replace.
            set(value) = Unit

        override fun shouldParseAdditionalConsent(): Boolean = false
    }
    val noProviders = object : AdditionalConsentModeService {
        override val isEnabled = false
        override val providers: List<GarveVoProvider>? = null
        override val acString: String? = null
        override fun applyConsents(consentedProviderIds: List<Int>) = Unit
        override fun applyAdditionalConsent() = Unit
    }
    val facade = object : DataFacade {
        override val settingsLegacy = legacy
        override val settingsService = object : SettingsSource {
            override val container: SettingsContainer? = null
        }
        override val deviceStorage = storage
        override val consentsService = ConsentsServiceImpl()

        /** The services' statuses become the stored (implicit) decisions. */
        override fun applyConsentAction(controllerId: String, services: List<ServiceEntry>, action: ConsentAction, type: ConsentType) {
            manager.storeImplicit(services.associate { it.id to it.consent.status })
            manager.log(ConsentData.DEBUG, "Applied ${action.name} (${type.name}) to ${services.size} services")
        }

        override fun buildUpdatedSettings(): UpdatedSettings =
            legacy.settings.let { UpdatedSettings(it.services, it, emptyList(), emptyList()) }

        override fun mergeConsentHistory(controllerId: String, services: List<ServiceEntry>, dto: DataTransferObject) = services
    }
    val tcf = TcfServiceImpl(
        TCF2Settings(y = false, A = false, U = false), emptyList(), emptyMap(),
        TcfServiceImpl.TcModel(TcfServiceImpl.Gvl(0)), noProviders, true,
    ) { manager.log(ConsentData.DEBUG, "The TC string is written when the user decides") }
    val where = object : LocationService {
        override val location get() = manager.location
    }
    return InitialViewManager(
        facade, storage, legacy, where, tcf,
        CcpaStrategy(CcpaDataReader(storage, logger), storage, logger),
        LoggerDeviceStorage(logger, storage, 1), LoggerDeviceStorage(logger, storage, 0),
        object : SettingsOrchestrator {
            override val isDisabled = false
        },
        noProviders, logger,
    )
}
