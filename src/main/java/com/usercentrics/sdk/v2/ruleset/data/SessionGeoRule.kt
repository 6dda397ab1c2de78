package com.usercentrics.sdk.v2.ruleset.data

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * The rule chosen for this session (GeoRuleResolver): a the settings id, b whether consent is
 * required, c the location used, d every settings id of the rule set.
 */
data class SessionGeoRule(val a: String, val b: Boolean, val c: UsercentricsLocation, val d: Set<String>)
