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
}
