package com.usercentrics.sdk.services.tcf.interfaces

/**
 * The TCF state: a features, b purposes, c special features, d special purposes, e stacks,
 * f vendors, g the TC string, h the number of third parties, i the standard texts.
 */
data class TCFData(
    val a: List<Any?>,
    val b: List<TCFPurpose>,
    val c: List<Any?>,
    val d: List<Any?>,
    val e: List<Any?>,
    val f: List<TCFVendor>,
    val g: String,
    val h: Int,
    val i: Any?,
)
