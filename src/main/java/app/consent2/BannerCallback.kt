package app.consent2

import android.content.Context
import com.google.android.play.core.appupdate.b_2
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.PopupPosition
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsLayout
import consent.AlternateBannerLayout
import consent.PositionedBannerLayout
import request.BannerSettings

/**
 * Shows the consent banner's first layer over context (DispatchLambda kind 2 builds it once the
 * settings are loaded, with the layout the settings chose). The banner stores the user's choices
 * through the SDK instance itself. Same shape as ConsentBannerAction (copy B).
 */
class BannerCallback(
    val host: v_2,
    val context: Context,
    val source: ReadyStatusSource,
    val layout: b_2,
    val settings: BannerSettings,
) : Function0<Unit> {

    override fun invoke() {
        // The settings' layout goes to the banner as its first layer's layout (0 sheet, 1 full, 2/3 popup).
        val firstLayerLayout = when (layout) {
            is PositionedBannerLayout -> UsercentricsLayout.Popup(
                if (layout.position == BannerPosition.CENTER) PopupPosition.CENTER else PopupPosition.BOTTOM,
                layout.horizontalMargin,
                layout.verticalMargin,
            )
            AlternateBannerLayout -> UsercentricsLayout.Full
            else -> UsercentricsLayout.Sheet
        }
        val bannerSettings = com.usercentrics.sdk.BannerSettings(firstLayerStyleSettings = FirstLayerStyleSettings(layout = firstLayerLayout))
        UsercentricsBanner(context, bannerSettings).showFirstLayer { }
    }
}
