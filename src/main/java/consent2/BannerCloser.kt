package consent2

import com.usercentrics.sdk.UsercentricsBanner

/** Closes the banner shown last, if it still shows. */
object BannerCloser {
    @JvmStatic
    fun close() {
        UsercentricsBanner.activeDialog?.get()?.dialog?.dismiss()
    }
}
