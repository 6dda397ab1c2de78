package app.consent.settings

/**
 * A ContentSection that holds other sections, so sections can nest.
 */
class PredefinedUISectionsCardContent(
    val cardUISections: List<ContentSection>
) : ContentSection
