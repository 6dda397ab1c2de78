package app.consent.settings

import content.DrawableLoader

/**
 * The services are kept in a mutable ArrayList, so the list can change after construction.
 */
data class PredefinedUIServicesCardContent(
    val services: ArrayList<PredefinedUIServiceDetails>
) : DrawableLoader(), PredefinedUITabContent {
    /** As a tab: one section with a card per service (its switch and details). */
    override val sections: List<PredefinedUICardUISection>
        get() = listOf(PredefinedUICardUISection(null, services.map { service ->
            PredefinedUICard(
                service.id,
                service.name,
                service.serviceDescription,
                service.mainSwitchSettings,
                PredefinedUISingleServiceCardContent(service),
            )
        }))
}
