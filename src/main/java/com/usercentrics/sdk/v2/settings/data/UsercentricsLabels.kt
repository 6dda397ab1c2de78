package com.usercentrics.sdk.v2.settings.data

/**
 * The settings' texts. Holds only the labels the callers read so far, the ones a consent-history
 * entry shows: J0 an implicit acceptance, I0 an implicit denial, U an explicit denial and f0 every
 * other decision (an explicit acceptance).
 */
class UsercentricsLabels(
    val J0: String,
    val I0: String,
    val U: String,
    val f0: String,
)
