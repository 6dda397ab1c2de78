package consent

import app.consent2.BannerPosition
import com.google.android.play.core.appupdate.b_2

/**
 * A pop-up banner layout at position (layouts 2 and 3 of DispatchLambda kind 2). The margins are
 * in dp (app.consent2.ConsentBannerAction: horizontal for start/end, vertical for top/bottom);
 * null takes the default pop-up margin.
 */
class PositionedBannerLayout(
    val position: BannerPosition,
    val horizontalMargin: Float? = null,
    val verticalMargin: Float? = null,
) : b_2()
