/*
 * Bridges a Flutter method channel to Android device, app and storage queries. Each incoming call
 * is dispatched by name in onMethodCall to a handler that answers the Flutter Result. Simple
 * handlers answer at once. Storage and shared-account handlers build a task and subscribe it with
 * success and error handlers that later complete the same Result. State set up in
 * onAttachedToEngine (context, storage, channel, Play Store country observer) must exist before
 * any call is handled, and the activity reference is present only while an activity is attached.
 */
package com.sellerex.id.scid_plugin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Surface
import android.view.WindowManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.TimeZone

class PlatformInterfacePlugin: FlutterPlugin, MethodCallHandler, ActivityAware {
    internal lateinit var applicationContext: Context
    private lateinit var channel : MethodChannel
    /**
     * Cached after the first successful read in handleGetDeviceId; it stays null, and is read
     * again on the next call, while the system returns null.
     */
    private var androidId: String? = null
    private lateinit var contentResolver: ContentResolver
    /**
     * Null when construction failed at attach, so storage calls fail per request instead of the
     * plugin failing to attach.
     */
    internal var encryptedStorage: EncryptedStorage? = null
    private var activity: Activity? = null
    /**
     * Null until the observer reports; afterwards it holds either the country, which may itself be
     * null, or a failure.
     */
    private var playStoreCountry: kotlin.Result<String?>? = null
    private var playStoreCountryObserver: PlayStoreCountryObserver? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        applicationContext = flutterPluginBinding.applicationContext
        contentResolver = flutterPluginBinding.applicationContext.contentResolver
        // Construction may throw; the exception is logged and the plugin keeps running without
        // storage.
        encryptedStorage = try {
            EncryptedStorage(applicationContext, "com.sellerex.id.scid_plugin.ScidPlugin")
        } catch (e: Exception) {
            io.sentry.android.core.p_2.d("ScidPlugin", "Failed to create encrypted storage $e", e)
            null
        }
        // Calls sent on this channel name reach onMethodCall through the handler set on the next
        // line.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.sellerex.id.ScidPlugin.platform_interface")
        channel.setMethodCallHandler(this)
        // The callbacks only record the outcome; handleGetAppStoreCountry reads whatever has
        // arrived by the time it is asked.
        playStoreCountryObserver = PlayStoreCountryObserver(applicationContext, object : PlayStoreCountryCallback {
            override fun onCountryRetrieved(country: String?) {
                playStoreCountry = kotlin.Result.success(country)
            }

            override fun onError(errorMessage: String) {
                // The error text passed in is dropped and replaced by a fixed message.
                playStoreCountry = kotlin.Result.failure(Exception("Failed to get appstore country"))
            }
        })
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The observer is disconnected before its reference is cleared, so a later attach builds a
        // fresh one.
        playStoreCountryObserver?.disconnect()
        playStoreCountryObserver = null
        channel.setMethodCallHandler(null)
    }

    @SuppressLint("HardwareIds")
    override fun onMethodCall(call: MethodCall, result: Result) {
        // Any method name not listed is answered with notImplemented.
        when(call.method) {
            "getOSCountry" -> handleGetOSCountry(result)
            "getAppStoreCountry" -> handleGetAppStoreCountry(result)
            "getDeviceId" -> handleGetDeviceId(result)
            "getDeviceModel" -> handleGetDeviceModel(result)
            "getSystemNameAndVersion" -> handleGetSystemNameAndVersion(result)
            "getBundleIdentifier" -> handleGetBundleIdentifier(result)
            "getAppName" -> handleGetAppName(result)
            "getUiOrientation" -> handleGetUiOrientation(result)
            "putString" -> handlePutString(call, result)
            "setSharedAccounts" -> handleSetSharedAccounts(call, result)
            "getString" -> handleGetString(call, result)
            "getSharedAccounts" -> handleGetSharedAccounts(call, result)
            "getSharedAccountKeys" -> handleGetSharedAccountKeys(result)
            "openAppSettings" -> handleOpenAppSettings(result)
            "getTotalDeviceMemoryMb" -> handleGetTotalDeviceMemoryMb(result)
            "getAppVersion" -> handleGetAppVersion(result)
            "getTimeZone" -> handleGetTimeZone(result)
            "getSimCountry" -> handleGetSimCountry(result)
            "updateAndroidWhitelist" -> handleUpdateAndroidWhitelist(call, result)
            else -> result.notImplemented()
        }
    }

    private fun handleGetOSCountry(result: Result) {
        // Uses the first configured locale, so a locale of de-DE gives "DE"; a locale without a
        // region gives an empty string.
        result.success(applicationContext.resources.configuration.locales[0]!!.country.toString())
    }

    private fun handleGetAppStoreCountry(result: Result) {
        // Before any callback it replies with an error; after a failure, getOrNull turns it into a
        // successful null reply.
        playStoreCountry?.let { country ->
            result.success(country.getOrNull())
        } ?: run {
            result.error("ScidPlugin", "App store country has no value", null)
        }
    }

    private fun handleGetDeviceId(result: Result) {
        // The secure setting is queried only while nothing is cached.
        if(androidId == null) {
            androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        result.success(androidId)
    }

    private fun handleGetDeviceModel(result: Result) {
        result.success(Build.MODEL)
    }

    private fun handleGetSystemNameAndVersion(result: Result) {
        result.success("Android " + Build.VERSION.RELEASE)
    }

    private fun handleGetBundleIdentifier(result: Result) {
        result.success(applicationContext.packageName)
    }

    private fun handleGetAppName(result: Result) {
        @Suppress("DEPRECATION")
        result.success(applicationContext.applicationInfo.loadLabel(applicationContext.packageManager).toString())
    }

    private fun handleGetUiOrientation(result: Result) {
        result.success(getRotation())
    }

    private fun handlePutString(call: MethodCall, result: Result) {
        // The key is required; without it the call throws here, before any task is created.
        val key: String = call.argument("key")!!
        // A missing value is stored as an empty string by the task below.
        val value: String? = call.argument("value")

        val resultCallback = ResultSuccessHandler(result)
        val fallbackErrorHandler = PutStringErrorHandler(result)

        val task =  task {
            // The missing-storage exception is thrown inside the task block, not on the calling
            // thread.
            encryptedStorage?.put(key, value.orEmpty())
                ?:throw IllegalStateException("Could not get encrypted storage to PUT value.")
        }

        task.subscribeUiWith(applicationContext, resultCallback, fallbackErrorHandler)
    }

    private fun handleSetSharedAccounts(call: MethodCall, result: Result) {
        // Both environment arguments are cast to non-null String, so omitting either throws
        // immediately; accounts may be null and is passed on unchanged.
        val environmentId: String = call.argument<String>("environment") as String
        val scidEnvironmentId: String = call.argument<String>("scidEnvironment") as String
        val accounts: List<Map<String, String>>? = call.argument("accounts")

        val resultCallback = UnitSuccessHandler(result)
        val fallbackErrorHandler = SaveAccountsErrorHandler(result)

        val task = task(SaveAccountsTask(this, environmentId, scidEnvironmentId, accounts))
        task.subscribeUiWith(applicationContext, resultCallback, fallbackErrorHandler)
    }

    private fun handleGetString(call: MethodCall, result: Result) {
        // Unlike the map-based calls, the arguments here are the bare key string.
        val key: String = call.arguments as String

        val resultCallback = StringSuccessHandler(result)
        val fallbackErrorHandler = GetStringErrorHandler(result)

        val task = task(EncryptedStorageGet(key, this))

        task.subscribeUiWith(applicationContext, resultCallback, fallbackErrorHandler)
    }

    private fun handleGetSharedAccounts(call: MethodCall, result: Result) {
        val environmentId: String = call.argument<String>("environment") as String
        val scidEnvironmentId: String = call.argument<String>("scidEnvironment") as String
        // The key is passed to LoadSharedAccountsBlock together with both environment ids.
        val key: String = call.argument<String>("key") as String

        val resultCallback = SharedAccountsSuccessHandler(result)
        val fallbackErrorHandler = LoadAccountsErrorHandler(result)

        val task = task(LoadSharedAccountsBlock(this, environmentId, scidEnvironmentId, key))

        task.subscribeUiWith(applicationContext, resultCallback, fallbackErrorHandler)
    }

    private fun handleGetSharedAccountKeys(result: Result) {
        val resultCallback = ExternalPackageFilter(result)
        val fallbackErrorHandler = LoadKeysErrorHandler(result)

        // The whitelist object returns its own task, which is subscribed exactly like the ones
        // built with task().
        val task = SharedDataWhitelist.getInstance(applicationContext).getWhitelistPackages()

        task.subscribeUiWith(applicationContext, resultCallback, fallbackErrorHandler)
    }

    private fun handleOpenAppSettings(result: Result) {
        // With no activity attached, no settings screen opens, yet the call still replies with
        // success(null).
        activity?.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity!!.packageName, null)))
        result.success(null)
    }

    private fun handleGetTotalDeviceMemoryMb(result: Result) {
        try {
            val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            // totalMem is in bytes, so 4294967296 bytes becomes 4096; the integer division drops
            // any remainder.
            result.success(memoryInfo.totalMem / (1024 * 1024))
        } catch (e: Exception) {
            // Any failure reading memory info is reported as a null value, not an error.
            result.success(null)
        }
    }

    private fun handleGetAppVersion(result: Result) {
        result.success(getAppVersion(applicationContext))
    }

    private fun handleGetTimeZone(result: Result) {
        // Returns the zone id string, such as "Europe/Berlin".
        result.success(TimeZone.getDefault().id)
    }

    /**
     * Replies with the SIM country ISO code, or null when the telephony service is unavailable.
     */
    private fun handleGetSimCountry(result: Result) {
        (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let { tm ->
            result.success(tm.simCountryIso)
        } ?: run {
            result.success(null)
        }
    }

    private fun handleUpdateAndroidWhitelist(call: MethodCall, result: Result) {
        // The argument map is passed to the whitelist as is, and the reply is sent right after
        // update returns.
        SharedDataWhitelist.getInstance(applicationContext)
            .update(call.arguments as Map<String, String>)
        result.success(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * A configuration change clears the activity just like a full detach, and reattaching sets it
     * again.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    private fun getAppVersion(context: Context): String {
        // This placeholder is returned if the package lookup throws.
        var result = "?.?.?"
        try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            result = pInfo.versionName + "." + pInfo.longVersionCode
        } catch (e: Exception) {

        }
        return result
    }

    private fun getRotation() : Int {
        activity?.let {
            // From API level R (30) the activity's own display is read; older versions go through
            // the WindowManager default display.
            return when (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity!!.display!!
            } else {
                @Suppress("DEPRECATION")
                (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            }.rotation) {
                // Surface rotations map to 1, 4, 2 and 3 for 0, 90, 180 and 270 degrees, so a
                // display turned 90 degrees yields 4; unknown rotations give 0.
                Surface.ROTATION_0 -> 1
                Surface.ROTATION_90 -> 4
                Surface.ROTATION_180 -> 2
                Surface.ROTATION_270 -> 3
                else -> 0
            }
        } ?: run {
            // Without an attached activity the orientation is reported as 0.
            return 0
        }
    }
}
