package app.consent.result

import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.ui.PredefinedUIResponse
import vendor.VendorUtils

/** The second layer's name for turning the UI's response into the caller's response (VendorUtils does it). */
object ConsentStorageHolder {
    @JvmStatic
    fun wrap(response: PredefinedUIResponse): UsercentricsConsentUserResponse? = VendorUtils.wrapResponse(response)
}
