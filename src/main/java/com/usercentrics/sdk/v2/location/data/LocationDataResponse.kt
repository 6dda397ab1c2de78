package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.Serializable

/** The location as the cache stores it (the shape of the location response): a the location data. */
@Serializable
data class LocationDataResponse(val a: LocationData? = null)
