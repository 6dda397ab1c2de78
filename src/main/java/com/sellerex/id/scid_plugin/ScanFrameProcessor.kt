package com.sellerex.id.scid_plugin

import android.util.Size
import ig.g0_2
import ig.i0_2
import app.log2.o_2
import app.dispatch4.s0_2

suspend fun FenreNo.processScanFrame(
	scope: g0_2,
	image: s0_2
) {
	val rotation = camera?.a()?.b(0) ?: 0
	// Frames rotated 90 or 270 degrees have width and height swapped relative to the view.
	val isUpright = rotation % 180 == 0
	val size = calculateAdjustedScanSize(
		Size(
			if (isUpright) image.width else image.height,
			if (isUpright) image.height else image.width
		),
		viewFinderSize,
		scanWindowSize
	)
	val width = image.width
	val height = image.height
	val cropWidth = minOf(size.first, width)
	val cropHeight = minOf(size.second, height)
	// The crop is centred and clamped to the frame: a 640x480 frame with a 300x200 window gives
	// left 170, top 140.
	val left = maxOf(0, (width - cropWidth) / 2)
	val top = maxOf(0, (height - cropHeight) / 2)
	val right = minOf(width, cropWidth + left)
	val bottom = minOf(height, cropHeight + top)
	val windowRect = p8.f_2(
		ConversionUtils.YUV_420_888toNV21(image.k(), width, height),
		width,
		height,
		left,
		top,
		right - left,
		bottom - top
	)
	try {
		try {
			val scanResult = try {
				reader.a(p.l0_2(q8.d_2(windowRect)))
			} catch (notFound: p8.e) {
				// Nothing found: retry once with the wrapped source
				reader.a(p.l0_2(q8.d_2(p8.c_2(windowRect))))
			}
			val scannedCode = scanResult.b as String

			if (scannedCode.length > 0) {
				setScanCode(false)
				i0_2.m(
					scope,
					o_2.a,
					ScanResultDeliverer(this, scannedCode, null),
					2
				)
			}
		} catch (error: Exception) {
			when (error) {
				is p8.e, is p8.a_2, is p8.b_2 -> {}
				else -> i0_2.m(
					scope,
					o_2.a,
					ScannerErrorReporter(this, error, null),
					2
				)
			}
		}
	} catch (throwable: Throwable) {
		// The image is closed on both the failure and the normal path.
		i0_2.m(scope, o_2.a, ResourceCloser(image, null), 2)
		throw throwable
	}
	i0_2.m(scope, o_2.a, ResourceCloser(image, null), 2)
}
