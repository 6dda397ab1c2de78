package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode. Consent-or-pay stays off unless enabled,
 * while vendor toggles and the TCF signal for rejected users default to on.
 */
@Serializable
data class ConsentOrPaySettings(
    val enableConsentOrPay: Boolean = false,
    val showTogglesForVendors: Boolean = true,
    val publisherRestrictions: Map<String, String> = mapOf(),
    val specialFeatures: Map<String, String> = mapOf(),
    val includeTcfSignalForRejectedUsers: Boolean = true,

    val loginLink: String? = null,
    val rejectLink: String? = null,
    val rejectButtonText: String? = null,
    val rejectButtonBgColor: String? = null,
    val rejectButtonTextColor: String? = null,

    val firstLayer: ConsentOrPayFirstLayerSettings? = null,
    val secondLayer: ConsentOrPaySecondLayerSettings? = null,
)
