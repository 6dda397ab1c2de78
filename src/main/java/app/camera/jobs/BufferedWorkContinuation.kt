/*
 * Runs one of three suspend jobs chosen by the state number given at construction, casting owner,
 * arg1 and arg2 to the types that job needs. The secondary constructor fixes state 2, with the
 * controller in arg1 and the frame in arg2. That job maps the controller's scan window from view
 * to camera coordinates and crops a centered region. It then copies the image planes into an NV21
 * byte array, decodes it, and posts the outcome and a frame task to the main dispatcher through
 * the receiver scope. The session job writes an updated copy of a buffered entry back into device
 * storage.
 */
package app.camera.jobs

import android.util.Size
import barcode.CodeNotFoundException
import barcode.CorruptCodeException
import barcode.InvertedFrame
import barcode.MalformedCodeException
import barcode.YuvFrame
import binarizer.MultiPurposeFrame
import app.dispatch.CameraFrame
import com.sellerex.id.scid_plugin.MultiTaskContinuation
import com.sellerex.id.scid_plugin.PluginSuspendTask
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import imaging.YuvUtils
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fenreno.ScannerController
import session.SessionReplayer
import storage.DeviceSessionStorage
import usercentrics.consent.ContinuationResumer
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by three jobs, picked by [state]: 0 hands an HTTP response to a callback,
 * 1 puts a session that failed to replay back into the buffer, 2 scans a camera frame for a code.
 */
