package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/** The consent saves that wait to be sent ("consents_buffer"): a the entries, oldest first. */
@Serializable
data class ConsentsBuffer(val a: List<ConsentsBufferEntry>)
