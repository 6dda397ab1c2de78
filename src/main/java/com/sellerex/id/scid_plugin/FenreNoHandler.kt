package com.sellerex.id.scid_plugin

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.sellerex.id.scid_plugin.mobile_scanner.objects.FenreNoStartParameters

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.TextureRegistry

/**
 * Handles the mobile scanner method channel and forwards activity lifecycle events to FenreNo.
 */
class FenreNoHandler(private val activity: Activity,
                           internal val barcodeHandler: BarcodeHandler,
                           binaryMessenger: BinaryMessenger,
                           textureRegistry: TextureRegistry): MethodChannel.MethodCallHandler, Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Status representing that camera permission is not granted.
         */
        private const val PERMISSION_NOT_GRANTED = 0

        /**
         * Status representing a lack of camera hardware, or no camera permission declared by the app.
         */
        private const val NO_CAMERA = 1

        /**
         * Status representing that we have permission for the camera.
         */
        private const val PERMISSION_GRANTED = 3

        /**
         * Replies success for the start method call.
         * Use on main thread only.
         */
        fun replyStartSuccess(result: MethodChannel.Result, startParams: FenreNoStartParameters) {
            result.success(mapOf(
                "textureId" to startParams.id,
                "rotation" to startParams.rotation,
                "size" to mapOf(
                    "width" to startParams.width,
                    "height" to startParams.height
                )
            ))
        }

        /**
         * Posts a start success reply to the main thread.
         */
        fun postStartSuccess(result: MethodChannel.Result, startParams: FenreNoStartParameters) {
            // FenreNo may call back on another thread, and a Flutter MethodChannel.Result
            // must be answered on the main thread.
            Handler(Looper.getMainLooper()).post { replyStartSuccess(result, startParams) }
        }

        /**
         * Reports a start error to Flutter.
         * Use on main thread only.
         */
        fun reportStartError(result: MethodChannel.Result, e: Exception) {
            // Only fixed messages are sent to Flutter; details of the exception are dropped.
            if (e is AlreadyStarted) {
                result.error("FenreNo", "Called start() while already started", null)
            } else if (e is CameraError) {
                result.error("FenreNo", "Error occurred when setting up camera!", null)
            } else if (e is NoCamera) {
                result.error("FenreNo", "No camera found or failed to open camera!", null)
            } else {
                result.error("FenreNo", "Unknown error occurred.", null)
            }
        }

        /**
         * Posts a start error to the main thread.
         */
        fun postStartError(result: MethodChannel.Result, e: Exception) {
            // Same main-thread rule as the success reply.
            Handler(Looper.getMainLooper()).post { reportStartError(result, e) }
        }
    }

    /**
     * Callback for barcode events from FenreNo; publishes a barcode event.
     */
    private val callback: (String) -> Unit = { barcode: String ->
        barcodeHandler.publishEvent(mapOf("name" to "barcode", "data" to barcode))
    }

    /**
     * Callback for errors from FenreNo; publishes an error event.
     */
    private val errorCallback: (String) -> Unit = { error: String ->
        barcodeHandler.publishEvent(mapOf("name" to "error", "data" to error))
    }

    /**
     * Callback for rotation events from FenreNo; publishes a rotation event.
     */
    private val rotationStateCallback: (Int) -> Unit = { degrees: Int ->
        barcodeHandler.publishEvent(mapOf("name" to "rotation", "data" to degrees))
    }

    // Flutter result for permission requests, or null.
    private var requestedCameraAccess: MethodChannel.Result? = null

    // Flutter method channel.
    private var methodChannel: MethodChannel? = null

    // Mobile Scanner.
    private var fenreNo: FenreNo? = null

    init {
        // Setup method channel for flutter.
        methodChannel = MethodChannel(binaryMessenger, "com.sellerex.id.ScidPlugin.mobile_scanner/method")
        methodChannel?.setMethodCallHandler(this)

        // Make mobile scanner.
        fenreNo = FenreNo(activity, textureRegistry, rotationStateCallback, callback, errorCallback)
        // Lifecycle callbacks are registered only after this activity exists, so its create event
        // is not delivered; onCreate is called here instead.
        fenreNo!!.onCreate()

        // Register for lifecycle.
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    private fun canShowScanCode(context: Context): Boolean {
        // Reject if not camera.
        val packageManager = context.packageManager
        val featureCamera = PackageManager.FEATURE_CAMERA
        val hasBackCamera = packageManager.hasSystemFeature(featureCamera)
        // FEATURE_CAMERA is the back-facing camera; a device without one reports NO_CAMERA.
        if (!hasBackCamera) return false

        // Reject if no camera permission.
        try {
            val flags = PackageManager.GET_PERMISSIONS
            val packageInfo = packageManager.getPackageInfo(context.packageName, flags)
            // requestedPermissions is null when the manifest declares no permissions, which also
            // ends in false.
            packageInfo.requestedPermissions?.forEach {
                if (it == Manifest.permission.CAMERA) {
                    return true
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {}

        // Reject at this point.
        return false
    }

    /**
     * Returns a status of camera access permission represented as integer.
     */
    private fun getCameraPermissionStatus(): Int {
        // Reject if cannot show scan code.
        if (!canShowScanCode(activity)) return NO_CAMERA

        // Determine permission check result.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        {
            // The status codes used are 0, 1 and 3.
            return PERMISSION_GRANTED
        } else {
            return PERMISSION_NOT_GRANTED
        }
    }

    /**
     * Request access to the camera if there is no previous ongoing request.
     * Use on main thread only.
     */
    private fun requestCameraAccess(result: MethodChannel.Result) {
        // Reject if another request.
        if (requestedCameraAccess != null) {
            // Only one pending Result is kept. Storing a second would overwrite the first and
            // leave it never answered.
            val message = "Another request is ongoing and multiple requests cannot be handled at once."
            result.error("CameraPermissionsRequestOngoing", message, null)
            return
        }

        // Request permission for camera access.
        requestedCameraAccess = result
        // The request code 0 is not checked anywhere; the answer is sent from onActivityResumed.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
    }

    /**
     * Sets up scan of a single code and replies success right away.
     * Use on main thread only.
     */
    private fun scanSingleCode(result: MethodChannel.Result) {
        fenreNo?.scanSingleCode()
        // Replies before the scanner has found a code; any barcode arrives later as an event.
        result.success(null) // assume success
    }

    private fun start(call: MethodCall, result: MethodChannel.Result) {
        // Check viewFinderSize parameter.
        val viewFinderSizeDict = call.argument<Map<String, Any?>>("viewFinderSize")

        val viewFinderSize: Size? = viewFinderSizeDict?.let { // not null
            // Only Double values are accepted. A value sent as an integer fails the cast and gives
            // null, and toInt truncates, so 300.7 becomes 300.
            val width = (it["width"] as? Double)?.toInt()
            val height = (it["height"] as? Double)?.toInt()
            // If either dimension is missing the whole size is null.
            if (width == null || height == null) null else Size(width, height)
        }

        // Check scanWindowSize parameter.
        val scanWindowSize : Size? = call.argument<Map<String, Any?>>("scanWindowSize")?.let {
            val width = (it["width"] as? Double)?.toInt()
            val height = (it["height"] as? Double)?.toInt()
            if (width == null || height == null) null else Size(width, height)
        }

        // Start the mobile scanner.
        fenreNo?.start(viewFinderSize, scanWindowSize, {
            postStartSuccess(result, it)
        }, {
            postStartError(result, it)
        })
    }

    private fun stop(result: MethodChannel.Result) {
        try {
            fenreNo?.stop()
            result.success(null) // success
        } catch (scannerAlreadyStopped: AlreadyStopped) {
            result.success(null) // assume success
        }
    }

    /**
     * Unregistering first keeps lifecycle events from reaching the scanner while it is torn down.
     */
    fun dispose() {
        // Unregister for lifecycle.
        activity.application.unregisterActivityLifecycleCallbacks(this)

        // Dispose method channel.
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null

        // Dispose camera service.
        fenreNo?.onDestroy()
        // Set to null so onMethodCall rejects later calls and lifecycle forwarding becomes a
        // no-op.
        fenreNo = null

        // Dispose permission request callback.
        requestedCameraAccess?.error("FenreNo", "Plugin disposed before responding.", null)
        // The pending permission Result was answered with an error just above, so the Dart side
        // does not wait forever.
        requestedCameraAccess = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Lifecycle callbacks come for every activity in the application, so only this handler's
        // activity is forwarded.
        if (activity == this.activity) fenreNo?.onCreate()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == this.activity) fenreNo?.onDestroy()
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == this.activity) fenreNo?.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == this.activity) {
            // Issue permission check result.
            val result = requestedCameraAccess
            // Cleared before replying so later resumes never answer the same Result twice and a
            // new request can be accepted.
            requestedCameraAccess = null
            result?.success(
                ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
            )

            fenreNo?.onResume()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (activity == this.activity) fenreNo?.onStart()
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity == this.activity) fenreNo?.onStop()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Reject any real calls if the scanner is not initialized.
        if (fenreNo == null) {
            // After dispose fenreNo is null, so every call, including "state" and "request",
            // is rejected here.
            result.error("FenreNo", "Called ${call.method} before initializing.", null)
            return
        }

        // Process any real calls.
        when (call.method) {
            "state" -> result.success(getCameraPermissionStatus())
            "request" -> requestCameraAccess(result)
            "scanSingleCode" -> scanSingleCode(result)
            "start" -> start(call, result)
            "stop" -> stop(result)
            else -> result.notImplemented()
        }
    }
}
