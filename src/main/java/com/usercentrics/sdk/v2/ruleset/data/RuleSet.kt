package com.usercentrics.sdk.v2.ruleset.data

import kotlinx.serialization.Serializable

/** A geo rule set: a the location rules in order, b the default rule (UsercentricsRepository.loadRuleSet). */
@Serializable
data class RuleSet(val a: List<GeoRule>, val b: DefaultGeoRule)
