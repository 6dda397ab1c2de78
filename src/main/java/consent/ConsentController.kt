/*
 * Merges consent decisions into the GDPR settings held in memory and on the device, and rebuilds
 * the service list from what is stored. applyConsentAction builds a DataTransferObject from the
 * current settings and passes it to mergeConsentHistory, which appends a new history entry to each
 * matching service unless the stored history is at least as recent. The result is merged into
 * settingsInstance.settings, each history is trimmed to three entries, and everything is saved.
 * buildUpdatedSettings goes the other way, overlaying stored service records onto the settings'
 * services. Both paths share settingsInstance.settings and the DeviceStorage settings.
 */
package consent

import com.android.billingclient.api.l0_2
import com.usercentrics.sdk.v2.consent.data.DataTransferObject

import additionalconsent.AdditionalConsentMode

import consents.ConsentDispatcher
import consents.ConsentsService

import gdpr.GdprSettingsInstance

import gpp.GppInstance

import logging.Logger

import app.services.MergedServicesSettings

import model.ConsentAction
import model.ConsentType
import app.consent.settings.ItemMapper
import app.consent.settings.LegacyConsent
import app.consent.settings.LegacyConsentHistoryEntry
import model.ServiceDetails

import settingsservice.SettingsService

import storage.ConsentStorageInstance
import id.DeviceStorage

import tcf.TCFInstanceFactory

import vendors.VendorUtils

