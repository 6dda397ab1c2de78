package useragent

/**
 * What the consent requests' User-Agent says about the device and the SDK: the OS and its
 * version, the device model, the app's id, the SDK's name, the locale, and whether the SDK runs
 * in debug mode.
 */
data class UserAgentInfo(
    val os: String,
    val osVersion: String,
    val model: String,
    val appId: String,
    val sdk: String,
    val locale: String,
    val debug: Boolean,
)
