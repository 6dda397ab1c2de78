package com.sellerex.id.scid_plugin

import android.util.Size
import androidx.camera.core.ImageProxy
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scans one camera frame. Every outcome, failures included, ends with the frame closed on the main
 * thread (ResourceCloser).
 */
internal class FrameScanCoroutine(
    private val scanner: FenreNo,
    private val image: ImageProxy
) {
    fun run(scope: CoroutineScope) {
        // A null camera counts as rotation 0. At 90 or 270 degrees width and height are swapped,
        // so the scan size is worked out in display orientation.
        val rotation = scanner.camera?.cameraInfo?.sensorRotationDegrees ?: 0
        val width: Int
        val height: Int
        if (rotation % 180 == 0) {
            width = image.width
            height = image.height
        } else {
            width = image.height
            height = image.width
        }
        val scanSize = scanner.calculateAdjustedScanSize(Size(width, height), scanner.viewFinderSize, scanner.scanWindowSize)
        val mediaImageWidth = image.width
        val mediaImageHeight = image.height
        // The crop is centred and clamped to the buffer. For example, a 640x480 frame with a
        // 300x200 scan size gives offsets 170,140 and the crop 170..470 by 140..340.
        val scanWidth = kotlin.math.min(if (rotation % 180 == 0) scanSize.first else scanSize.second, mediaImageWidth)
        val scanHeight = kotlin.math.min(if (rotation % 180 == 0) scanSize.second else scanSize.first, mediaImageHeight)
        val scanOffsetX = kotlin.math.max(0, (mediaImageWidth - scanWidth) / 2)
        val scanOffsetY = kotlin.math.max(0, (mediaImageHeight - scanHeight) / 2)
        val cropSafeRight = kotlin.math.min(mediaImageWidth, scanWidth + scanOffsetX)
        val cropSafeBottom = kotlin.math.min(mediaImageHeight, scanHeight + scanOffsetY)
        val nv21 = ConversionUtils.YUV_420_888toNV21(image.planes, mediaImageWidth, mediaImageHeight)
        val inputImage = PlanarYUVLuminanceSource(
            nv21,
            mediaImageWidth,
            mediaImageHeight,
            scanOffsetX,
            scanOffsetY,
            cropSafeRight - scanOffsetX,
            cropSafeBottom - scanOffsetY,
            false
        )
        try {
            var code: String
            try {
                // A NotFoundException here triggers one retry on the inverted image. If that retry also
                // throws, the outer handler catches it.
                code = scanner.reader.decodeSource(inputImage).text
            } catch (notFound: NotFoundException) {
                // Nothing found: retry on the inverted image
                code = scanner.reader.decodeSource(InvertedLuminanceSource(inputImage)).text
            }
            // Only a non-empty result is published, and setScanCode(false) runs before the publish
            // is queued.
            if (code.length > 0) {
                scanner.setScanCode(false)
                scope.launch(Dispatchers.Main) {
                    scanner.deliverScanResult(code)
                }
            }
        } catch (err: Exception) {
            // The three zxing misses are dropped silently, including the NotFoundException from a failed inverted
            // retry. Any other exception goes to the error callback on the main thread.
            if (err !is NotFoundException && err !is ChecksumException && err !is FormatException) {
                scope.launch(Dispatchers.Main, block = ScannerErrorReporter(scanner, err, null).asBlock())
            }
        } finally {
            // PluginSuspendTask kind 0's body, closing the frame, as the ResourceCloser block.
            scope.launch(Dispatchers.Main, block = ResourceCloser(image, null).asBlock())
        }
    }
}
