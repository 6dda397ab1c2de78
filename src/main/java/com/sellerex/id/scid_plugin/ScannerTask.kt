/*
 * Runs one of three jobs, chosen by kind, with its inputs held in seven untyped slots. Kind 0
 * passes the slots to FenreNo.startCamera. Kind 1 binds a preview and a 768x768 analysis to the
 * scanner, then reports the oriented size, rotation and surface id to onStarted, or reports a
 * failure to onError. Any other kind wraps one frame with rotation and crop for a target, then
 * settles a completer.
 */
package com.sellerex.id.scid_plugin

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import java.util.concurrent.Executor
import ob.a_2
import p0.h_2
import app.dispatch.d0_2
import app.dispatch.x_2
import y.o0_2
import y.r0_2
import y.z0_2

class ScannerTask : Runnable {
    /**
     * The caller picks kind 0 or 1, and run() casts the slots back to that branch's types, so a
     * mismatched kind fails with a cast error at run time.
     */
    constructor(
        lifecycleOwner: androidx.lifecycle.t_2,
        cameraProviderFuture: b0.b_2,
        onError: Function1<*, *>,
        previewSize: Size,
        scanWindowSize: Size,
        onStarted: Function1<*, *>,
        executor: Executor,
        kind: Int,
    ) {
        this.kind = kind; this.fields0 = lifecycleOwner; this.fields1 = cameraProviderFuture; this.fields2 = onError; this.fields3 = previewSize; this.fields4 = scanWindowSize; this.fields5 = onStarted; this.fields6 = executor
    }

    /**
     * Always sets kind 2, which sends run() to the frame branch; image goes into fields5, cropRect
     * into fields3 and target into fields4, the slots that branch reads.
     */
    constructor(
        analyzer: d0_2,
        sourceImage: w.o0_2,
        sensorToBufferMatrix: Matrix,
        image: w.o0_2,
        cropRect: Rect,
        target: x_2,
        completer: h_2,
    ) {
        this.kind = 2; this.fields0 = analyzer; this.fields1 = sourceImage; this.fields2 = sensorToBufferMatrix; this.fields5 = image; this.fields3 = cropRect; this.fields4 = target; this.fields6 = completer
    }

    private val kind: Int
    private val fields0: Any
    private val fields1: Any
    private val fields2: Any
    private val fields3: Any
    private val fields4: Any
    private val fields5: Any
    private val fields6: Any

