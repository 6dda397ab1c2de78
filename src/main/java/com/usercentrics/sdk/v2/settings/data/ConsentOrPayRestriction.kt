/*
 * Serializable pairing of a numeric id with a string value; neither field has a default, so
 * decoding requires both.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
data class ConsentOrPayRestriction(
    val id: Int,
    val value: String,
);
