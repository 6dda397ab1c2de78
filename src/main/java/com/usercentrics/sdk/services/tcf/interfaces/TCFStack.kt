package com.usercentrics.sdk.services.tcf.interfaces

/**
 * A TCF stack as shown: a description, b id, c name, d the purpose ids it groups, e the special
 * feature ids it groups (TcfConsentController.getStacks builds it; the layer code checks d and e
 * against the purposes' and special features' ids).
 */
data class TCFStack(
    val a: String,
    val b: Int,
    val c: String,
    val d: List<Int>,
    val e: List<Int>,
)
