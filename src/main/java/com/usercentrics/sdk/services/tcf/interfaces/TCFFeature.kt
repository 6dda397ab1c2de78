package com.usercentrics.sdk.services.tcf.interfaces

/**
 * A TCF feature as shown (fields in the order TcfConsentController builds it from the vendor
 * list): a description, b illustrations, c id, d name.
 */
data class TCFFeature(
    val a: String,
    val b: List<String>,
    val c: Int,
    val d: String,
)
