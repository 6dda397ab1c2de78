/*
 * Builds the model for the second consent layer: a header, a footer with action buttons, and two
 * tabs of card sections. buildLayerData is the only entry point. The purposes tab takes its
 * sections from tcfData and the categories. The vendors tab takes its sections from the TCF
 * vendors, the services and the garveVo providers, and its last section also gets a controller id
 * card. Flags computed once at construction (showConsentCard, consentOrPaySettings,
 * showConsentOrPay, tcfTitle) are shared by every builder step. They decide which buttons,
 * switches and mandatory labels appear.
 */
package consent.ui

import app.concurrent.LabelSet

import section.BaseSection

import app.consent.settings.ConsentAction
import app.consent.settings.HyperlinkServiceContent
import app.consent.settings.LabeledOption
import app.consent.settings.LanguageName
import app.consent.settings.PolicyUrls
import app.consent.settings.PredefinedUICard
import app.consent.settings.PredefinedUICardUISection
import app.consent.settings.PredefinedUIControllerIDSettings
import app.consent.settings.PredefinedUILanguageSettings
import app.consent.settings.PredefinedUILink
import app.consent.settings.PredefinedUIMandatorySettings
import app.consent.settings.PredefinedUIPurposeCardContent
import app.consent.settings.PredefinedUIPurposeVendorDetails
import app.consent.settings.PredefinedUISectionList
import app.consent.settings.PredefinedUIService
import app.consent.settings.PredefinedUIServiceContentSection
import app.consent.settings.PredefinedUIServiceDetails
import app.consent.settings.PredefinedUIServicesCardContent
import app.consent.settings.PredefinedUISimpleServiceContent
import app.consent.settings.PredefinedUISingleServiceCardContent
import app.consent.settings.PredefinedUIStyleSettings
import app.consent.settings.PredefinedUITcfItem
import app.consent.settings.PredefinedUITextCardContent
import model.PredefinedUIVendorSectionList
import model.ServicesIdStrategy
import model.StorageInformationLabels
import app.consent.settings.SwitchSettingsUI
import app.consent.settings.TitledContent

import widgets.ChatHost

import footer.DefaultSettings

import header.HeaderSettings

import layer.CustomizationSettings

import com.android.billingclient.api.j_2
import com.android.billingclient.api.l0_2
import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.ConsentOrPaySettings
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

import consent2.ConsentMapper
import consent2.LinkEventType
import domain.VendorComparator
import consent2.VendorProps

import language.LanguageValidator

import style.TextAlignment

/**
 * Construction throws a NullPointerException when settings.t is null, because each flag
 * initializer below dereferences it with !!; buildLayerData and buildLegalBasisBadges repeat the
 * same dereference.
 */
