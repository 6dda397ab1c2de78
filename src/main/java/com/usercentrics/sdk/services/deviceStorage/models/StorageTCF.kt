package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/**
 * The TCF state kept per settings id ("tcf-<settingsId>"): a the TC string, b the vendors'
 * legitimate-interest restrictions the user chose (vendor id to allowed), c the additional consent
 * (AC) string.
 */
@Serializable
data class StorageTCF(
    @JvmField val a: String = "",
    @JvmField val b: Map<Int, Boolean> = emptyMap(),
    @JvmField val c: String? = null,
)
