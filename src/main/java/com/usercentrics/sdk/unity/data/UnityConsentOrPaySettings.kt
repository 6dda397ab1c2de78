/*
 * Serializable value for consent-or-pay settings: two flags plus publisher-restriction and
 * special-feature string lists.
 */
package com.usercentrics.sdk.unity.data

import com.usercentrics.sdk.v2.settings.data.ConsentOrPayRestriction
import kotlinx.serialization.Serializable

/**
 * Both restriction lists default to null, so serialized input that omits them still decodes.
 */
@Serializable
internal data class UnityConsentOrPaySettings(
    val enableConsentOrPay: Boolean,
    val showTogglesForVendors: Boolean,
    val publisherRestrictions: List<String>,
    val specialFeatures: List<String>,
    val changedPurposesConsentOrPay: List<ConsentOrPayRestriction>? = null,
    val specialFeaturesConsentOrPay: List<ConsentOrPayRestriction>? = null
)
