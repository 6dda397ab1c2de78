package com.usercentrics.sdk.v2.ruleset.data

import kotlinx.serialization.Serializable

/** One rule of a rule set: a the settings id it selects, b the location codes it applies to. */
@Serializable
data class GeoRule(val a: String, val b: List<String>)
