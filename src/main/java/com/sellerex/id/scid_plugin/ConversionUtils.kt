package com.sellerex.id.scid_plugin

import androidx.camera.core.ImageProxy.PlaneProxy as ImagePlane
import java.nio.ByteBuffer

class ConversionUtils {
    companion object {

        /**
         * Converts the planes of a YUV_420_888 image into an NV21 byte array.
         */
        fun YUV_420_888toNV21(planes: Array<ImagePlane>, width: Int, height: Int): ByteArray {
            // Example: 640x480 gives ySize 307200 and uvSize 76800, so nv21 holds 460800 bytes,
            // 1.5 bytes per pixel.
            val ySize = width * height
            val uvSize = width * height / 4
            val nv21 = ByteArray(ySize + uvSize * 2) //YYYYYYYY VU VU

            val yBuffer: ByteBuffer = planes[0].getBuffer() // Y
            val uBuffer: ByteBuffer = planes[1].getBuffer() // U
            val vBuffer: ByteBuffer = planes[2].getBuffer() // V

            val yPlane = planes[0]
            val uPlane = planes[1]
            val yRowStride: Int = yPlane.rowStride
            val uvRowStride: Int = uPlane.rowStride
            val uvPixelStride: Int = uPlane.pixelStride

            var rowOffset: Int
            var pos = 0
            // Unpadded rows are copied in one bulk read; otherwise each row is read from its
            // stride offset so the padding bytes are skipped.
            if (yRowStride == width) {
                yBuffer.get(nv21, 0, ySize)
                pos += ySize
            } else {
                for (row in 0 until height) {
                    rowOffset = yRowStride * row
                    yBuffer.position(rowOffset)
                    yBuffer.get(nv21, pos, width)
                    pos += width
                }
            }
            val chromaHeight = height / 2
            val chromaWidth = width / 2
            // With pixel stride 2, a row's chroma samples sit at every other byte. V is written
            // before U because NV21 stores VU pairs.
            if (uvPixelStride == 2) {
                // The absolute get(index) reads below do not move the buffer positions.
                if (uBuffer.remaining() >= chromaWidth * chromaHeight && vBuffer.remaining() >= chromaWidth * chromaHeight) {
                    // Interleave V and U bytes directly from the buffers
                    for (row in 0 until chromaHeight) {
                        rowOffset = uvRowStride * row
                        for (col in 0 until chromaWidth) {
                            nv21[pos++] = vBuffer.get(col * uvPixelStride + rowOffset)
                            nv21[pos++] = uBuffer.get(col * uvPixelStride + rowOffset)
                        }
                    }
                } else {
                    // Fallback to unpacking U and V into our new byte array
                    unpackPlane(
                        uBuffer,
                        uvRowStride,
                        uvPixelStride,
                        chromaWidth,
                        chromaHeight,
                        nv21,
                        ySize + 1,
                        2
                    )
                    unpackPlane(
                        vBuffer,
                        uvRowStride,
                        uvPixelStride,
                        chromaWidth,
                        chromaHeight,
                        nv21,
                        ySize,
                        2
                    )
                }
            } else {
                // U goes to ySize + 1 and V to ySize, each with output stride 2. The two planes
                // therefore interleave as V,U pairs right after the Y bytes.
                unpackPlane(
                    uBuffer,
                    uvRowStride,
                    uvPixelStride,
                    width / 2,
                    height / 2,
                    nv21,
                    ySize + 1,
                    2
                )
                unpackPlane(
                    vBuffer,
                    uvRowStride,
                    uvPixelStride,
                    width / 2,
                    height / 2,
                    nv21,
                    ySize,
                    2
                )
            }
            return nv21
        }

        /**
         * Unpack an image plane into a byte array.
         *
         *
         * The input plane data will be copied in 'out', starting at 'offset'
         * and using the stride 'outputPixelStride'.
         *
         * @param buffer            the byte buffer to unpack.
         * @param width             the width of the plane, in pixels.
         * @param height            the height of the plane, in pixels.
         * @param rowStride         row stride in bytes.
         * @param pixelStride       pixel stride in bytes.
         * @param out               the output buffer to copy the plane data in.
         * @param offset            the offset in the output buffer to copy at.
         * @param outputPixelStride how many bytes to move to the next pixel in the output.
         */
        private fun unpackPlane(
            buffer: ByteBuffer,
            rowStride: Int,
            pixelStride: Int,
            width: Int,
            height: Int,
            out: ByteArray,
            offset: Int,
            outputPixelStride: Int
        ) {
            // Each row is read into this array. The last row may have fewer than rowStride bytes
            // left, so only the bytes remaining in the buffer are read for it.
            val rowBytes: ByteArray = ByteArray(rowStride)

            var bufferOffset = 0
            var outputOffset = offset

            var i = 0
            while (i < height) {
                // Offsets are absolute from 0, so the buffer's incoming position is ignored.
                buffer.position(bufferOffset)
                buffer.get(rowBytes, 0, minOf(rowStride, buffer.remaining()))
                bufferOffset += rowStride
                var inputOffset = 0
                var j = 0
                while (j < width) {
                    // Example: with pixelStride 2 and outputPixelStride 2, input bytes 0, 2 and 4
                    // land at offset, offset + 2 and offset + 4.
                    out[outputOffset] = rowBytes[inputOffset]
                    outputOffset += outputPixelStride
                    inputOffset += pixelStride
                    j += 1
                }
                i += 1
            }
        }
    }
}
