package com.usercentrics.sdk.services.tcf.interfaces

import kotlinx.serialization.Serializable

/** A TCF id with its name: a id, b name. */
@Serializable
data class IdAndName(
    val a: Int,
    val b: String,
)
