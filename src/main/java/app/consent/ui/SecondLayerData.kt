package app.consent.ui

import app.billing.PurchaseStatus
import app.concurrent.LabelSet
import app.consent.customization.CustomizationSettings
import app.consent.footer.FooterSettings
import app.consent.header.HeaderSettings
import app.consent.settings.GeneralLabels
import app.consent.settings.LanguageName
import app.consent.settings.PredefinedUICard
import app.consent.settings.PredefinedUICardUISection
import app.consent.settings.PredefinedUIControllerIDSettings
import app.consent.settings.PredefinedUILanguageSettings
import app.consent.settings.PredefinedUISectionList
import app.consent.settings.PredefinedUISectionsCardContent
import app.consent.settings.PredefinedUIService
import app.consent.settings.PredefinedUIServiceConsent
import app.consent.settings.PredefinedUIServiceDetails
import app.consent.settings.PredefinedUIServiceSettings
import app.consent.settings.PredefinedUIServicesCardContent
import app.consent.settings.PredefinedUITab
import app.consent.settings.ServiceLabels
import app.consent.settings.SwitchSettingsUI
import app.consent.variant.ConsentVariant
import app.tcf.mapping.TcfSettingsSource
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import consent2.CategoryProps
import consent2.ConsentManagerImpl

/**
 * The second layer's settings and labels from the running consent core, in the shown language: a
 * categories tab (a card per category, its services as rows under the category's switch, the
 * controller id below) and a services tab (a card per service). Each switch starts at the
 * service's stored consent, else its default.
 */
class SecondLayerData private constructor(
    val layerSettings: CustomizationSettings,
    val labels: LabelSet,
    private val framework: String,
) {
    /**
     * Sets what the second layer's deny reads from its consent manager: c the consent variant, d
     * (b) the purchase status (the billing stand-in: unpaid) and (c) the TCF settings (none here).
     */
    fun attach(consents: x_2) {
        consents.c = when (framework) {
            "TCF2" -> ConsentVariant.TCF
            "CCPA" -> ConsentVariant.CCPA
            else -> ConsentVariant.GDPR
        }
        consents.d = io.sentry.internal.syvotro.c_2(null, PurchaseStatus { false }, true).apply {
            c = TcfSettingsSource { null }
        }
    }

    companion object {
        @JvmStatic
        fun from(manager: ConsentManagerImpl): SecondLayerData {
            val label = manager::label
            val consents = manager.getConsents().associate { it.a to it.b }
            val byCategory = manager.categories.associateWith { category ->
                manager.services.filter { it.categorySlug == category.slug }.map { service ->
                    PredefinedUIService(
                        categoryKey = category.slug,
                        consent = PredefinedUIServiceConsent(ArrayList<Any>(), consents[service.templateId] ?: service.defaultConsentStatus),
                        name = service.name,
                        switchDisabled = service.isEssential,
                        id = service.templateId,
                        disabled = service.isEssential,
                        settings = PredefinedUIServiceSettings(isRequired = service.isEssential),
                        categoryLabel = category.label,
                    )
                }
            }
            fun details(service: PredefinedUIService) =
                PredefinedUIServiceDetails(service, SwitchSettingsUI(service), null, null, service.consent)

            val categoryCards = byCategory.map { (category, services) ->
                val entry = CategoryProps(
                    UsercentricsCategory(category.slug, category.label, category.isEssential, false),
                    services.any { it.consent.status },
                    ArrayList(services),
                )
                PredefinedUICard(entry, PredefinedUIServicesCardContent(ArrayList(services.map(::details))), category.description)
            }
            val controller = PredefinedUIControllerIDSettings(label("controllerId", "Controller ID"), manager.controllerId)
            val tabs = listOf(
                PredefinedUITab(label("categories", "Categories"), PredefinedUISectionsCardContent(listOf(
                    PredefinedUISectionList(listOf(PredefinedUICardUISection(null, categoryCards, controller)))))),
                PredefinedUITab(label("services", "Services"),
                    PredefinedUIServicesCardContent(ArrayList(byCategory.values.flatten().map(::details)))),
            )
            val header = HeaderSettings(
                label("secondLayerTitle", ""),
                label("secondLayerDescription", ""),
                PredefinedUILanguageSettings(manager.languages.map { LanguageName(it) }, LanguageName(manager.language)),
            )
            val serviceLabels = ServiceLabels(
                collectedData = com.android.billingclient.api.o_2(label("dataCollectedInfo", ""), label("dataCollected", "Data collected")),
                dataRecipients = com.android.billingclient.api.o_2(label("dataRecipientsInfo", ""), label("dataRecipients", "Data recipients")),
                processingCompany = CustomizationSettings(
                    label("processingCompany", "Processing company"), label("address", "Address"), label("addressInfo", "")),
                location = label("location", "Location of processing"),
                urls = w_2(0, label("cookiePolicy", "Cookie policy"), label("imprint", "Imprint"),
                    label("optOut", "Opt-out"), label("privacyPolicy", "Privacy policy")),
                description = label("description", "Description"),
                purposes = label("dataPurposes", "Purposes"),
                legalBasis = label("legalBasis", "Legal basis"),
                retention = label("retentionPeriod", "Retention period"),
            )
            val buttons = w_2(0, label("acceptAll", "Accept all"), label("denyAll", "Deny all"),
                label("more", "More"), label("save", "Save"))
            return SecondLayerData(
                CustomizationSettings(header, FooterSettings(defaultToggleValue = false), tabs),
                LabelSet(serviceLabels, buttons, GeneralLabels(label("copy", "Copy"))),
                manager.framework,
            )
        }
    }
}
