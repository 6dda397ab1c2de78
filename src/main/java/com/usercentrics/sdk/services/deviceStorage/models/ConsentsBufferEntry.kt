package com.usercentrics.sdk.services.deviceStorage.models

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.sdk.v2.consent.data.SaveConsentsDataSerializer
import kotlinx.serialization.Serializable

/**
 * One buffered consent save: a its time in seconds (the save's DataTransferObject.e), b the save,
 * c an id of the entry, d how often it was replayed without success.
 */
@Serializable
data class ConsentsBufferEntry(
    val a: Long,
    @Serializable(with = SaveConsentsDataSerializer::class) val b: SaveConsentsData,
    val c: String = "",
    val d: Int = 0,
)
