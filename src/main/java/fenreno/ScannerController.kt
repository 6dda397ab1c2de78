/*
 * Holds the camera state that the plugin's start and stop paths read and clear, and acts as a
 * lifecycle owner whose registry the plugin drives from activity callbacks.
 */
package fenreno

import android.app.Activity
import android.os.Build
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import transport.cct.WrappedCallback
import io.flutter.view.TextureRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import scanning.ScanLock

class ScannerController(
	val activity: Activity,
	private val textureRegistry: TextureRegistry,
	private val rotationCallback: ScannerCallback,
	private val barcodeCallback: ScannerCallback,
	private val errorCallback: ScannerCallback
) : LifecycleOwner {
	var surfaceEntry: TextureRegistry.SurfaceTextureEntry? = null
	var previewSize: Size? = null
	var scanWindowSize: Size? = null

	/**
	 * Volatile so that a write from the method-call handler is visible to any other thread reading
	 * the flag.
	 */
	@Volatile
	var scanOnce = false
	var rotation = 0

	var barcodeScanner: ProcessCameraProvider? = null
	var session: Camera? = null
	var camera: Preview? = null

	val lifecycleRegistry = LifecycleRegistry(this)

	override val lifecycle: Lifecycle
		get() = lifecycleRegistry

	val scope = CoroutineScope(Dispatchers.Default)
	val lock = ScanLock()

	val orientationListener = WrappedCallback(this, 1)

	/**
	 * Converts the display's Surface rotation constant to degrees; for example, ROTATION_270 gives
	 * 270 and any unmatched value gives 0. On API 30 and later, checkNotNull throws
	 * IllegalStateException if the activity has no display.
	 */
	fun getDisplayRotationDegrees(): Int {
		val d: Display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) checkNotNull(activity.display) else (activity.getSystemService("window") as WindowManager).defaultDisplay
		return when (d.rotation) {
			Surface.ROTATION_90 -> 90
			Surface.ROTATION_180 -> 180
			Surface.ROTATION_270 -> 270
			else -> 0
		}
	}
}
