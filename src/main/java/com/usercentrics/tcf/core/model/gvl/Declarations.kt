package com.usercentrics.tcf.core.model.gvl

/**
 * The global vendor list's declarations in one language: a stacks, b special features, c purposes,
 * d features, e data categories, f special purposes.
 */
class Declarations(
    val a: Map<*, *>?,
    val b: Map<*, *>?,
    val c: Map<*, *>?,
    val d: Map<*, *>?,
    val e: Map<*, *>?,
    val f: Map<*, *>?,
)
