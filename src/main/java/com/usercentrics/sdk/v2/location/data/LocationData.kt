package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.Serializable

/** The stored location entry: a the location. */
@Serializable
data class LocationData(val a: UsercentricsLocation? = null)
