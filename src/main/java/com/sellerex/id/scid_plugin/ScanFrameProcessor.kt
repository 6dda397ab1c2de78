/*
 * Decodes one camera frame. It crops a centred window, sized from the scan window, the view finder
 * and the sensor rotation, and converts the YUV planes to NV21. The reader runs on that window,
 * then on an inverted copy if nothing is found. A non-empty code clears the scan flag and is
 * delivered on the main dispatcher. Decode misses are ignored and other exceptions are reported.
 * ResourceCloser is launched for the image on every path, including when a throwable is rethrown.
 */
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

suspend fun FenreNo.processScanFrame(
	scope: CoroutineScope,
	image: ImageProxy
) {
	val rotation = camera?.cameraInfo?.sensorRotationDegrees ?: 0
	// A rotation of 90 or 270 means the frame is sideways. Width and height are swapped to size
	// the scan window, then swapped back for the crop.
	val isUpright = rotation % 180 == 0
	val scanSize = calculateAdjustedScanSize(
		Size(
			if (isUpright) image.width else image.height,
			if (isUpright) image.height else image.width
		),
		viewFinderSize,
		scanWindowSize
	)
	val width = image.width
	val height = image.height
	// The crop is clamped to the frame and centred. For example, a 640x480 frame with a 400x300
	// crop gives left 120, top 90, right 520 and bottom 390.
	val cropWidth = minOf(if (isUpright) scanSize.first else scanSize.second, width)
	val cropHeight = minOf(if (isUpright) scanSize.second else scanSize.first, height)
	val left = maxOf(0, (width - cropWidth) / 2)
	val top = maxOf(0, (height - cropHeight) / 2)
	val right = minOf(width, cropWidth + left)
	val bottom = minOf(height, cropHeight + top)
	val windowSource = PlanarYUVLuminanceSource(
		ConversionUtils.YUV_420_888toNV21(image.planes, width, height),
		width,
		height,
		left,
		top,
		right - left,
		bottom - top,
		false
	)
	try {
		try {
			val scanResult = try {
				reader.decodeSource(windowSource)
			} catch (notFound: NotFoundException) {
				// Nothing found: retry once with the wrapped source
				reader.decodeSource(InvertedLuminanceSource(windowSource))
			}
			val scannedCode = scanResult.text as String

			// Empty text is dropped without delivery. setScanCode(false) runs in this coroutine
			// before delivery is launched on the main dispatcher.
			if (scannedCode.length > 0) {
				setScanCode(false)
				scope.launch(Dispatchers.Main) { deliverScanResult(scannedCode) }
			}
		} catch (error: Exception) {
			// NotFound, Checksum and Format exceptions are decode misses and are dropped. Any
			// other exception goes to ScannerErrorReporter on the main dispatcher.
			when (error) {
				is NotFoundException, is ChecksumException, is FormatException -> {}
				else -> scope.launch(Dispatchers.Main, block = ScannerErrorReporter(this, error, null).asBlock())
			}
		}
	} catch (throwable: Throwable) {
		// The closer is launched before the rethrow, so it still runs when a non-Exception
		// throwable escapes the inner catch.
		scope.launch(Dispatchers.Main, block = ResourceCloser(image, null).asBlock())
		throw throwable
	}
	// This is the normal-path counterpart of the launch in the outer catch. Only one of the two
	// runs per frame, because that one rethrows.
	scope.launch(Dispatchers.Main, block = ResourceCloser(image, null).asBlock())
}
