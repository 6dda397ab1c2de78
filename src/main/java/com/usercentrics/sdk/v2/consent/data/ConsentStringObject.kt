package com.usercentrics.sdk.v2.consent.data

import kotlinx.serialization.Serializable

/**
 * The consent string a save carries: a the string (TC string or US privacy string), b the vendors'
 * legitimate-interest choices that go with a TC string (vendor id to allowed).
 */
@Serializable
data class ConsentStringObject(val a: String, val b: Map<Int, Boolean> = emptyMap())
