/*
 * Gathers what a service's detail view shows. The second secondary constructor copies fields from
 * a PredefinedUIService, and the first builds the consent switch before delegating to it. Derived
 * properties expose custom sections, the storage section, display mode, location and exemption to
 * the UI, and PredefinedUIServicesCardContent reads id, name, description and the switch to build
 * its cards.
 */
package app.consent.settings

import app.consent.display.DetailsMode
import format.DpsDisplayFormat

/**
 * Only id lacks a default, so PredefinedUIServiceDetails(id = "a") has empty strings and lists, a
 * null switch, sections and consent, and false flags.
 */
data class PredefinedUIServiceDetails(
    val id: String,
    val mainSwitchSettings: SwitchSettingsUI? = null,
    val serviceContentSection: List<@JvmSuppressWildcards ContentSection>? = null,
    val name: String = "",
    val dataCollected: List<String> = listOf(),
    val dataDistribution: PredefinedUIDataDistribution? = null,
    val dataPurposes: List<String> = listOf(),
    val dataRecipients: List<String> = listOf(),
    val serviceDescription: String = "",
    val processingCompany: PredefinedUIProcessingCompany? = null,
    val retentionPeriodDescription: String = "",
    val technologiesUsed: List<TechnologyUsed> = listOf(),
    val urls: PolicyUrls? = null,
    val categoryLabel: String = "",
    val consent: PredefinedUIServiceConsent? = null,
    val storageInformationContentSection: PredefinedUIServiceContentSection? = null,
    val dpsDisplayFormat: DpsDisplayFormat? = null,
    val isExempt: Boolean = false,
    val _legalBasis: List<LegalBasis> = listOf(),
    val disableLegalBasis: Boolean = false,
) {

    /**
     * Builds the switch, then delegates to the constructor below. The switch's currentValue comes
     * from service.consent.status, while the consent field stores the consent argument.
     */
    constructor(
        service: PredefinedUIService,
        storageInformationContentSection: PredefinedUIServiceContentSection? = null,
        disableServiceConsent: Boolean = false,
        dpsDisplayFormat: DpsDisplayFormat?,
        consent: PredefinedUIServiceConsent
    ) : this(
        service = service,
        mainSwitchSettings = if (disableServiceConsent) {
            // With service consent disabled there is no switch, and cards built from these details
            // receive null switch settings.
            null
        } else {
            SwitchSettingsUI(
                id = "consent",
                disabled = when {
                    // Comparing to true maps a null disabled to false, so only an explicit true
                    // disables the switch.
                    service.disabled == true -> true
                    else -> false
                },
                currentValue = service.consent.status,
                isExempt = service.isExempt ?: false
            )
        },
        storageInformationContentSection = storageInformationContentSection,
        dpsDisplayFormat = dpsDisplayFormat,
        consent = consent
    )

    /**
     * Copies the service's fields one for one. The id comes from
     * PredefinedUIServiceIds.id(service), and a null isExempt becomes false. serviceContentSection
     * stays null, so customSections is null here.
     */
    constructor(
        service: PredefinedUIService,
        mainSwitchSettings: SwitchSettingsUI?,
        storageInformationContentSection: PredefinedUIServiceContentSection?,
        dpsDisplayFormat: DpsDisplayFormat?,
        consent: PredefinedUIServiceConsent
    ) : this(
        id = PredefinedUIServiceIds.id(service),
        mainSwitchSettings = mainSwitchSettings,
        name = service.name,
        dataCollected = service.dataCollected,
        dataDistribution = service.dataDistribution,
        dataPurposes = service.dataPurposes,
        dataRecipients = service.dataRecipients,
        serviceDescription = service.serviceDescription,
        processingCompany = service.processingCompany,
        retentionPeriodDescription = service.retentionPeriodDescription,
        technologiesUsed = service.technologiesUsed,
        urls = service.urls,
        categoryLabel = service.categoryLabel,
        consent = consent,
        storageInformationContentSection = storageInformationContentSection,
        dpsDisplayFormat = dpsDisplayFormat,
        isExempt = service.isExempt ?: false,
        _legalBasis = service.legalBasis,
        disableLegalBasis = service.disableLegalBasis
    )

    /** The service's own sections (titled texts and links) that replace the built-in list when given. */
    val customSections: List<PredefinedUIServiceContentSection>?
        get() = serviceContentSection?.filterIsInstance<PredefinedUIServiceContentSection>()

    /** The section shown last: the storage information. */
    val additionalSection: PredefinedUIServiceContentSection? get() = storageInformationContentSection

    /**
     * A null format or any value other than SHORT gives FULL.
     */
    val displayMode: DetailsMode
        get() = if (dpsDisplayFormat == DpsDisplayFormat.SHORT) DetailsMode.SHORT else DetailsMode.FULL

    val collectedData: List<String> get() = dataCollected

    /** Nothing in these details hides the recipients. */
    val dataRecipientsHidden: Boolean get() = false

    /** Where the data is processed ("" when unknown). */
    val location: String get() = dataDistribution?.processingLocation ?: ""

    /**
     * Mirrors isExempt, which both secondary constructors set to false when the service leaves it
     * null.
     */
    val isExempted: Boolean get() = isExempt
}
