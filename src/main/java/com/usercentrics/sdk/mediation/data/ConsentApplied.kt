package com.usercentrics.sdk.mediation.data

/** One consent signal the mediation applied: the SDK's name, its template id, the consent and whether it was mediated. */
data class ConsentApplied(
    val name: String,
    val templateId: String,
    val consent: Boolean,
    val mediated: Boolean,
)
