package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.Serializable

/**
 * Where a response says the user is: a the country code, b the region code (StoredLocation and
 * HttpResponse split the geo-location header into them; "" when absent).
 */
@Serializable
data class UsercentricsLocation(val a: String = "", val b: String = "") {
    /** True when neither the country nor the region is known (GeoRuleResolver then asks the device). */
    fun a(): Boolean = a.isBlank() && b.isBlank()

    /** True when the country is a member state of the EU (GDPR's "display only to EU users"). */
    fun b(): Boolean = a.uppercase() in EU_COUNTRIES

    /**
     * True when the user's US state has its own GPP section (GppConsentManager then uses section 13,
     * the spec's usfl, in place of the national one).
     */
    fun c(): Boolean = a.uppercase() == "US" && b.uppercase().removePrefix("US-") == "FL"

    /** True when the country is a member state of the EU (the TCF controller asks it under this name). */
    fun isInEU(): Boolean = a.uppercase() in EU_COUNTRIES

}

/** The member states of the EU, as ISO country codes. */
private val EU_COUNTRIES = setOf(
    "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
    "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
)
