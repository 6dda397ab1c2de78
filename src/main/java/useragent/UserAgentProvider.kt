package useragent

import android.os.Build
import java.util.Locale

/**
 * Gives the User-Agent facts of the consent requests: the device's OS, version, model and locale
 * from the system, the app id, SDK name and debug flag from the SDK's setup.
 */
class UserAgentProvider(
    private val appId: String,
    private val sdk: String,
    private val debug: Boolean,
) {
    fun provide(): UserAgentInfo = UserAgentInfo(
        "Android",
        Build.VERSION.RELEASE ?: "",
        Build.MODEL ?: "",
        appId,
        sdk,
        Locale.getDefault().toLanguageTag(),
        debug,
    )
}
