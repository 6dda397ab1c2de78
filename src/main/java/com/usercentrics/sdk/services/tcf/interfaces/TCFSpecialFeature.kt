package com.usercentrics.sdk.services.tcf.interfaces

/**
 * A TCF special feature as shown and consented (fields in the order TcfConsentController builds it):
 * a description, b illustrations, c id, d name, e consent (null when no decision is stored),
 * f part of a selected stack, g that stack's id, h show the consent toggle.
 */
data class TCFSpecialFeature(
    val a: String,
    val b: List<String>,
    val c: Int,
    val d: String,
    val e: Boolean?,
    val f: Boolean,
    val g: Int?,
    val h: Boolean,
)