class SecondLayerBuilder(
    val settings: UsercentricsSettings,
    val tcfData: TCFData,
    val translations: LegalBasisLocalization,
    val customization: PredefinedUIStyleSettings,
    val categories: List<UsercentricsCategory>,
    val services: List<PredefinedUIService>,
    val labels: LabelSet,
    val controllerId: String,
    val garveVoProviders: List<GarveVoProvider>
) : BaseSection(settings) {

    /**
     * Negation of settings.t!!.z; it gates the save button, the purpose switches, the special
     * feature switch state and which card form each category uses.
     */
    val showConsentCard: Boolean = !settings.t!!.z
    val showPurposeDetails: Boolean = settings.t!!.A
    /**
     * Non-null only when settings.t!!.l0 exists and its a is true; a null value here switches off
     * all restriction checks for purposes and special features.
     */
    val consentOrPaySettings: ConsentOrPaySettings? = settings.t!!.l0?.takeIf { it.a }
    /**
     * Takes b from consentOrPaySettings when that is present, otherwise falls back to
     * showConsentCard; for example, with l0.a false the result equals showConsentCard. It gates
     * vendor badges, service switches and provider switches.
     */
    val showConsentOrPay: Boolean = consentOrPaySettings?.b ?: showConsentCard
    /**
     * Used as the label of the mandatory settings placed on restricted purpose and special feature
     * cards.
     */
    val tcfTitle = translations.a.i ?: settings.t!!.m0

    /**
     * Returns zero, one or two switches, with consent always before legitimate interest; when
     * neither flag is set the list is empty rather than null. Purpose cards and TCF vendor cards
     * both use it.
     */
    fun buildLegalBasisBadges(tcfItem: PredefinedUITcfItem): ArrayList<SwitchSettingsUI> {
        val badges = ArrayList<SwitchSettingsUI>()
        if (tcfItem.isRequired) {
            badges.add(
                SwitchSettingsUI(
                    "consent",
                    settings.t!!.o,
                    false,
                    16,
                    tcfItem.consentEnabled,
                    false
                )
            )
        }
        // Checked independently of isRequired, so an item with both flags gets both switches.
        if (tcfItem.isHidden) {
            badges.add(
                SwitchSettingsUI(
                    "legitimateInterest",
                    settings.t!!.p_3,
                    false,
                    16,
                    tcfItem.legitimateInterestEnabled,
                    false
                )
            )
        }
        return badges
    }

    /**
     * Each card section is added only when it has cards, so the order of the add calls fixes the
     * on-screen order of sections within a tab.
     */
    fun buildLayerData(): CustomizationSettings {
        val tcf2 = settings.t!!
        val title = tcf2.b
        // Privacy comes before imprint, and blank links are dropped, so the header shows zero, one
        // or two links.
        val privacy = PredefinedUILink.create(settings.a.D, settings.f, LinkEventType.PRIVACY_POLICY_LINK)
        val imprint = PredefinedUILink.create(settings.a.C, settings.e, LinkEventType.IMPRINT_LINK)
        val links = listOf(privacy, imprint).filterNot(PredefinedUILink::isBlank)
        // A null description becomes an empty string; a non-null one loses leading and trailing
        // whitespace.
        val description = tcf2.c0?.trim() ?: ""
        // Only codes accepted by LanguageValidator are kept, then wrapped and ordered by the
        // comparator passed to sortedWith.
        val languages = settings.q
            .filter { LanguageValidator.isValid(it) }
            .map { LanguageName(it) }
            .sortedWith(androidx.viewpager2.widget.a_2(14))
        // Language settings exist only when l0_2.P returns true for the list; otherwise the header
        // receives null. The selected language comes from settings.d.
        val languageSettings = if (!l0_2.P(languages)) {
            null
        } else {
            PredefinedUILanguageSettings(languages, LanguageName(settings.d))
        }
        val firstLayer = HeaderSettings(
            title,
            description,
            links,
            TextAlignment.LEFT,
            settings.x?.a,
            languageSettings
        )

        // The reject button is left out when tcf2.N is true, the accept button is always built,
        // and the save button exists only when showConsentCard is true.
        val rejectButton = tcf2.takeUnless { it.N }?.let {
            LabeledOption(it.r, ConsentAction.DENY_ALL, customization.buttons.denyAll, null, null, 120)
        }
        val acceptButton = LabeledOption(
            tcf2.q,
            ConsentAction.ACCEPT_ALL,
            customization.buttons.acceptAll,
            null,
            null,
            120
        )
        val saveButton = tcf2
            .takeIf { showConsentCard }
            ?.let {
                LabeledOption(it.s, ConsentAction.SAVE_SETTINGS, customization.buttons.saveSettings, null, null, 120)
            }
        // The footer's top and bottom button rows both come from this one object, built from
        // accept, reject and save in that order plus the customization's button layout.
        val buttonsCard = ChatHost(
            acceptButton,
            rejectButton,
            saveButton,
            null,
            null,
            null,
            customization.buttonLayout,
            56
        )
        // The footer's first argument is built only when settings.l is true, and is null
        // otherwise.
        val footer = DefaultSettings(
            if (settings.l)
                j_2("Powered by Usercentrics Consent Management")
            else null,
            buttonsCard.topButtonRows(),
            buttonsCard.bottomButtonRows()
        )

        // Collects the purposes-tab sections in the order purposes, special purposes, features,
        // special features, categories.
        val cardSections = ArrayList<PredefinedUICardUISection>()

        // Each mapped purpose becomes a PredefinedUITcfItem with false and showPurposeDetails
        // before the restriction check runs.
        val purposeCards = if (tcfData.b.isEmpty()) {
            emptyList()
        } else {
            ConsentMapper.mapPurposes(tcfData)
                .map { PredefinedUITcfItem(it, false, showPurposeDetails) }
                .map { tcfItem ->
                    // With consent-or-pay active, every purpose not marked flexible is shown as mandatory.
                    val restricted = if (consentOrPaySettings != null) {
                        // When tcf2.f0?.d is present, a purpose is restricted unless some entry
                        // has a equal to its id and b equal to FLEXIBLE, ignoring case. Otherwise
                        // the string lookup consentOrPaySettings.c[id] decides: purpose 3 with
                        // "Flexible" is free, and a missing key gives null, which does not equal
                        // "flexible", so the purpose is restricted.
                        val restrictions = tcf2.f0?.d
                        if (restrictions != null) {
                            restrictions.none {
                                it.a == tcfItem.purposeId && it.b.equals("FLEXIBLE", ignoreCase = true)
                            }
                        } else {
                            !consentOrPaySettings.c[tcfItem.purposeId.toString()]
                                .equals("flexible", ignoreCase = true)
                        }
                    } else {
                        false
                    }
                    val purposeContent = PredefinedUIPurposeCardContent(
                        PredefinedUITextCardContent(tcf2.F, tcfItem.description, tcfItem.services),
                        PredefinedUIPurposeVendorDetails(tcf2.d, tcfItem.vendorCount.toString())
                    )
                    // A card gets either a mandatory label (restricted) or badges (unrestricted
                    // with showConsentCard true), never both; an unrestricted card with
                    // showConsentCard false gets neither.
                    val switches = if (!restricted && showConsentCard) buildLegalBasisBadges(tcfItem) else null
                    val mandatorySettings = if (restricted) PredefinedUIMandatorySettings(tcfTitle) else null
                    PredefinedUICard(tcfItem, purposeContent, switches, mandatorySettings)
                }
        }
        val vendorPurposeSection = if (purposeCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(tcf2.i, purposeCards, null, null, null, 28)
        }
        if (vendorPurposeSection != null) {
            cardSections.add(vendorPurposeSection)
        }

        // Special purposes get no restriction check, no switches and no mandatory label; each card
        // id comes from ServicesIdStrategy.id.
        val specialPurposeCards = if (tcfData.d.isEmpty()) {
            emptyList()
        } else {
            tcfData.d.map {
                PredefinedUICard(
                    ServicesIdStrategy.id(it),
                    it.d,
                    null,
                    null,
                    PredefinedUITextCardContent(tcf2.F, it.a, it.b),
                    null,
                    224
                )
            }
        }
        val specialPurposeSection = if (specialPurposeCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(tcf2.n, specialPurposeCards, null, null, null, 28)
        }
        if (specialPurposeSection != null) {
            cardSections.add(specialPurposeSection)
        }

        // Features are built like special purposes, but their section also carries a description:
        // tcfData.i, or the translation text when that is null.
        val featureCards = if (tcfData.a.isEmpty()) {
            emptyList()
        } else {
            tcfData.a.map {
                PredefinedUICard(
                    ServicesIdStrategy.id(it),
                    it.d,
                    null,
                    null,
                    PredefinedUITextCardContent(tcf2.F, it.a, it.b),
                    null,
                    224
                )
            }
        }
        val featureSection = if (featureCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(
                tcf2.e,
                featureCards,
                null,
                null,
                tcfData.i ?: translations.a.j,
                12
            )
        }
        if (featureSection != null) {
            cardSections.add(featureSection)
        }

        // Special features use the same flexible rule as purposes, but with their own sources: the
        // list tcf2.n0 and the lookup consentOrPaySettings.d.
        val specialFeatureCards = if (tcfData.c.isEmpty()) {
            emptyList()
        } else {
            ConsentMapper.mapSpecialFeatures(tcfData).map { feature ->
                val featureId = feature.specialFeature.c
                // With consent-or-pay active, every special feature not marked flexible is shown as mandatory.
                val restricted = if (consentOrPaySettings != null) {
                    val restrictions = tcf2.n0
                    if (restrictions != null) {
                        restrictions.none {
                            it.a == featureId && it.b.equals("FLEXIBLE", ignoreCase = true)
                        }
                    } else {
                        !consentOrPaySettings.d[featureId.toString()].equals("flexible", ignoreCase = true)
                    }
                } else {
                    false
                }
                // Here the switch state goes into the item itself: a free feature with
                // showConsentCard true gets true, while a restricted one gets false plus the
                // mandatory label.
                val tcfItem = PredefinedUITcfItem(feature, !restricted && showConsentCard)
                val textContent = PredefinedUITextCardContent(tcf2.F, tcfItem.description, tcfItem.services)
                val mandatorySettings = if (restricted) PredefinedUIMandatorySettings(tcfTitle) else null
                PredefinedUICard(tcfItem, textContent, null, mandatorySettings)
            }
        }
        val specialFeatureSection = if (specialFeatureCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(tcf2.m, specialFeatureCards, null, null, null, 28)
        }
        if (specialFeatureSection != null) {
            cardSections.add(specialFeatureSection)
        }

        // Card form depends on showConsentCard. When it is false, the five-argument card is used
        // and service details carry true; otherwise the three-argument card is used with false.
        // Each service's consent is converted by mapServiceConsent.
        val categoryCards = if (categories.isEmpty()) {
            emptyList()
        } else {
            ConsentMapper.mapCategories(categories, services).map { category ->
                if (!showConsentCard) {
                    val serviceDetails = category.services.map {
                        PredefinedUIServiceDetails(it, null, true, settings.E, mapServiceConsent(it.consent), 2)
                    }
                    PredefinedUICard(
                        category,
                        null,
                        PredefinedUIServicesCardContent(serviceDetails),
                        category.category.c,
                        null
                    )
                } else {
                    val serviceDetails = category.services.map {
                        PredefinedUIServiceDetails(it, null, false, settings.E, mapServiceConsent(it.consent), 6)
                    }
                    PredefinedUICard(
                        category,
                        PredefinedUIServicesCardContent(serviceDetails),
                        category.category.c
                    )
                }
            }
        }
        val categorySection = if (categoryCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(tcf2.g, categoryCards, null, null, null, 28)
        }
        if (categorySection != null) {
            cardSections.add(categorySection)
        }

        // The purposes tab is built even when cardSections is empty.
        val purposesTab = TitledContent(tcf2.c, PredefinedUISectionList(cardSections))

        // Holds the vendors-tab sections in the order TCF vendors, services, providers; only the
        // last one present gets the controller id.
        val vendorSections = ArrayList<PredefinedUICardUISection>()

        val vendorSection = if (tcfData.f.isEmpty()) {
            null
        } else {
            // Vendors pass through l0_2.j0 with VendorComparator before mapping, and VendorProps
            // gets defaults: a null a becomes false and a null e becomes true.
            val vendorCards = l0_2.j0(tcfData.f, VendorComparator.INSTANCE)
                .map { VendorProps(it.a ?: false, it.e ?: true, it) }
                .map { TcfVendorDetails(it, settings, labels) }
                .map { details ->
                    val tcfItem = details.tcfItem
                    val vendor = details.vendor
                    val vendorSettings = details.settings
                    val storageTitle = vendorSettings.a.l
                    val labelSet = details.labelSet
                    val storageText = labelSet.storageText as String
                    val hasStorageText = !storageTitle.isBlank() && !storageText.isBlank()
                    // The storage section appears only when vendor.t is exactly true, so null
                    // counts as false, and both the title and the text are non-blank.
                    val storageSection = if (vendor.t == true && hasStorageText) {
                        PredefinedUIServiceContentSection(storageTitle, PredefinedUISimpleServiceContent(storageText))
                    } else {
                        null
                    }
                    // The same lookup runs twice, once for b and once for c; each link section
                    // exists only when its value is non-null.
                    val privacyPolicyUrl = io.sentry.config.a_2.v(vendor, vendorSettings)?.b
                    val privacyPolicySection = if (privacyPolicyUrl != null) {
                        PredefinedUIServiceContentSection(vendorSettings.a.D, HyperlinkServiceContent(privacyPolicyUrl))
                    } else {
                        null
                    }
                    val legitimateInterestUrl = io.sentry.config.a_2.v(vendor, vendorSettings)?.c
                    val legitimateInterestSection = if (legitimateInterestUrl != null) {
                        PredefinedUIServiceContentSection(
                            details.labels().D,
                            HyperlinkServiceContent(legitimateInterestUrl)
                        )
                    } else {
                        null
                    }
                    // A null max age stays null after the Long conversion.
                    val maxAgeSeconds = vendor.o?.toLong()
                    val storageInformation = ChatHost(
                        maxAgeSeconds,
                        vendor.p,
                        vendor.q,
                        vendor.r,
                        vendor.s,
                        labelSet.storageLabels as StorageInformationLabels,
                        null
                    )
                    // listOfNotNull drops absent sections but keeps this order, so a vendor with
                    // no storage or links still lists its purpose and retention sections.
                    val sections = listOfNotNull(
                        details.purposesSection,
                        details.legitimateInterestPurposesSection,
                        details.specialPurposesSection,
                        details.featuresSection,
                        details.specialFeaturesSection,
                        details.dataCategoriesSection,
                        storageSection,
                        privacyPolicySection,
                        legitimateInterestSection,
                        androidx.appcompat.app.p0_2(storageInformation, false).n(),
                        details.retentionSection
                    )
                    val serviceDetails = PredefinedUIServiceDetails(
                        tcfItem.id, null, sections, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, null, false, 1048570
                    )
                    // Vendor badges follow showConsentOrPay, whereas purpose badges follow
                    // showConsentCard.
                    val switches = if (showConsentOrPay) buildLegalBasisBadges(tcfItem) else null
                    PredefinedUICard(tcfItem, PredefinedUISingleServiceCardContent(serviceDetails), switches, 8)
                }
            // The title count is the number of vendor cards, not of raw vendors; the two always
            // match here, because mapping keeps every vendor.
            PredefinedUICardUISection(
                formatCountTitle(tcf2.f, vendorCards.size.toString()),
                vendorCards,
                null,
                null,
                null,
                28
            )
        }
        if (vendorSection != null) {
            vendorSections.add(vendorSection)
        }

        // The emptiness check is on all services, so if every service is hidden the section still
        // exists, with no cards and a count of 0.
        val serviceSection = if (services.isEmpty()) {
            null
        } else {
            val visibleServices = services.filter { !it.isHidden }
            val serviceCards = visibleServices.map { service ->
                val usesNonCookieAccess = service.usesNonCookieAccess
                // Storage information is omitted only when both usesNonCookieAccess and
                // cookieMaxAgeSeconds are null; if either is set, it is built with the true flag.
                val storageInformation = if (usesNonCookieAccess == null && service.cookieMaxAgeSeconds == null) {
                    null
                } else {
                    val storageInfo = ChatHost(
                        service.cookieMaxAgeSeconds,
                        usesNonCookieAccess,
                        service.deviceStorageDisclosureUrl,
                        null,
                        null,
                        labels.storageLabels as StorageInformationLabels,
                        service.deviceStorage
                    )
                    androidx.appcompat.app.p0_2(storageInfo, true).n()
                }
                val serviceDetails = PredefinedUIServiceDetails(
                    service,
                    storageInformation,
                    false,
                    settings.E,
                    mapServiceConsent(service.consent),
                    4
                )
                // A null isExempt is passed to the switch as false.
                val switch = if (showConsentOrPay) {
                    SwitchSettingsUI(
                        "consent",
                        null,
                        service.isEssential,
                        2,
                        service.consent.status,
                        service.isExempt ?: false
                    )
                } else {
                    null
                }
                PredefinedUICard(service, switch, PredefinedUISingleServiceCardContent(serviceDetails))
            }
            val sectionTitle = formatCountTitle(tcf2.h, serviceCards.size.toString())
            // Only visible services whose isExempt is exactly true are listed; a null isExempt is
            // excluded.
            val exemptServiceIds = visibleServices
                .filter { it.isExempt == true }
                .map { ServicesIdStrategy.id(it) }
            PredefinedUICardUISection(sectionTitle, serviceCards, null, exemptServiceIds, null, 20)
        }
        if (serviceSection != null) {
            vendorSections.add(serviceSection)
        }

        val garveVoSection = if (garveVoProviders.isEmpty()) {
            null
        } else {
            // The card id and the service id are both ServicesIdStrategy.id(provider), and the
            // policy urls carry only provider.c, with empty strings for the other three.
            val providerCards = garveVoProviders.map { provider ->
                val cardId = ServicesIdStrategy.id(provider)
                val serviceId = ServicesIdStrategy.id(provider)
                val policyUrls = PolicyUrls("", "", "", provider.c)
                val serviceDetails = PredefinedUIServiceDetails(
                    serviceId, null, null, null, null, null, null, null, null, null, null, null, policyUrls, null,
                    null, null, null, false, null, false, 1044478
                )
                val switch = if (showConsentOrPay) {
                    // The switch state comes from provider.d.
                    SwitchSettingsUI("consent", null, false, 18, provider.d, false)
                } else {
                    null
                }
                PredefinedUICard(
                    cardId,
                    provider.b,
                    "",
                    switch,
                    PredefinedUISingleServiceCardContent(serviceDetails),
                    null,
                    224
                )
            }
            // The section title is null when tcf2.j0 is null; otherwise it carries the provider
            // card count.
            val sectionTitle = tcf2.j0?.let { formatCountTitle(it, providerCards.size.toString()) }
            PredefinedUICardUISection(sectionTitle, providerCards, null, null, null, 28)
        }
        if (garveVoSection != null) {
            vendorSections.add(garveVoSection)
        }

        // The last vendor section also gets a controller id card and the controller id settings.
        val lastSection = vendorSections.lastOrNull()
        // With no vendor sections at all, nothing is appended and no controller id is shown.
        if (lastSection != null) {
            // toMutableList creates a new list, so the card is added to a copy and the existing
            // section object is not changed.
            val cards = lastSection.cardList.toMutableList()
            val translationLabels = translations.a
            cards.add(
                PredefinedUICard(
                    "",
                    translationLabels.h,
                    null,
                    null,
                    PredefinedUITextCardContent("", translationLabels.g, ""),
                    null,
                    128
                )
            )
            val controllerIdSettings = PredefinedUIControllerIDSettings(translations.a.f, controllerId)
            // The rebuilt section keeps the old title, exempt ids and description and replaces the
            // last entry in place, so section order is unchanged.
            vendorSections[vendorSections.lastIndex] = PredefinedUICardUISection(
                lastSection.title,
                cards,
                controllerIdSettings,
                lastSection.exemptServiceIds,
                lastSection.description
            )
        }

        // Tabs are returned in the order purposes, then vendors.
        val vendorsTab = TitledContent(tcf2.d, PredefinedUIVendorSectionList(vendorSections))
        return CustomizationSettings(
            firstLayer,
            footer,
            listOf(purposesTab, vendorsTab)
        )
    }

    companion object {

        // Wraps the title in a right-to-left embedding and the count in a left-to-right embedding.
        @JvmStatic
        fun formatCountTitle(title: String, count: String): String {
            val rle = "\u202B"
            val pdf = "\u202C"
            val lre = "\u202A"
            return "$rle$title$pdf $lre($count)$pdf"
        }
    }
}
