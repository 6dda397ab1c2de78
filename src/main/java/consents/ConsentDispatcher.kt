package consents

import app.consent.settings.ConsentAction2
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/** The consents service as the SDK's parts call it (ConsentsService implements it). */
interface ConsentDispatcher {
    val settings: UsercentricsSettings

    fun removeConsentsFromBuffer(consentsData: SaveConsentsData)

    /** Records the consents of a user action (e.g. a TC string change) and sends them. */
    fun handleCause(cause: ConsentAction2)
}
