package app.tcf.mapping

import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

/**
 * How the TCF controller reads the shown purposes and vendors (id, toggles, decisions) and the
 * order it lists each kind in: by id, vendors for display by name.
 */
object ButtonModel {
    @JvmField val PURPOSE_ID: (TCFPurpose) -> Number = { it.c }
    @JvmField val PURPOSE_SHOW_CONSENT_TOGGLE: (TCFPurpose) -> Boolean = { it.h }
    @JvmField val PURPOSE_SHOW_LI_TOGGLE: (TCFPurpose) -> Boolean = { it.i }
    @JvmField val PURPOSE_CONSENT: (TCFPurpose) -> Boolean? = { it.e }
    @JvmField val PURPOSE_LI_CONSENT: (TCFPurpose) -> Boolean? = { it.g }

    @JvmField val VENDOR_ID: (TCFVendor) -> Number = { it.d }
    @JvmField val VENDOR_SHOW_CONSENT_TOGGLE: (TCFVendor) -> Boolean = { it.m }
    @JvmField val VENDOR_SHOW_LI_TOGGLE: (TCFVendor) -> Boolean = { it.n }
    @JvmField val VENDOR_CONSENT: (TCFVendor) -> Boolean? = { it.a }
    @JvmField val VENDOR_LI_CONSENT: (TCFVendor) -> Boolean? = { it.e }

    @JvmField val FEATURE_ORDER: Comparator<TCFFeature> = compareBy { it.c }
    @JvmField val PURPOSE_ORDER: Comparator<TCFPurpose> = compareBy { it.c }
    @JvmField val SPECIAL_FEATURE_ORDER: Comparator<TCFSpecialFeature> = compareBy { it.c }
    @JvmField val SPECIAL_PURPOSE_ORDER: Comparator<TCFSpecialPurpose> = compareBy { it.c }
    @JvmField val STACK_ORDER: Comparator<TCFStack> = compareBy { it.b }
    /** The controller's vendor cache: by id. */
    @JvmField val VENDOR_CACHE_ORDER: Comparator<TCFVendor> = compareBy { it.d }
    /** Vendors as shown: by name, ignoring case, then by id. */
    @JvmField val VENDOR_ORDER: Comparator<TCFVendor> = compareBy<TCFVendor, String>(String.CASE_INSENSITIVE_ORDER) { it.g }.thenBy { it.d }
}
