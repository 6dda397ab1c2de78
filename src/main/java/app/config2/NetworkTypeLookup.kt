package app.config2

import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The fallback of DeviceInfoCollector for the active network (null when none is connected):
 * kind 0 its type ("offline", "wifi", "mobile" or another type's name), kind 1 its technology (the mobile network's
 * subtype name, e.g. "LTE"; null for other networks).
 */
class NetworkTypeLookup(val collector: DeviceInfoCollector, val networkInfo: NetworkInfo?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> when (networkInfo?.type) {
            null -> "offline"
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> networkInfo.typeName.lowercase()
        }
        1 -> if (networkInfo?.type == ConnectivityManager.TYPE_MOBILE) networkInfo.subtypeName else null
        else -> throw IllegalStateException("no network lookup of kind $kind")
    }
}
