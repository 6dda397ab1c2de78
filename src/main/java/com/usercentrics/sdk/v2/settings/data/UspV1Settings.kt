package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/** The GPP uspv1 section's values (the US privacy string's letters: Y, N or - when not applicable). */
@Serializable
internal data class UspV1Settings(
    val notice: String = "-",
    val optOutSale: String = "-",
    val lspaCovered: String = "-",
)
