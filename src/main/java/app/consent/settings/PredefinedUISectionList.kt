package app.consent.settings

/**
 * Lets a list of card sections stand as a single content section.
 */
class PredefinedUISectionList(
    val cardUISections: List<PredefinedUICardUISection>,
) : ContentSection
