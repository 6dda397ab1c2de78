package com.usercentrics.sdk.services.tcf.interfaces

/**
 * A TCF vendor as shown and consented: a consent, b features, c flexible purposes, d id,
 * e legitimate-interest consent, f legitimate-interest purposes, g name, h policy URL, i purposes,
 * j restrictions, k special features, l special purposes, m show the consent toggle, n show the
 * legitimate-interest toggle, o..s the vendor's storage facts, t whether it shares data outside the
 * EU, u data retention, v data categories, w vendor URLs.
 */
data class TCFVendor(
    val a: Boolean?,
    val b: List<IdAndName>,
    val c: List<IdAndName>,
    val d: Int,
    val e: Boolean?,
    val f: List<IdAndName>,
    val g: String,
    val h: String,
    val i: List<IdAndName>,
    val j: List<Any?>,
    val k: List<IdAndName>,
    val l: List<IdAndName>,
    val m: Boolean,
    val n: Boolean,
    val o: Double?,
    val p: Boolean,
    val q: String?,
    val r: Boolean,
    val s: Boolean?,
    val t: Boolean,
    val u: Any?,
    val v: List<Any?>,
    val w: List<Any?>,
)
