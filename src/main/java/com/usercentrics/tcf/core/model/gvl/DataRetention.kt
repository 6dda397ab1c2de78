package com.usercentrics.tcf.core.model.gvl

/** A vendor's data retention as shown: a the standard period in days, b per purpose, c per special purpose. */
data class DataRetention(
    val a: Int?,
    val b: RetentionPeriod,
    val c: RetentionPeriod,
)
