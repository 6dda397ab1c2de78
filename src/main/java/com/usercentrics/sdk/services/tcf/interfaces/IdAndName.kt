package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF id with its name: a id, b name. */
data class IdAndName(
    val a: Int,
    val b: String,
)
