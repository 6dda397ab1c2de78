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
) {
    /** Whether consent-or-pay is on (the second layer's deny reads it under this name). */
    val a: Boolean get() = enableConsentOrPay

    /** Whether vendors keep their toggles (the TCF controller reads it under this name). */
    val b: Boolean get() = showTogglesForVendors

    /** The purposes' consent-or-pay setting by purpose id ("flexible" or another). */
    val c: Map<String, String> get() = publisherRestrictions

    /** The special features' consent-or-pay setting by id. */
    val d: Map<String, String> get() = specialFeatures
}
