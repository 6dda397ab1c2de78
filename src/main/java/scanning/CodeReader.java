package scanning;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;

/**
 * Reads a code from the luminance plane of a camera frame with the served zxing reader. Returns null
 * when the frame holds no readable code.
 */
public final class CodeReader {
    private final QRCodeReader reader = new QRCodeReader();
    private byte[] luminance = new byte[0];

    /** Decodes the frame's luminance (plane 0); null when no code is found. */
    public String decode(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] lum = luminance.length == width * height ? luminance : new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                lum[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        luminance = lum;
        return decode(lum, width, height);
    }

    /** Drops the scratch buffer; the reader can still be used afterwards. */
    public void close() {
        luminance = new byte[0];
    }

    /**
     * Decodes one luminance source with the reader and hands back zxing's result; unlike the
     * forms above, a source with no readable code throws zxing's NotFoundException (or its
     * ChecksumException / FormatException).
     */
    public com.google.zxing.Result decodeSource(com.google.zxing.LuminanceSource source)
            throws NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } finally {
            reader.reset();
        }
    }

    /** Decodes a width x height luminance array (one byte a pixel); null when no code is found. */
    public String decode(byte[] lum, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(lum, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
