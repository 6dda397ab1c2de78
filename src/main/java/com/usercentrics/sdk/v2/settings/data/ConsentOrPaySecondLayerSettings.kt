/*
 * Serializable second-layer settings whose granular consent message defaults to null when absent
 * from the input.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
data class ConsentOrPaySecondLayerSettings (
    val granularConsentMessage: String? = null,
);