class BufferedWorkContinuation(
    private var owner: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val completion: Continuation<Any?>?,
    private val state: Int
) : suspend (Any?) -> Unit {

    /**
     * Builds the frame-scanning job; owner stays null because that job never reads it.
     */
    constructor(controller: ScannerController, frame: CameraFrame, completion: Continuation<Any?>?) :
        this(null, controller, frame, completion, 2)

    /**
     * Only the scan job uses receiver, as the CoroutineScope it launches from; any state other
     * than 0 and 1 runs the scan job.
     */
    override suspend fun invoke(receiver: Any?): Unit =
        when (state) {
            0 -> {
                (owner as ContinuationResumer).invoke(with(arg1 as Companion){(arg2 as HttpURLConnection).readResponse()})
                Unit
            }
            1 -> {
                val replayer = owner as SessionReplayer
                val storage = replayer.storage
                val entry = arg1 as StorageSessionEntry
                // The copy keeps settingsId, b and c and carries d plus one, so a d of 2 becomes
                // 3, the number printed in the log.
                val retryCount = entry.d
                val settingsId = entry.settingsId
                val entryB = entry.b
                val entryC = entry.c
                val nextRetry = retryCount + 1
                val updatedEntry = StorageSessionEntry(settingsId, entryB, entryC, nextRetry)
                val deviceStorage = storage as DeviceSessionStorage
                // Read-modify-write: the whole buffered set is loaded, the copy added, and the
                // full set saved back in one call.
                val sessions = deviceStorage.loadBufferedSessions().toMutableSet()
                sessions.add(updatedEntry)
                deviceStorage.saveBufferedSessions(sessions)
                val logger = replayer.logger
                val error = arg2 as Throwable
                // A null error message is printed as the text null by the string template.
                logger.error("Failed to replay buffered session for settingsId: ${entry.settingsId}, error: ${error.message}. Session re-added to buffer (retry $nextRetry).", null)
                Unit
            }
            else -> {
                val coroutineScope = receiver as CoroutineScope
                val controller = arg1 as ScannerController
                val frame = arg2 as CameraFrame
                // Without a camera, info or sensor, the rotation falls back to 0 and the frame is
                // treated as upright.
                val sensor = controller.camera?.info?.sensor
                val rotation = if (sensor != null) {
                    sensor.orientation.degrees()
                }
                else 0
                // At 90 or 270 degrees width and height swap, so cameraSize is in display
                // orientation; a 640x480 frame at 90 degrees gives 480x640.
                val cameraWidth = if (rotation % 180 == 0) {
                    frame.width
                }
                else frame.height
                val cameraHeight = if (rotation % 180 == 0) {
                    frame.height
                }
                else frame.width
                val cameraSize = Size(cameraWidth, cameraHeight)
                // A missing view size defaults to the camera size, which makes the scale 1, and a
                // missing scan window defaults to the whole view.
                val viewSize = controller.viewSize ?: Size(cameraSize.width, cameraSize.height)
                val scanSize = controller.scanWindowSize ?: viewSize
                // Scale from view coordinates to camera coordinates
                val scale = if (viewSize.width.toFloat() / viewSize.height > cameraSize.width.toFloat() / cameraSize.height) {
                    // The view ratio is compared with the camera ratio to pick the side that fits:
                    // view 1080x1920 (0.5625) against camera 480x640 (0.75) takes the else branch,
                    // giving scale = 640 / 1920, about 0.333.
                    cameraSize.width.toFloat() / viewSize.width
                } else {
                    cameraSize.height.toFloat() / viewSize.height
                }
                // A 900x600 scan window at that scale becomes 300x200, and each side is clamped so
                // it never exceeds the camera size.
                val scaledWidth = (scanSize.width * scale).toInt()
                val maxWidth = cameraSize.width
                val scanWidth = if (scaledWidth > maxWidth) {
                    maxWidth
                } else scaledWidth
                val scaledHeight = (scanSize.height * scale).toInt()
                val maxHeight = cameraSize.height
                val scanHeight = if (scaledHeight > maxHeight) {
                    maxHeight
                } else scaledHeight
                val frameWidth = frame.width
                val frameHeight = frame.height
                // Scan sizes are in display orientation, so for a rotated frame they swap back to
                // frame orientation; the example gives a crop 200 wide and 300 high inside the
                // 640x480 frame.
                val cropWidth = Math.min(if (rotation % 180 == 0) scanWidth else scanHeight, frameWidth)
                val cropHeight = Math.min(if (rotation % 180 == 0) scanHeight else scanWidth, frameHeight)
                // Center the crop inside the frame
                val left = Math.max(
                    0,
                    (frameWidth - cropWidth) / 2
                )
                // Centering the example gives left 220 and top 90, then right 420 and bottom 390;
                // the min calls keep right and bottom inside the frame.
                val top = Math.max(
                    0,
                    (frameHeight - cropHeight) / 2
                )
                val right = Math.min(
                    frameWidth,
                    cropWidth + left
                )
                val bottom = Math.min(
                    frameHeight,
                    cropHeight + top
                )
                val croppedWidth = right - left
                val croppedHeight = bottom - top
                val planes = frame.image.planes
                // For 640x480, ySize is 307200 and the array holds 307200 + 153600 = 460800 bytes,
                // one quarter-size plane each for V and U.
                val ySize = frameWidth * frameHeight
                // NV21 layout: the Y plane followed by interleaved V and U samples
                val nv21 = ByteArray((ySize / 4) * 2 + ySize)
                val yBuffer = planes[0].buffer
                val uBuffer = planes[1].buffer
                val vBuffer = planes[2].buffer
                val yRowStride = planes[0].rowStride
                val uvRowStride = planes[1].rowStride
                val uvPixelStride = planes[1].pixelStride
                var position = 0
                // With no row padding the Y plane is copied in one bulk read. Otherwise each row
                // is read from its stride offset and only frameWidth bytes are kept. Either way
                // position ends at ySize, where chroma starts.
                if (yRowStride == frameWidth) {
                    yBuffer.get(nv21, 0, ySize)
                    position += ySize
                } else {
                    var row = 0
                    val lastRow = frameHeight - 1
                    if (row <= lastRow) {
                        while (true) {
                            val rowStart = yRowStride * row
                            yBuffer.position(rowStart)
                            yBuffer.get(
                                nv21,
                                position,
                                frameWidth
                            )
                            position += frameWidth
                            if (row == lastRow) break
                            row++
                        }
                    }
                }
                val halfWidth = frameWidth / 2
                val halfHeight = frameHeight / 2
                // Manual interleaving runs only when the pixel stride is 2 and both chroma buffers
                // hold at least a quarter frame of bytes. Every other case hands copyPlane the
                // target offsets ySize for V and ySize + 1 for U, matching the V-first order.
                if (uvPixelStride == 2) {
                    val uRemaining = uBuffer.remaining()
                    val chromaSize = halfWidth * halfHeight
                    val canInterleave = uRemaining >= chromaSize && vBuffer.remaining() >= chromaSize
                    if (!canInterleave) {
                        YuvUtils.copyPlane(
                            uBuffer,
                            uvRowStride,
                            uvPixelStride,
                            halfWidth,
                            halfHeight,
                            nv21,
                            ySize + 1
                        )
                        YuvUtils.copyPlane(
                            vBuffer,
                            uvRowStride,
                            uvPixelStride,
                            halfWidth,
                            halfHeight,
                            nv21,
                            ySize
                        )
                    } else {
                        var row = 0
                        val lastRow = halfHeight - 1
                        if (row <= lastRow) {
                            while (true) {
                                val rowOffset = uvRowStride * row
                                var column = 0
                                val lastColumn = halfWidth - 1
                                if (column <= lastColumn) {
                                    while (true) {
                                        // Absolute get(index) reads leave the buffer positions
                                        // unchanged; V goes to even offsets from ySize and U to
                                        // the odd offset after each.
                                        val index = uvPixelStride * column + rowOffset
                                        val next = position + 1
                                        nv21[position] = vBuffer.get(index)
                                        position += 2
                                        nv21[next] = uBuffer.get(index)
                                        if (column == lastColumn) break
                                        column++
                                    }
                                }
                                if (row == lastRow) break
                                row++
                            }
                        }
                    }
                } else {
                    YuvUtils.copyPlane(
                        uBuffer,
                        uvRowStride,
                        uvPixelStride,
                        halfWidth,
                        halfHeight,
                        nv21,
                        ySize + 1
                    )
                    YuvUtils.copyPlane(
                        vBuffer,
                        uvRowStride,
                        uvPixelStride,
                        halfWidth,
                        halfHeight,
                        nv21,
                        ySize
                    )
                }
                // The frame keeps the full NV21 data plus the crop rectangle as left, top and
                // size, which is 220, 90 and 200x300 in the example.
                val yuvFrame = YuvFrame(
                    nv21,
                    frameWidth,
                    frameHeight,
                    left,
                    top,
                    croppedWidth,
                    croppedHeight
                )
                // Only failures from the decode step onward reach these handlers; the cropping and
                // copying above run outside them.
                try {
                    try {
                        // Retry on the inverted image when nothing is found in the original one
                        val result = try {
                            controller.reader.decode(
                                c_2(
                                    MultiPurposeFrame(yuvFrame)
                                )
                            )
                        } catch (e: CodeNotFoundException) {
                            // If this second attempt fails, including with CodeNotFoundException,
                            // the failure falls through to the Exception handler below.
                            controller.reader.decode(
                                c_2(
                                    MultiPurposeFrame(InvertedFrame(yuvFrame))
                                )
                            )
                        }
                        // A null b throws from the non-null assertion, which the Exception handler
                        // treats like any other failure that is not a decode exception.
                        val text = (result.b as String?)!!
                        // Empty text launches nothing. Non-empty text turns scanning off before
                        // posting the text with code 6 on the main dispatcher.
                        if (text.isNotEmpty()) {
                            controller.scanning = false
                            coroutineScope.launch(
                                Dispatchers.Main,
                                block = MultiTaskContinuation(
                                    controller,
                                    text,
                                    null,
                                    6
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // The three decode exceptions are dropped, as for a frame with no code;
                        // any other Exception is posted with code 7 on the main dispatcher.
                        if (!((e is CodeNotFoundException) || (e is CorruptCodeException) || (e is MalformedCodeException))) {
                            coroutineScope.launch(
                                Dispatchers.Main,
                                block = MultiTaskContinuation(
                                    controller,
                                    e,
                                    null,
                                    7
                                )
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions launch the same frame task as the normal
                    // exit before being rethrown, so that task runs on both paths.
                    coroutineScope.launch(
                        Dispatchers.Main,
                        block = PluginSuspendTask(
                            frame,
                            null,
                            6
                        )
                    )
                    throw e
                }
                // Reached alike after a found code, an empty result or a dropped exception.
                coroutineScope.launch(
                    Dispatchers.Main,
                    block = PluginSuspendTask(
                        frame,
                        null,
                        6
                    )
                )
                Unit
            }
        }
}
