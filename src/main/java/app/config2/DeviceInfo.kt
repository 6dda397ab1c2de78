package app.config2

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale

/**
 * The built-in lookups of DeviceInfoCollector, one per kind; each runs when no override supplier
 * is set for its attribute: 0 system available memory, 1 available storage, 2 is portrait,
 * 3 language, 4 Android advertising id, 5 OS type, 6 OS version, 7 device model, 8 device
 * manufacturer, 9 carrier, 10 physical memory, 11 total storage, 12 resolution, 13 scale.
 */
class DeviceInfo(val collector: DeviceInfoCollector, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val context: Context = collector.context
        return when (kind) {
            0 -> memoryInfo(context)?.availMem
            1 -> {
                val fs = StatFs(Environment.getDataDirectory().path)
                fs.availableBlocksLong * fs.blockSizeLong
            }
            2 -> context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            3 -> Locale.getDefault().language
            4 -> try {
                // The ad id service can't be reached on the main thread or without Play services;
                // then there is no id.
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
                null
            }
            5 -> "android"
            6 -> Build.VERSION.RELEASE
            7 -> Build.MODEL
            8 -> Build.MANUFACTURER
            9 -> (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.networkOperatorName?.takeIf { it.isNotEmpty() }
            10 -> memoryInfo(context)?.totalMem
            11 -> {
                val fs = StatFs(Environment.getDataDirectory().path)
                fs.blockCountLong * fs.blockSizeLong
            }
            12 -> {
                val metrics = context.resources.displayMetrics
                "${metrics.widthPixels}x${metrics.heightPixels}"
            }
            13 -> context.resources.displayMetrics.density
            else -> throw IllegalStateException("no device info of kind $kind")
        }
    }

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info
    }
}
