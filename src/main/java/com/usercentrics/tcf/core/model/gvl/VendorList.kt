package com.usercentrics.tcf.core.model.gvl

/**
 * The global vendor list summary: c its version, e the vendors by id, and the declarations by id:
 * f stacks, g purposes, h features, i special features, j data categories, k special purposes.
 */
class VendorList(
    val c: Int?,
    val e: Map<String, Vendor>?,
    val f: Map<*, *>?,
    val g: Map<*, *>?,
    val h: Map<*, *>?,
    val i: Map<*, *>?,
    val j: Map<*, *>?,
    val k: Map<*, *>?,
)
