/*
 * Builds the card section for the second layer by grouping categories and services into consent
 * categories through ConsentCategoryFactory, then turning each category into one card keyed by its
 * category id. Two flags read from settings shape the result: showServiceLabels chooses between
 * listing service details inside each card and showing a controller id block for the whole
 * section, while showLegalBasis is passed into every service detail.
 */
package app.settings2

import app.consent.settings.PredefinedUICard
import app.consent.settings.PredefinedUICardUISection
import app.consent.settings.PredefinedUIControllerIDSettings
import app.consent.settings.PredefinedUIService
import app.consent.settings.PredefinedUIServiceDetails
import app.consent.settings.PredefinedUIServicesCardContent
import app.consent.settings.PredefinedUIStyleSettings
import app.consent.settings.ServiceLabels
import base.BaseSection
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import consent2.CategoryProps
import consent2.ConsentCategory
import consent2.ConsentCategoryFactory
import layout.TextAlignment

class SecondLayerModel(
    val settings: UsercentricsSettings,
    val translations: LegalBasisLocalization,
    val customization: PredefinedUIStyleSettings,
    val controllerId: String,
    val categories: List<CategoryProps>,
    val services: List<PredefinedUIService>,
    serviceLabels: ServiceLabels,
    val labels: x_2
) : BaseSection(settings) {

    /**
     * Both flags are read once when the model is built, and toLayerData uses these stored values
     * on every call.
     */
    private val showLegalBasis: Boolean = settings.b.c
    private val showServiceLabels: Boolean = settings.b.d

    fun toLayerData(): PredefinedUICardUISection {
        val consentCategories = ConsentCategoryFactory.buildConsentCategories(
            categories, services
        )

        val cards = consentCategories.map { categoryConsent: ConsentCategory ->
            // Service details are only listed when the controller id is not shown
            val serviceContent =
                if (!showServiceLabels) {
                // Each detail gets the saved consent found by the service's id, plus settings.E as
                // dps.
                PredefinedUIServicesCardContent(
                    services = categoryConsent.services.map { service ->
                        PredefinedUIServiceDetails(
                            service = service,
                            showLegalBasis = showLegalBasis,
                            dps = settings.E,
                            savedConsentForService = findConsent(service.id))
                    }
                )
            } else null
            PredefinedUICard(
                categoryConsent,
                serviceContent,
                categoryConsent.category.id
            )
        }
        // Section labels are always null, and the controller id block is set only when
        // showServiceLabels is true. So per-card service content and the controller id block are
        // never both present.
        return PredefinedUICardUISection(
            labels = null,
            cards = cards,
            controllerId =
                if (showServiceLabels) PredefinedUIControllerIDSettings(
                    labels = translations.a.f,
                    controllerId = controllerId)
                else null)
    }

    companion object {
        val DEFAULT_POSITION = TextAlignment.LEFT
    }
}
