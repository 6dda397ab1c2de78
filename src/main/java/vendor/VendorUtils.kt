package vendor

import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.ui.PredefinedUIResponse

/** Turns what the banner UI reports into the SDK's response to the banner's caller. */
object VendorUtils {
    /**
     * The UI response as the caller gets it: the interaction, the consents after it and the
     * controller id. Closing without an interaction gives null (the banner answers no response).
     */
    @JvmStatic
    fun wrapResponse(response: PredefinedUIResponse): UsercentricsConsentUserResponse? {
        if (response.a == UsercentricsUserInteraction.NO_INTERACTION) return null
        return UsercentricsConsentUserResponse(
            response.a,
            response.b.filterIsInstance<UsercentricsServiceConsent>(),
            response.c,
        )
    }
}
