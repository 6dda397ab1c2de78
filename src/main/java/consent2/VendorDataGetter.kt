/*
 * A function value that reads a TCF vendor's g property.
 */
package consent2

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

val VendorDataGetter = { vendor: TCFVendor -> vendor.g }
