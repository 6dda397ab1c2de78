package app.ui

import app.util.TaggedWrapper
import com.google.firebase.messaging.x_2
import consent2.UiSettings

/**
 * What a banner controller reads: [data] (the UI settings and the controller id; replaced when
 * the language changes), the consent core the choices are stored through ([consents]), the
 * banner's localizer (null: none) and [bannerData] (b the UI settings, a_3 the controller id, as
 * the dismiss path reads them).
 */
class UiHolder(
    var data: Data,
    val consents: x_2,
    val hierarchyProvider: TaggedWrapper?,
) {
    class Data(val uiSettings: UiSettings, val controllerId: String)

    val bannerData: x_2
        get() = x_2().apply {
            b = data.uiSettings
            a_3 = data.controllerId
        }
}
