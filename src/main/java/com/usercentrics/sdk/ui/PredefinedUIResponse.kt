package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UsercentricsUserInteraction

/**
 * What the banner UI reports when it closes: a the user's interaction, b the consents after it,
 * c the controller id. CompatUtils.toConsentResult turns it into a ConsentResult.
 */
class PredefinedUIResponse(
    val a: UsercentricsUserInteraction,
    val b: List<*>,
    val c: String,
)
