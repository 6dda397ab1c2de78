package app.consent2

import android.content.Context
import com.google.android.play.core.appupdate.b_2
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.UsercentricsBanner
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
        UsercentricsBanner(context).showFirstLayer { }
    }
}
