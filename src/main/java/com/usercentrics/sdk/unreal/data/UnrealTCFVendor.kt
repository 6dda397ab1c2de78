/*
 * Describes one TCF vendor as a single flat serializable record: its purposes, features,
 * restrictions, consent toggles and storage and retention disclosures. Consent states and the
 * cookie maximum age are carried as strings in the underscore-prefixed fields.
 */
package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendorRestriction
import com.usercentrics.tcf.core.model.gvl.VendorUrl
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only deviceStorageDisclosureUrl, usesCookies, dataSharedOutsideEU and dataRetention have
 * defaults, so only they may be absent when decoding; missing any other field makes decoding fail.
 */
@Serializable
data class UnrealTCFVendor(
    val features: List<IdAndName>,
    val flexiblePurposes: List<IdAndName>,
    val id: Int,
    val legitimateInterestPurposes: List<IdAndName>,
    val name: String,
    val policyUrl: String,
    val purposes: List<IdAndName>,
    val restrictions: List<@Contextual TCFVendorRestriction>,
    val specialFeatures: List<IdAndName>,
    val specialPurposes: List<IdAndName>,
    val showConsentToggle: Boolean,
    val showLegitimateInterestToggle: Boolean,
    val usesNonCookieAccess: Boolean,
    val deviceStorageDisclosureUrl: String? = null,
    val usesCookies: Boolean = false,
    val cookieRefresh: Boolean,
    val dataSharedOutsideEU: Boolean = false,
    val dataRetention: UnrealDataRetention? = null,
    val dataCategories: List<IdAndName>,
    val vendorUrls: List<VendorUrl>,
    val _consent: String,
    val _legitimateInterestConsent: String,
    val _cookieMaxAgeSeconds: String
)
