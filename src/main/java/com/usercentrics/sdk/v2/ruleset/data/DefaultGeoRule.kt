package com.usercentrics.sdk.v2.ruleset.data

import kotlinx.serialization.Serializable

/** The rule used when no location rule matches: a its settings id, b whether consent is required. */
@Serializable
data class DefaultGeoRule(val a: String, val b: Boolean)