class ConsentController(
    private val consentsService: ConsentsService,
    private val settingsInstance: GdprSettingsInstance,
    private val settingsService: SettingsService,
    private val storageInstance: ConsentStorageInstance,
    tcfInstance: TCFInstanceFactory,
    gppInstance: GppInstance,
    additionalConsentModeService: AdditionalConsentMode,
    logger: Logger
) {

    /**
     * Returns a list with the same length and order as unmergedServices. A service with no entry
     * in settingsDTO.d whose a equals its serviceId is passed through unchanged.
     */
    fun mergeConsentHistory(
        controllerId: String,
        unmergedServices: List<ServiceDetails>,
        settingsDTO: DataTransferObject
    ): ArrayList<ServiceDetails> {
        val dtoServices = settingsDTO.d
        val mergedServices = ArrayList<ServiceDetails>(unmergedServices.size)

        for (service in unmergedServices) {
            // indexOfFirst gives -1 when nothing matches, which the check below relies on.
            val dtoServiceIndex = dtoServices.indexOfFirst { it.a == service.serviceId }
            val deviceStorage = storageInstance as DeviceStorage
            val serviceInStorage = deviceStorage.settings.d.firstOrNull {
                it.b == service.serviceId
            }

            mergedServices.add(
                if (dtoServiceIndex > -1) {
                    val consentHistory = mutableListOf<LegacyConsentHistoryEntry>()

                    val existingConsent = service.consent

                    // Copies the earlier history so the new entry lands after it; service.consent
                    // itself is left as it was.
                    consentHistory.addAll(existingConsent.history)

                    val consent = settingsDTO.b
                    val dtoService = dtoServices[dtoServiceIndex]

                    // settingsDTO.e is multiplied by 1000, so an e of 5 becomes 5000.
                    consentHistory.add(
                        LegacyConsentHistoryEntry(
                            consent.a,
                            dtoService.c,
                            consent.b,
                            settingsDTO.c.c,
                            settingsDTO.e * 1000
                        )
                    )

                    // This is always the entry just added, so last() cannot fail on an empty list.
                    val historyEntry = consentHistory.last()

                    // The stored history wins when it is at least as recent as the new entry
                    val updatedConsent = if (
                        controllerId == deviceStorage.settings.a &&
                        serviceInStorage != null &&
                        serviceInStorage.a.let {
                            // An empty stored history counts as 0. The stored copy is kept only
                            // when the controller id matches the stored a and the timestamps
                            // compare as shown: stored 5000 against new 5000 keeps storage, while
                            // stored 5000 against new 6000 uses the new history.
                            it.lastOrNull()?.e ?: 0L
                        } >= historyEntry.timestampInMillis
                    ) {
                        // Rebuilds the history from the stored entries and takes the status from
                        // the stored d, not from the new entry.
                        LegacyConsent(serviceInStorage.a.map {
                            it.a()
                        }.toList(), serviceInStorage.d)
                    } else {
                        // The merged consent's status is the status of the newly appended entry.
                        LegacyConsent(
                            consentHistory.toList(),
                            historyEntry.status
                        )
                    }

                    service.copy(
                        consent = updatedConsent
                    )
                } else {
                    service
                }
            )
        }

        return mergedServices
    }

    fun applyConsentAction(
        controllerId: String,
        services: List<ServiceDetails>,
        consentAction: ConsentAction,
        consentType: ConsentType
    ) {
        // Does nothing at all when settingsService.settings or its data is null.
        settingsService.settings?.data?.let { usercentricsSettings ->
            val settingsDTO = DataTransferObject.a(
                usercentricsSettings,
                settingsInstance.settings.controllerId,
                services,
                consentAction,
                consentType
            )

            // Merges first, then reconciles the merged list against the existing services, then
            // trims, so the trimmed list is what gets stored.
            settingsInstance.settings = settingsInstance.settings.copy(
                services = VendorUtils.updateWithChanges(
                    settingsInstance.settings.services,
                    mergeConsentHistory(
                        controllerId,
                        services,
                        settingsDTO
                    )
                ).map {
                    // Keeps the last three entries in list order; a history of 5 keeps entries 3
                    // to 5.
                    if (it.consent.history.size > 3) {
                        it.copy(
                            consent = it.consent.copy(
                                history = it.consent.history.takeLast(3)
                            )
                        )
                    } else {
                        it
                    }
                }
            )

            val deviceStorage = storageInstance as DeviceStorage
            deviceStorage.saveSettings(
                settingsInstance.settings,
                settingsInstance.settings.services
            )

            (consentsService as ConsentDispatcher).reportFailure(consentAction)

            // Only INITIAL_PAGE_LOAD leaves the "user_action_required" key in storage.
            if (consentAction != ConsentAction.INITIAL_PAGE_LOAD) {
                deviceStorage.settingsStorage.remove("user_action_required")
            }
        }
    }

    /**
     * Builds the model list in a fixed order: essential services first, then stored non-essential
     * ones, then non-essential ones with no stored record.
     */
    fun buildUpdatedSettings(): MergedServicesSettings {
        val storageSettings = (storageInstance as DeviceStorage).settings

        val servicesFromSettings = settingsInstance.settings.services

        val predefinedUIServicesFromSettings = l0_2.j0(
            servicesFromSettings.filter {
                it.isEssential
            },
            ItemMapper
        )

        val localServices = mutableListOf<ServiceDetails>()

        val predefinedUIServices = predefinedUIServicesFromSettings.map {
            val serviceInStorage = storageSettings.d.firstOrNull { s ->
                s.b == it.serviceId
            }
            // An essential service with a stored record takes its subtitle and history from
            // storage, and its status is forced to true.
            if (serviceInStorage != null) {
                val updatedConsentHistory = serviceInStorage.a.map { history ->
                    history.a()
                }
                val updatedService = it.copy(
                    subtitle = serviceInStorage.c,
                    consent = LegacyConsent(updatedConsentHistory.toList(), true)
                )
                // `== false` means a null stored d does not add the service to localServices.
                if (serviceInStorage.d == false) {
                    localServices.add(updatedService)
                }
                updatedService
            } else {
                it
            }
        }

        val calculatedServicesFromSettings = l0_2.j0(
            servicesFromSettings.filter {
                !it.isEssential
            },
            ItemMapper
        )

        val nonEssentialPredefinedUIServices = mutableListOf<ServiceDetails>()
        val storedNonEssentialServices = calculatedServicesFromSettings.map {
            val serviceInStorage = storageSettings.d.firstOrNull { s ->
                s.b == it.serviceId
            }
            // Returning null drops the service from this list through filterNotNull, so it appears
            // only once in models, at the end.
            if (serviceInStorage == null) {
                nonEssentialPredefinedUIServices.add(it)
                null
            } else {
                val updatedConsentHistory = serviceInStorage.a.map { history ->
                    history.a()
                }
                it.copy(
                    subtitle = serviceInStorage.c,
                    consent = LegacyConsent(updatedConsentHistory.toList(), serviceInStorage.d)
                )
            }
        }.filterNotNull()

        val models =  mutableListOf<ServiceDetails>()

        models.addAll(predefinedUIServices)
        models.addAll(storedNonEssentialServices)
        models.addAll(nonEssentialPredefinedUIServices)

        val controllerId = storageSettings.a

        return MergedServicesSettings(
            models,
            settingsInstance.settings.copy(
                controllerId = controllerId.ifBlank {
                    settingsInstance.settings.controllerId
                }
            ),
            localServices,
            nonEssentialPredefinedUIServices
        )
    }

    companion object
}
