/*
 * Purpose card content that pairs an examples text card with vendor details, and extends
 * DrawableLoader.
 */
package app.consent.settings

import content.DrawableLoader

data class PredefinedUIPurposeCardContent(
    val examples: PredefinedUITextCardContent,
    val vendors: PredefinedUIPurposeVendorDetails
) : DrawableLoader()
