package app.consent.settings

import content.DrawableLoader

/**
 * The services are kept in a mutable ArrayList, so the list can change after construction.
 */
data class PredefinedUIServicesCardContent(
    val services: ArrayList<PredefinedUIServiceDetails>
) : DrawableLoader()
