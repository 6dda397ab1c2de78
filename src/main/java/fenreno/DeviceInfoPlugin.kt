/*
 * Answers device, app and notification-permission queries that arrive from Dart on a method
 * channel, routing each method name to a platform lookup in onMethodCall. Engine attachment stores
 * the application context and content resolver and installs the handler, so it must run before any
 * call. Activity attachment supplies the Activity used for permission prompts, the settings screen
 * and orientation. A notification permission request parks its Result in pendingResult and
 * completes it when the attached activity next resumes, or fails it with an error when the
 * activity or engine detaches.
 */
package fenreno

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Surface
import android.view.WindowManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.TimeZone

class DeviceInfoPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware,
    Application.ActivityLifecycleCallbacks {
    lateinit var channel: MethodChannel
    lateinit var applicationContext: Context
    lateinit var contentResolver: ContentResolver
    /**
     * Set only between activity attach and detach; methods that need it return a fallback or an
     * error while it is null.
     */
    var activity: Activity? = null
    var deviceId: String? = null
    /**
     * Holds at most one in-flight permission request; non-null means a prompt is outstanding.
     */
    var pendingResult: MethodChannel.Result? = null

    /**
     * Maps the current notification state to the companion codes. Below API 33 only the app-level
     * notification toggle counts. From 33 on, a granted POST_NOTIFICATIONS permission yields
     * GRANTED or DENIED by that toggle; without it, the result is DENIED if a rationale should be
     * shown, else NOT_DETERMINED. Example: API 34, permission not granted and no activity attached
     * gives NOT_DETERMINED (0).
     */
    fun getNotificationPermissionStatus(): Int {
        val areNotificationsEnabled =
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        if (Build.VERSION.SDK_INT < 33) {
            return if (areNotificationsEnabled) GRANTED else DENIED
        }

        val hasPermission =
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission && areNotificationsEnabled) {
            return GRANTED
        }
        if (hasPermission) {
            return DENIED
        }

        // A local copy lets the smart cast hold for the mutable property.
        val activity = activity
        return if (activity != null &&
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) DENIED else NOT_DETERMINED
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        applicationContext = flutterPluginBinding.getApplicationContext()
        contentResolver = flutterPluginBinding.getApplicationContext().contentResolver
        channel =
            MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.sellerex.social.SocialPlugin.platform_interface")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getPushNotificationsPermissionStatus" -> result.success(getNotificationPermissionStatus())
            "requestPushNotificationsPermission" -> {
                // Before API 33 there is no runtime prompt, so the current status is returned
                // directly.
                if (Build.VERSION.SDK_INT < 33) {
                    result.success(getNotificationPermissionStatus())
                } else {
                    val activity = activity
                    if (activity == null) {
                        result.error(
                            "PushNotificationsPermission",
                            "Unable to request push notifications permission without an active Activity.",
                            null
                        )
                    } else {
                        val status = getNotificationPermissionStatus()
                        // Only a NOT_DETERMINED status triggers the system prompt; GRANTED or
                        // DENIED is returned as is.
                        if (status != NOT_DETERMINED) {
                            result.success(status)
                        } else if (pendingResult != null) {
                            result.error(
                                "PushNotificationsPermissionRequestOngoing",
                                "Another push notifications permission request is already in progress.",
                                null
                            )
                        } else {
                            // Stored before the request so onActivityResumed can complete this
                            // Result with the re-read status.
                            pendingResult = result
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                REQUEST_CODE_NOTIFICATION_PERMISSIONS
                            )
                        }
                    }
                }
            }
            "openAppSettings" -> {
                activity?.let {
                    it.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", it.packageName, null)
                        )
                    )
                }
                // Succeeds with null whether or not an activity was available to open the settings
                // screen.
                result.success(null)
            }
            "getBundleIdentifier" -> result.success(applicationContext.packageName)
            "getAppName" -> {
                val ai = applicationContext.applicationInfo
                val label = ai.loadLabel(applicationContext.packageManager).toString()
                result.success(label)
            }
            "getAppVersion" -> {
                val context = applicationContext
                // Fallback returned if the package lookup throws.
                var versionName = "?.?.?"
                try {
                    val packageInfo =
                        context.packageManager.getPackageInfo(
                            context.packageName,
                            0
                        )
                    val buildVersion = packageInfo.longVersionCode
                    versionName = "${packageInfo.versionName}.${buildVersion}"
                } catch (_: Exception) {
                }
                result.success(versionName)
            }
            "getSystemNameAndVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
            "getDeviceId" -> {
                // The Android ID is read once and reused for later calls.
                if (deviceId == null) {
                    deviceId =
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                }
                result.success(deviceId)
            }
            "getDeviceModel" -> result.success(Build.MODEL)
            "getTotalDeviceMemoryMb" -> {
                var ramValue: Long? = null
                try {
                    val activityManager =
                        applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memInfo)
                    // Integer division turns bytes into whole megabytes, e.g. 4294967296 bytes
                    // gives 4096; any failure reports null instead.
                    ramValue = memInfo.totalMem / (1024 * 1024)
                } catch (_: Exception) {
                    ramValue = null
                }
                result.success(ramValue)
            }
            "getOSCountry" -> {
                val locale =
                    applicationContext.resources.configuration.locales[0]
                result.success(locale.country)
            }
            "getTimeZone" -> {
                val timeZone = TimeZone.getDefault()
                result.success(timeZone.id)
            }
            "getUiOrientation" -> {
                // Stays 0 when no activity is attached.
                var orientation = 0
                activity?.let {
                    // Different ways to get the rotation depending on the API level
                    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        it.display
                    } else {
                        @Suppress("DEPRECATION")
                        (it.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    }

                    val rotation = @Suppress("DEPRECATION") display!!.rotation
                    // Maps display rotation to numeric codes, e.g. ROTATION_0 gives 1, ROTATION_90
                    // gives 4 and ROTATION_270 gives 3; an unknown rotation gives 0.
                    orientation = when (rotation) {
                        Surface.ROTATION_0 -> 1
                        Surface.ROTATION_90 -> 4
                        Surface.ROTATION_180 -> 2
                        Surface.ROTATION_270 -> 3
                        else -> 0
                    }
                }
                result.success(orientation)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Fails any outstanding permission request so the Dart caller is not left waiting, then
     * removes the handler.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        pendingResult?.error(
            "PushNotificationsPermission",
            "Plugin detached before the push notifications permission request completed.",
            null
        )
        pendingResult = null
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        // Registers on the Application, so onActivityResumed runs for every activity in the app;
        // that callback filters to the attached one.
        activity?.application?.registerActivityLifecycleCallbacks(this)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // A config change is handled as a full detach, so any pending permission request fails
        // with an error.
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        // Unregisters before the activity is cleared, because the Application is reached through
        // it.
        activity?.application?.unregisterActivityLifecycleCallbacks(this)
        pendingResult?.error(
            "PushNotificationsPermission",
            "Activity detached before the push notifications permission request completed.",
            null
        )
        pendingResult = null
        activity = null
    }

    override fun onActivityResumed(activity: Activity) {
        // Ignores resumes of other activities in the application.
        if (activity != this.activity) {
            return
        }

        val result = pendingResult ?: return
        // Cleared before replying so the Result is completed only once and a new request can
        // start.
        pendingResult = null
        result.success(getNotificationPermissionStatus())
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and have no work here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        // Push notification permission states reported to the Dart side
        private const val NOT_DETERMINED = 0
        private const val DENIED = 1
        private const val GRANTED = 2

        /**
         * Passed to requestPermissions; completion is detected through onActivityResumed rather
         * than a permission-result callback.
         */
        private const val REQUEST_CODE_NOTIFICATION_PERMISSIONS = 0
    }
}
