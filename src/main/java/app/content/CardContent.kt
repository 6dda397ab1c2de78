package app.content

import app.consent2.ConsentResult
import app.format.CompatUtils
import com.usercentrics.sdk.ui.PredefinedUIResponse

/** What the second layer reports when the user decides. */
object CardContent {
    /** The result the banner's listener gets for a response of the UI (as CompatUtils.toConsentResult). */
    @JvmStatic
    fun wrapResult(response: PredefinedUIResponse): ConsentResult = CompatUtils.toConsentResult(response)
}
