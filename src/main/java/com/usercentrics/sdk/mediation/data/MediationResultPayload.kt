package com.usercentrics.sdk.mediation.data

/** What one mediation run reports: every signal applied (ConsentMediationCoroutine builds it). */
data class MediationResultPayload(
    val applied: List<ConsentApplied>,
)