    override fun run() {
        when (kind) {
            // fields0 must hold a FenreNo when kind is 0.
            0 -> FenreNo.startCamera(
                fields0 as FenreNo,
                fields1 as b0.b_2,
                fields2 as Function1<*, *>,
                fields3 as Size,
                fields4 as Size,
                fields5 as Function1<*, *>,
                fields6 as Executor,
            )
            1 -> {
                val scanner = fields0 as nb.e
                val cameraProviderFuture = fields1 as b0.b_2
                val onError = fields2 as ResultDispatchLambda
                val previewSize = fields3 as Size
                val scanWindowSize = fields4 as Size
                val onStarted = fields5 as ResultDispatchLambda
                val executor = fields6 as Executor
                // The result is stored on the scanner before the null check, so a null provider
                // also overwrites any earlier one there, and only onError runs.
                val provider = cameraProviderFuture.get() as l0.d_2?
                scanner.i = provider
                if (provider == null) {
                    onError.invoke(nb.d_2())
                } else {
                    provider.f()
                    scanner.T = scanner.b.createSurfaceTexture()
                    val surfaceProvider = b9.d_2(23, scanner, executor)
                    val preview = v.d_2(2).c()
                    preview.D(surfaceProvider)
                    scanner.w = preview

                    // Image analysis at 768x768, backpressure strategy 0, output image format 1
                    val imageAnalysisBuilder = v.d_2(1)
                    val b = imageAnalysisBuilder.b
                    b.u(r0_2.C, Size(768, 768))
                    b.u(o0_2.b, 0)
                    b.u(o0_2.e, 1)
                    val analysisConfig = o0_2(z0_2.l(b))
                    r0_2.k(analysisConfig)
                    val analysis = w.b0_2(analysisConfig)
                    analysis.D(executor, scanner.a0)
                    // If binding throws, the surface texture made above is released and dropped,
                    // onError gets nb.i_2(), and run() returns before onStarted.
                    try {
                        val cameraProvider = scanner.i
                        scanner.v = if (cameraProvider != null) {
                            cameraProvider.c(scanner, w.o_2.c, scanner.w, analysis)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        scanner.T?.release()
                        scanner.T = null
                        onError.invoke(nb.i_2())
                        return
                    }
                    val resolutionInfo = scanner.w?.C()
                    // Without resolution info the size falls back to 0x0, so onStarted then
                    // reports zero width and height.
                    val resolution = if (resolutionInfo != null) {
                        (resolutionInfo.b as w.g_2).a
                    } else {
                        Size(0, 0)
                    }
                    val width = resolution.width.toDouble()
                    val height = resolution.height.toDouble()
                    scanner.Z = scanner.a()
                    val session = scanner.v
                    val sensorRotation = if (session != null) {
                        session.c.Z?.a() ?: 0
                    } else {
                        0
                    }
                    // Width and height are swapped when the sensor is rotated by 90 or 270 degrees
                    val isUpright = sensorRotation % 180 == 0
                    scanner.W = previewSize
                    scanner.X = scanWindowSize
                    // Example: a 1280x720 resolution with sensor rotation 90 gives previewWidth
                    // 720 and previewHeight 1280, while at rotation 0 or 180 the size passes
                    // through unchanged.
                    val previewWidth = if (isUpright) width else height
                    val previewHeight = if (isUpright) height else width
                    val rotation = scanner.Z
                    // T is non-null here because it was set before binding, and only the failure
                    // path clears it, which returns first.
                    val surfaceEntry = scanner.T!!
                    onStarted.invoke(
                        a_2(
                            previewWidth,
                            previewHeight,
                            rotation,
                            surfaceEntry.id(),
                        ),
                    )
                }
            }
            else -> {
                val analyzer = fields0 as d0_2
                val sourceImage = fields1 as w.o0_2
                val sensorToBufferMatrix = fields2 as Matrix
                val image = fields5 as w.o0_2
                val cropRect = fields3 as Rect
                val target = fields4 as x_2
                val completer = fields6 as h_2
                if (analyzer.c0) {
                    val tagBundle = sourceImage.y0().a()
                    val timestamp = sourceImage.y0().b()
                    // Rotation is reported as 0 when analyzer.e_2 is set; otherwise analyzer.b is
                    // passed through.
                    val rotationDegrees = if (analyzer.e_2) 0 else analyzer.b
                    val imageInfo = w.f_2(tagBundle, timestamp, rotationDegrees, sensorToBufferMatrix)
                    val wrappedImage = w.z0_2(image, null, imageInfo)
                    // An empty cropRect leaves the wrapped image's crop as it is; otherwise a copy
                    // is clipped, so the caller's rect stays unchanged.
                    if (!cropRect.isEmpty()) {
                        val crop = Rect(cropRect)
                        // Rect.intersect returns false and leaves crop unchanged when there is no
                        // overlap, so crop is then emptied; (100, 100, 900, 900) against f=640,
                        // i=480 becomes (100, 100, 640, 480).
                        if (!crop.intersect(0, 0, wrappedImage.f, wrappedImage.i)) {
                            crop.setEmpty()
                        }
                        synchronized(wrappedImage.d) { wrappedImage.cropRect = crop }
                    }
                    // The frame reaches target before the completer is settled with null.
                    target.b(wrappedImage)
                    completer.a(null)
                } else {
                    // A detached analyzer delivers no frame and settles the completer through b
                    // instead.
                    completer.b(h1.i_2("ImageAnalysis is detached"))
                }
            }
        }
    }
}
