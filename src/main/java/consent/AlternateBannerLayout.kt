package consent

import com.google.android.play.core.appupdate.b_2

/** Banner layout of the first layer's layout 1 (DispatchLambda kind 2). */
object AlternateBannerLayout : b_2()
