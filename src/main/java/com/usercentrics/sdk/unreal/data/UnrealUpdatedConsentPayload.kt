/*
 * Serializable record of updated service consents, with the controller id and optional TC, US
 * privacy and AC strings.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

@Serializable
data class UnrealUpdatedConsentPayload(
    val consents: List<UnrealServiceConsent>,
    val controllerId: String,
    val tcString: String?,
    val uspString: String?,
    val acString: String?
)
