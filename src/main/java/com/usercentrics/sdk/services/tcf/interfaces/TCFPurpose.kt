package com.usercentrics.sdk.services.tcf.interfaces

/**
 * A TCF purpose as shown and consented: a description, b illustrations, c id, d name, e consent,
 * f part of a selected stack, g legitimate-interest consent, h show the consent toggle, i show the
 * legitimate-interest toggle, j stack id, k number of vendors.
 */
data class TCFPurpose(
    val a: String,
    val b: List<String>,
    val c: Int,
    val d: String,
    val e: Boolean?,
    val f: Boolean,
    val g: Boolean?,
    val h: Boolean,
    val i: Boolean,
    val j: Int?,
    val k: Int?,
)
