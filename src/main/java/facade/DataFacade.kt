package facade

import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import events.ConsentsServiceImpl
import id.DeviceStorage
import legacy.LegacySettings
import legacy.SettingsLegacy
import model.ConsentAction
import model.ConsentType
import model.ServiceEntry

/** The consent data the first-view choice applies its implicit consents through. */
interface DataFacade {
    val settingsLegacy: SettingsLegacy
    val settingsService: SettingsSource
    val deviceStorage: DeviceStorage
    val consentsService: ConsentsServiceImpl

    /** Records [action] of [type] for [services] under [controllerId] and stores it. */
    fun applyConsentAction(controllerId: String, services: List<ServiceEntry>, action: ConsentAction, type: ConsentType)

    /** The stored services merged with the settings', and which of them are new. */
    fun buildUpdatedSettings(): UpdatedSettings

    /** [services] with [dto]'s change added to their consent history. */
    fun mergeConsentHistory(controllerId: String, services: List<ServiceEntry>, dto: DataTransferObject): List<ServiceEntry>
}

/** Where the loaded settings are; container is null before they loaded. */
interface SettingsSource {
    val container: SettingsContainer?
}

class SettingsContainer(val data: UsercentricsSettings?)

/** The merged services and settings, and the essential and other services new to the stored ones. */
data class UpdatedSettings(
    val mergedServices: List<ServiceEntry>,
    val mergedSettings: LegacySettings,
    val updatedEssentialServices: List<ServiceEntry>,
    val updatedNonEssentialServices: List<ServiceEntry>,
)
