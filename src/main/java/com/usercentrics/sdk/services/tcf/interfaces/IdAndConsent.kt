package com.usercentrics.sdk.services.tcf.interfaces

/** A purpose's or vendor's shown decision: a id, b consent, c legitimate-interest consent (null: no toggle). */
data class IdAndConsent(
    val a: Int,
    val b: Boolean?,
    val c: Boolean?,
)
