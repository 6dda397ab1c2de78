package com.usercentrics.tcf.core.model.gvl

/**
 * A vendor of the global vendor list; h is set (its deletion date) once the vendor was deleted.
 * The declarations TcfConsentController and the TC string build read: a purposes (consent),
 * b legitimate-interest purposes, c flexible purposes, d special purposes, e features, f special
 * features, g policy URL, j cookie max age (seconds), k uses cookies, l device storage disclosure
 * URL, m cookie refresh, n uses non-cookie access, o id, p name, q data retention, r URLs per
 * language, s data categories.
 */
class Vendor(
    val h: String?,
    val a: List<Int> = emptyList(),
    val b: List<Int> = emptyList(),
    val c: List<Int> = emptyList(),
    val d: List<Int> = emptyList(),
    val e: List<Int> = emptyList(),
    val f: List<Int> = emptyList(),
    val g: String = "",
    val j: Double? = null,
    val k: Boolean = false,
    val l: String? = null,
    val m: Boolean = false,
    val n: Boolean? = null,
    val o: Int = 0,
    val p: String = "",
    val q: GvlDataRetention? = null,
    val r: List<VendorUrl>? = null,
    val s: List<Int>? = null,
)
