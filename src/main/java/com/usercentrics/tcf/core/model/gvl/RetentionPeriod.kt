package com.usercentrics.tcf.core.model.gvl

/**
 * Data retention periods of one GVL section (purposes or special purposes): a = period in days by
 * the purpose's id (dispatch.DispatchLambda kind 14 and VendorDetailsMapper read it).
 */
class RetentionPeriod(val a: Map<Int, Int>?) {
    companion object {
        /** The periods of a vendor's retention declaration (an empty map when it declares none). */
        @JvmStatic
        fun a(periods: Map<Int, Int>?): RetentionPeriod = RetentionPeriod(periods ?: emptyMap())
    }
}
