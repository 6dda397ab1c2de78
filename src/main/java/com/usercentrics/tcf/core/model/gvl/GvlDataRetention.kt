package com.usercentrics.tcf.core.model.gvl

/** A vendor's declared retention: a the standard period in days, b per purpose, c per special purpose. */
class GvlDataRetention(
    val a: Int?,
    val b: Map<Int, Int>?,
    val c: Map<Int, Int>?,
)
