/*
 * Holds the details of one service as a single card's content.
 */
package app.consent.settings

import content.DrawableLoader

data class PredefinedUISingleServiceCardContent(
    val service: PredefinedUIServiceDetails
) : DrawableLoader()
