/*
 * Runs a CameraX back-camera session that draws its preview into a Flutter surface texture and
 * hands analysis frames to a CodeReader while a single scan is requested. start checks camera
 * permission and any live session, moves the class's own lifecycle to RESUMED, then waits on the
 * main executor for the camera provider and calls startCamera. startCamera binds preview and
 * analysis to that lifecycle and reports frame size, rotation and texture id. captureOutput
 * reports display rotation changes on each frame and, while scanCode is set, decodes on a
 * background coroutine; the first code found clears scanCode. stop releases the reader, bindings
 * and texture.
 */
package com.sellerex.id.scid_plugin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.common.util.concurrent.ListenableFuture
import com.sellerex.id.scid_plugin.mobile_scanner.objects.FenreNoStartParameters
import io.flutter.view.TextureRegistry
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scanning.CodeReader

/**
 * rotationStateCallback receives degrees (0, 90, 180 or 270); fenreNoCallback and
 * fenreNoErrorCallback are called from a Dispatchers.Default thread, not the main thread.
 */
class FenreNo(
    private val activity: Activity,
    private val textureRegistry: TextureRegistry,
    private val rotationStateCallback: (Int) -> Unit,
    internal val fenreNoCallback: (code: String) -> Unit,
    @JvmField internal val fenreNoErrorCallback: (exception: String) -> Unit
): LifecycleOwner {
    /**
     * Written by scanSingleCode or setScanCode on the caller's thread and by the decode coroutine,
     * and read by the analyzer on the main thread, so it must stay visible across threads.
     */
    @Volatile
    private var scanCode = false
    internal var camera: Camera? = null
    private var preview: Preview? = null
    private var textureEntry: TextureRegistry.SurfaceTextureEntry? = null
    /**
     * Last reported display rotation in degrees, compared on every frame so rotationStateCallback
     * fires only on a change.
     */
    private var currentRotation = 0
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stored by startCamera from start's arguments; when null, calculateAdjustedScanSize falls
     * back to the full camera frame.
     */
    internal var viewFinderSize: Size? = null
    internal var scanWindowSize: Size? = null

    /**
     * The class is its own LifecycleOwner, and bindToLifecycle ties the camera to this registry,
     * so the camera streams only while the host keeps the state at STARTED or RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Frame decoding runs here, off the analyzer's main-thread executor.
     */
    private val readerScope = CoroutineScope(Dispatchers.Default)
    internal val reader = CodeReader()

    /**
     * Maps the scan window from view-finder pixels to camera pixels with one scale factor, then
     * clamps the result to the frame. Example: camera 1280x720 and view finder 1080x1920 (ratio
     * 0.56, not above 1.78) give scale 720/1920 = 0.375, so an 800x800 window becomes 300x300.
     * With both sizes null the ratios match, the else branch gives scale 1, and the result is the
     * camera size.
     */
    fun calculateAdjustedScanSize(cameraSize: Size, viewFinderSize: Size?, scanWindowSize: Size?): Pair<Int, Int> {
        val viewFinderSize = viewFinderSize ?: Size(cameraSize.width, cameraSize.height)
        val scanWindowSize = scanWindowSize ?: viewFinderSize
        // Scale by the side along which the view finder fits the camera frame.
        val scale = if (viewFinderSize.width.toFloat() / viewFinderSize.height >
            cameraSize.width.toFloat() / cameraSize.height) {
            cameraSize.width / viewFinderSize.width.toFloat()
        } else {
            cameraSize.height / viewFinderSize.height.toFloat()
        }
        val adjustedWidth = (scanWindowSize.width * scale).toInt()
        val adjustedHeight = (scanWindowSize.height * scale).toInt()
        return Pair(
            adjustedWidth.coerceAtMost(cameraSize.width),
            adjustedHeight.coerceAtMost(cameraSize.height)
        )
    }

    /**
     * True before the first start and after stop; in that state stop throws AlreadyStopped and the
     * surface provider ignores requests.
     */
    private fun isStopped() = camera == null && preview == null

    @Throws(AlreadyStopped::class)
    fun stop() {
        if (isStopped()) {
            throw AlreadyStopped()
        }
        // Closes the reader, then unbinds the use cases, then releases the texture; clearing every
        // field afterwards makes isStopped hold, so a later start rebuilds everything.
        reader.close()
        cameraProvider?.unbindAll()
        textureEntry?.release()

        preview = null
        camera = null
        textureEntry = null
        cameraProvider = null
    }

    fun start(
        viewFinderSize: Size?,
        scanWindowSize: Size?,
        fenreNoStartedCallback: (parameters: FenreNoStartParameters) -> Unit,
        fenreNoErrorCallback: (exception: Exception) -> Unit
    ) {
        // Failures are reported through the callback and never thrown; here the callback receives
        // a SecurityException.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            fenreNoErrorCallback(SecurityException("Camera permission not granted"))
            return
        }

        // Only a bound camera, a preview and an unreleased texture together count as already
        // running.
        if (camera?.cameraInfo != null && preview != null &&
            textureEntry?.surfaceTexture()?.isReleased() == false) {
            return fenreNoErrorCallback(AlreadyStarted())
        }

        // A texture entry that is still held but whose surface texture has been released cannot be
        // reused, so start fails with CameraError; a null entry passes this check.
        val surfaceProducer = textureEntry
        val surfaceTexture = surfaceProducer?.surfaceTexture()
        if (surfaceProducer != null && surfaceTexture?.isReleased() == true) {
            return fenreNoErrorCallback(CameraError())
        }

        // The lifecycle must be RESUMED before binding, or the bound use cases would stay
        // inactive.
        onResume()

        // The listener runs on the main executor, so startCamera and captureOutput both run on the
        // main thread.
        val future = ProcessCameraProvider.getInstance(activity)
        val executor = ContextCompat.getMainExecutor(activity)
        future.addListener({ startCamera(future, fenreNoErrorCallback, viewFinderSize, scanWindowSize, fenreNoStartedCallback, executor) }, executor)
    }

    private fun startCamera( // Start the camera and begin streaming camera frames to callback.
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        fenreNoErrorCallback: (exception: Exception) -> Unit,
        viewFinderSize: Size?,
        scanWindowSize: Size?,
        fenreNoStartedCallback: (parameters: FenreNoStartParameters) -> Unit,
        executor: Executor
    ) {
        // The listener fires only after the future has completed, so get() returns without
        // waiting.
        cameraProvider = cameraProviderFuture.get()
        if (cameraProvider == null) {
            return fenreNoErrorCallback(CameraError())
        }

        // Clears whatever the process-wide provider has bound before binding again.
        cameraProvider?.unbindAll()

        // Each start creates a new texture; its id goes to the started callback, and stop or a
        // failed bind releases it.
        textureEntry = textureRegistry.createSurfaceTexture()
        // Hands the Flutter surface texture to CameraX as the preview target.
        val surfaceProvider = Preview.SurfaceProvider { request ->
            if (isStopped()) {
                return@SurfaceProvider
            }
            // Non-null here, because startCamera sets textureEntry before preview and stop clears
            // both.
            val surfaceTexture = textureEntry!!.surfaceTexture()

            // Set the surface texture buffer size to that of the request.
            surfaceTexture.setDefaultBufferSize(
                request.resolution.width,
                request.resolution.height
            )

            request.provideSurface(Surface(surfaceTexture), executor) { }
        }

        preview = Preview.Builder().build().apply { setSurfaceProvider(surfaceProvider) }
        // 768x768 is only a target, and CameraX picks the nearest supported size. With
        // KEEP_ONLY_LATEST, newer frames are held back or dropped while one is still open, so
        // every path in captureOutput closes its frame.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(768, 768))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
            .apply {
                // Handle captured images
                setAnalyzer(executor, captureOutput)
            }

        try {
            // Binds preview and analysis to the default back camera; if that fails, the new
            // texture is released and NoCamera is reported.
            camera = cameraProvider?.bindToLifecycle(
                this,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalysis
            )
        } catch (e: Exception) {
            textureEntry?.release()
            textureEntry = null
            return fenreNoErrorCallback(NoCamera())
        }

        // Resolution the preview was configured with.
        val cameraResolution = preview?.resolutionInfo?.resolution ?: Size(0, 0)

        var scanSize: Pair<Double, Double>

        currentRotation = getRotation()
        // A sensor turned by 90 or 270 degrees delivers sideways frames, so width and height are
        // swapped: 1280x720 with sensorRotationDegrees 90 is reported as 720x1280.
        val shouldRotate = (camera?.cameraInfo?.sensorRotationDegrees ?: 0) % 180 != 0
        this.viewFinderSize = viewFinderSize
        this.scanWindowSize = scanWindowSize

        scanSize = if (shouldRotate) {
            Pair(cameraResolution.height.toDouble(), cameraResolution.width.toDouble())
        } else {
            Pair(cameraResolution.width.toDouble(), cameraResolution.height.toDouble())
        }

        fenreNoStartedCallback(FenreNoStartParameters(
            scanSize.first,
            scanSize.second,
            currentRotation,
            textureEntry!!.id()
        ))
    }

    // Reports rotation changes and decodes frames only while a scan is requested.
    @ExperimentalGetImage
    val captureOutput = ImageAnalysis.Analyzer { imageProxy ->
        if (imageProxy.image == null) {
            imageProxy.close()
            return@Analyzer
        }
        val newRotation = getRotation()

        if (currentRotation != newRotation) {
            currentRotation = newRotation
            rotationStateCallback(currentRotation)
        }

        // When no scan is requested, the frame is closed at once so the next one can arrive.
        if (!scanCode) {
            imageProxy.close()
            return@Analyzer
        }

        // The frame stays open until decoding ends; closing it in finally covers a found code, no
        // code and errors.
        readerScope.launch {
            try {
                val code = reader.decode(imageProxy)
                if (code != null) {
                    // Cleared before the callback, so one scanSingleCode request delivers one
                    // code; a null result keeps scanning on later frames.
                    scanCode = false
                    fenreNoCallback(code)
                }
            } catch (e: Exception) {
                // Errors reach the callback as text: the message, or toString when there is no
                // message.
                fenreNoErrorCallback(e.message ?: e.toString())
            } finally {
                imageProxy.close()
            }
        }.start()
    }

    fun onCreate() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * onPause and onStart both leave the state at STARTED, so the camera keeps running while
     * paused; only onStop (CREATED) or onDestroy stops it.
     */
    fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onResume() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun onStart() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Arms a single decode; captureOutput clears the flag after the first code.
     */
    fun scanSingleCode() {
        scanCode = true
    }

    fun getScanCode() = scanCode

    /**
     * Passing false cancels a pending scan; a frame already being decoded still finishes.
     */
    fun setScanCode(scanCode: Boolean) {
        this.scanCode = scanCode
    }

    fun getCurrentRotation() = currentRotation

    /**
     * The next frame compares the display rotation with this value and calls rotationStateCallback
     * if they differ.
     */
    fun setCurrentRotation(rotation: Int) {
        currentRotation = rotation
    }

    /**
     * Returns the current display rotation in degrees: API 30 and later read activity.display
     * (asserted non-null), older versions the deprecated default display; unknown values map to 0.
     */
    private fun getRotation(): Int {
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display!!
        } else {
            @Suppress("DEPRECATION")
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay
        }

        return when (display.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * Static entry points callable from Java; each takes the FenreNo instance explicitly because
     * it reaches its private members.
     */
    companion object {
        /**
         * The camera setup once the provider future has completed (AnalysisTask kind 0): the same
         * step start hands to the future's listener.
         */
        @JvmStatic
        fun onCameraProviderReady(
            fenreNo: FenreNo,
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            fenreNoErrorCallback: (exception: Exception) -> Unit,
            viewFinderSize: Size?,
            scanWindowSize: Size?,
            fenreNoStartedCallback: (parameters: FenreNoStartParameters) -> Unit,
            executor: Executor
        ) {
            fenreNo.startCamera(cameraProviderFuture, fenreNoErrorCallback, viewFinderSize, scanWindowSize, fenreNoStartedCallback, executor)
        }

        /**
         * The preview surface provider's step (dispatch.TaggedDispatcher kind 4): sizes the Flutter
         * texture to the request and provides it as the surface; ignored after stop.
         */
        @JvmStatic
        fun handleSurfaceRequest(fenreNo: FenreNo, executor: Executor, request: androidx.camera.core.SurfaceRequest) {
            if (fenreNo.isStopped()) return
            val surfaceTexture = fenreNo.textureEntry!!.surfaceTexture()
            surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
            request.provideSurface(Surface(surfaceTexture), executor) { }
        }

        /**
         * The preview surface's result (BarcodeResultConsumer): nothing is done with it, as in the
         * empty listener handleSurfaceRequest passes.
         */
        @JvmStatic
        fun onPreviewFinished(result: androidx.camera.core.SurfaceRequest.Result) {
        }
    }
}
