package app.consent.settings

/**
 * What a second-layer tab holds: card sections (PredefinedUISectionsCardContent) or a list of
 * services, one card each (PredefinedUIServicesCardContent).
 */
sealed interface PredefinedUITabContent {
    val sections: List<PredefinedUICardUISection>
}
