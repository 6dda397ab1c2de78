package app.consent.settings

/**
 * A service as the consent UI shows it. Holds only the members the category mapper reads so far:
 * the key of the category it belongs to and its consent state; the list's name selector reads its
 * name, the consent toggle whether it is switch-disabled and exempt.
 */
class PredefinedUIService(
    val categoryKey: String,
    val consent: PredefinedUIServiceConsent,
    val name: String = "",
    val switchDisabled: Boolean = false,
    val isExempt: Boolean? = null,
    val id: String = "",
    val description: String? = null,
    val disabled: Boolean? = null,
    val settings: PredefinedUIServiceSettings = PredefinedUIServiceSettings(),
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
    val legalBasis: List<LegalBasis> = listOf(),
    val disableLegalBasis: Boolean = false,
) {
    /** Whether the service's consent is given now (the category card's switch reads it). */
    val checked: Boolean? get() = consent.status
}
