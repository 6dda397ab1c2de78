package com.usercentrics.sdk.services.tcf.interfaces

import app.tcf.core.RestrictionType

/** A publisher restriction on a vendor: a the purpose id, b the restriction. */
data class TCFVendorRestriction(
    val a: Int,
    val b: RestrictionType,
)
