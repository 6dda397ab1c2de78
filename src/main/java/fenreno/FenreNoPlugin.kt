/*
 * Bridges a Flutter method channel to a camera barcode scanner held in a ScannerController. Calls
 * report or request the camera permission, start or stop the camera, or arm a single scan, and
 * start hands the binding work to a ScannerTask on the main executor. Process-wide activity
 * lifecycle callbacks are filtered to the owning activity and mirrored into the controller's
 * lifecycle registry. The resume callback also answers a pending permission request.
 */
package fenreno

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.sellerex.id.scid_plugin.ResultDispatchLambda
import com.sellerex.id.scid_plugin.ScannerTask
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.TextureRegistry

class FenreNoPlugin(
	val activity: Activity,
	val eventHandler: EventStreamHandler,
	binaryMessenger: BinaryMessenger,
	textureRegistry: TextureRegistry,
) : MethodChannel.MethodCallHandler, Application.ActivityLifecycleCallbacks {

    private val channel: MethodChannel = MethodChannel(
        binaryMessenger,
        "com.sellerex.social.SocialPlugin.mobile_scanner/method"
    )

	/**
	 * Holds the result of the one permission request in flight; onActivityResumed answers and
	 * clears it, and a second request made meanwhile is rejected.
	 */
	private var pendingPermissionResult: MethodChannel.Result? = null
	/**
	 * Kind numbers must match ScannerCallback: by constructor order, 2 is the rotation callback, 0
	 * the barcode callback and 1 the error callback.
	 */
	var scanner: ScannerController? = ScannerController(
		activity,
		textureRegistry,
		ScannerCallback(this, 2),
		ScannerCallback(this, 0),
		ScannerCallback(this, 1)
	)

	init {
		channel.setMethodCallHandler(this)
		this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.CREATED
		// Registration covers every activity in the process, so each handler below compares
		// against the owning activity by identity; it is undone when that activity is destroyed.
		this.activity.application.registerActivityLifecycleCallbacks(this)
	}

	override fun onActivityCreated(p0: Activity, p1: Bundle?) {
		if (p0 === this.activity) this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.CREATED
	}

	override fun onActivityDestroyed(p0: Activity) {
		if (p0 === this.activity) {
			this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
			this.activity.application.unregisterActivityLifecycleCallbacks(this)
		}
	}

	/**
	 * Paused steps back to STARTED and stopped to CREATED, so the registry descends through the
	 * same states it climbed.
	 */
	override fun onActivityPaused(p0: Activity) {
		if (p0 === this.activity) this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.STARTED
	}

	override fun onActivityResumed(p0: Activity) {
		if (p0 === this.activity) {
			// Taking and clearing the field before answering keeps a Result from being answered
			// twice on a later resume; the answer is the grant state at this moment.
			val pendingResult = pendingPermissionResult
			pendingPermissionResult = null
			pendingResult?.success(
				ContextCompat.checkSelfPermission(
					this.activity,
					"android.permission.CAMERA"
				) == PackageManager.PERMISSION_GRANTED
			)
			this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.RESUMED
		}
	}

	override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

	override fun onActivityStarted(p0: Activity) {
		if (p0 === this.activity) this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.STARTED
	}

	override fun onActivityStopped(p0: Activity) {
		if (p0 === this.activity) this.scanner?.lifecycleRegistry?.currentState = Lifecycle.State.CREATED
	}

	override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
		if (this.scanner == null) {
			result.error("FenreNo", "Called ${call.method} before initializing.", null)
			return
		}
		when (call.method) {
			"state" -> {
				val packageManager = activity.packageManager
				var declared = false
				// Without a camera feature, or when the manifest does not request CAMERA, declared
				// stays false and the state is 1.
				if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
					try {
						declared = packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
							.requestedPermissions?.any { it == Manifest.permission.CAMERA } == true
					} catch (e: PackageManager.NameNotFoundException) {
						// an unknown package counts as not declaring the permission
					}
				}
				// Example: a device with a camera whose manifest requests CAMERA but where the
				// user has not granted it yields 0; once granted it yields 3.
				val state = when {
					!declared -> 1
					ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> 3
					else -> 0
				}
				result.success(state)
			}
			"request" -> {
				if (this.pendingPermissionResult != null) {
					result.error(
						"CameraPermissionsRequestOngoing",
						"Another request is ongoing and multiple requests cannot be handled at once.",
						null
					)
					return
				}
				// The call stays unanswered until the activity next resumes, normally after the
				// system permission dialog closes.
				this.pendingPermissionResult = result
				ActivityCompat.requestPermissions(
					this.activity,
					arrayOf(Manifest.permission.CAMERA),
					0
				)
			}
			"start" -> {
                // Only Double values are read: width 1280.0 and height 720.0 give Size(1280, 720)
                // after truncation, while a missing key or a non-Double value makes the whole size
                // null.
                val viewFinderSize = call.argument<Map<String, Any>>("viewFinderSize")?.run {
                    val width = this["width"] as? Double?
                    val w = width?.toInt()
                    val height = this["height"] as? Double?
                    val h = height?.toInt()
                    if (w != null && h != null) Size(w, h) else null
                }

                val scanWindowSize = call.argument<Map<String, Any>>("scanWindowSize")?.run {
                    val width = this["width"] as? Double?
                    val w = width?.toInt()
                    val height = this["height"] as? Double?
                    val h = height?.toInt()
                    if (w != null && h != null) Size(w, h) else null
                }

				val controller = scanner ?: return
                val started = ResultDispatchLambda(2, result)
                val error = ResultDispatchLambda(3, result)
				// Start may arrive without a prior request call, so the grant is checked again and
				// failures go through the error dispatcher.
				if (ContextCompat.checkSelfPermission(controller.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					error.invoke(SecurityException("Camera permission not granted"))
					return
				}
				// The scanner counts as running only when a camera and preview are bound and their
				// texture is still live.
				if (controller.session?.cameraInfo != null && controller.camera != null) {
					val texture = controller.surfaceEntry?.surfaceTexture()
					if (texture != null && !texture.isReleased) {
						error.invoke(AlreadyStartedException())
						return
					}
				}
				// A released texture cannot receive frames, so start fails instead of binding to
				// it.
				val texture = controller.surfaceEntry?.surfaceTexture()
				if (texture != null && texture.isReleased) {
					error.invoke(TextureReleasedException())
					return
				}
				controller.lifecycleRegistry.currentState = Lifecycle.State.RESUMED
				val cameraProviderFuture = ProcessCameraProvider.getInstance(controller.activity)
				val executor = ContextCompat.getMainExecutor(controller.activity)
				cameraProviderFuture.addListener(
					ScannerTask(controller, cameraProviderFuture, error, viewFinderSize, scanWindowSize, started, executor, 1),
					executor
				)
            }
			"stop" -> {
                // Stopping an idle scanner is not an error: ScannerNotRunningException is caught
                // and answered with success, like a normal stop.
                try {
                    val controller = this.scanner
                    if (controller != null) {
                        if (controller.session == null && controller.camera == null) {
                            throw ScannerNotRunningException()
                        }
                        // Unbinding precedes releasing the texture, and all four fields are then
                        // cleared so the next start sees the scanner as not running.
                        controller.barcodeScanner?.unbindAll()
                        controller.surfaceEntry?.release()
                        controller.session = null
                        controller.camera = null
                        controller.surfaceEntry = null
                        controller.barcodeScanner = null
                    }
                    result.success(null)
                } catch (e: ScannerNotRunningException) {
                    result.success(null)
                }
            }
			"scanSingleCode" -> {
				// The field is volatile in ScannerController, so this write is visible to other
				// threads.
				scanner?.scanOnce = true
				result.success(null)
			}
			else -> result.notImplemented()
		}
	}
}
