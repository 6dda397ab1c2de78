package app.ui.cards

import app.consent.settings.PredefinedUICard
import app.consent.settings.PredefinedUIServicesCardContent
import app.consent.settings.PredefinedUITextCardContent
import app.consent.toggle.CcpaStrategy
import app.consent.toggle.ToggleState
import app.ui.model.ServiceCardModel
import app.ui.model.ServiceContentSection
import com.usercentrics.sdk.ui.components.w_2

/**
 * Builds the cards of section-style tabs (a category with its services, a text): the main switch
 * on [switch], a switch per service (named after it) on the mediator's state for that service.
 */
class CardFactory {
    fun create(card: PredefinedUICard, switch: ToggleState?, mediator: CcpaStrategy): ServiceCardModel {
        val content = card.content
        val services = (content as? PredefinedUIServicesCardContent)?.services.orEmpty()
        val dependents = card.dependantSwitchSettings?.map { dependant ->
            val name = services.firstOrNull { it.id == dependant.id }?.name
            w_2(dependant.switchSettings.copy(label = name ?: dependant.switchSettings.label),
                mediator.switchToggle(dependant.id, dependant.switchSettings), dependant.id)
        }
        val sections = when (content) {
            is PredefinedUIServicesCardContent -> services.map { ServiceContentSection(title = it.name, description = it.serviceDescription) }
            is PredefinedUITextCardContent -> listOf(ServiceContentSection(title = null, description = content.text))
            else -> emptyList()
        }
        return ServiceCardModel(
            id = card.id,
            title = card.title,
            description = card.shortDescription,
            switch = card.mainSwitch?.let { w_2(it, switch) },
            dataToDisplay = sections,
            dependentSwitches = dependents,
            vendorCardStatus = card.status?.label,
            servicesText = null,
        )
    }
}
