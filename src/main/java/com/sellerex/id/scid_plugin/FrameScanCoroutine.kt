package com.sellerex.id.scid_plugin

import android.util.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scans one camera frame. Every outcome, failures included, ends with the frame handed to
 * PluginSuspendTask on the main thread.
 */
internal class FrameScanCoroutine(
    private val scanner: FenreNo,
    private val image: app.dispatch.ImageProxy
) {
    fun run(scope: CoroutineScope) {
        // A null camera counts as rotation 0. At 90 or 270 degrees width and height are swapped,
        // so the scan size is worked out in display orientation.
        val rotation = scanner.camera?.a()?.a() ?: 0
        val width: Int
        val height: Int
        if (rotation % 180 == 0) {
            width = image.width
            height = image.height
        } else {
            width = image.height
            height = image.width
        }
        val smallSize = scanner.calculateAdjustedScanSize(Size(width, height), scanner.viewFinderSize, scanner.scanWindowSize)
        val mediaImageWidth = image.width
        val mediaImageHeight = image.height
        // The crop is centred and clamped to the buffer. For example, a 640x480 frame with a
        // 300x200 scan size gives offsets 170,140 and the crop 170..470 by 140..340.
        val scanWidth = kotlin.math.min(smallSize.first, mediaImageWidth)
        val scanHeight = kotlin.math.min(smallSize.second, mediaImageHeight)
        val scanOffsetX = kotlin.math.max(0, (mediaImageWidth - scanWidth) / 2)
        val scanOffsetY = kotlin.math.max(0, (mediaImageHeight - scanHeight) / 2)
        val cropSafeRight = kotlin.math.min(mediaImageWidth, scanWidth + scanOffsetX)
        val cropSafeBottom = kotlin.math.min(mediaImageHeight, scanHeight + scanOffsetY)
        val source = ConversionUtils.YUV_420_888toNV21(image.planes, mediaImageWidth, mediaImageHeight)
        val inputImage = e9.f_2(
            source,
            mediaImageWidth,
            mediaImageHeight,
            scanOffsetX,
            scanOffsetY,
            cropSafeRight - scanOffsetX,
            cropSafeBottom - scanOffsetY
        )
        try {
            var barcodes: String
            try {
                // An e9.e here triggers one retry on the inverted image. If that retry also
                // throws, the outer handler catches it.
                barcodes = scanner.reader.a(io.sentry.internal.syvotro.c_2(f9.d_2(inputImage))).b as String
            } catch (inverted: e9.e) {
                // Nothing found: retry on the inverted image
                barcodes = scanner.reader.a(io.sentry.internal.syvotro.c_2(f9.d_2(e9.c_2(inputImage)))).b as String
            }
            // Only a non-empty result is published, and setScanCode(false) runs before the publish
            // is queued.
            if (barcodes.length > 0) {
                scanner.setScanCode(false)
                scope.launch(Dispatchers.Main) {
                    scanner.publishBarcode(barcodes)
                }
            }
        } catch (err: Exception) {
            // The three e9 kinds are dropped silently, including the e9.e from a failed inverted
            // retry. Any other exception goes to publishError on the main thread.
            if (err !is e9.e && err !is e9.a_2 && err !is e9.b_2) {
                scope.launch(Dispatchers.Main) {
                    scanner.publishError(err)
                }
            }
        } finally {
            scope.launch(Dispatchers.Main) {
                PluginSuspendTask(image, 0).run()
            }
        }
    }
}
