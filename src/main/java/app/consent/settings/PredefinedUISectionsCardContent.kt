package app.consent.settings

/**
 * A ContentSection that holds other sections, so sections can nest.
 */
class PredefinedUISectionsCardContent(
    val cardUISections: List<ContentSection>
) : ContentSection, PredefinedUITabContent {
    /** As a tab: the card sections of its section lists, in order. */
    override val sections: List<PredefinedUICardUISection>
        get() = cardUISections.flatMap { (it as? PredefinedUISectionList)?.cardUISections ?: emptyList() }
}
