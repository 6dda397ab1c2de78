// Part of the CameraX stand-in (CameraX is not served): a YUV_420_888 frame built from a luminance
// (Y) array, with neutral chroma, as a test hands it to ProcessCameraProvider.supplyFrame in place of
// a camera.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class YuvFrame implements ImageProxy {
    private final int width;
    private final int height;
    private final Plane[] planes;
    private final FrameImage image = new FrameImage();
    private volatile boolean closed;
    private Runnable onClose;

    private YuvFrame(int width, int height, byte[] y) {
        this.width = width;
        this.height = height;
        byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        planes = new Plane[]{new Plane(y, width, 1), new Plane(chroma.clone(), (width + 1) / 2, 1), new Plane(chroma, (width + 1) / 2, 1)};
    }

    /** A width x height frame whose luminance is y (row by row, one byte a pixel). */
    public static YuvFrame fromLuminance(int width, int height, byte[] y) {
        if (y.length < width * height) {
            throw new IllegalArgumentException("luminance array too small");
        }
        return new YuvFrame(width, height, y.clone());
    }

    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (onClose != null) {
            onClose.run();
        }
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes.clone();
    }

    @Override
    public Image getImage() {
        return closed ? null : image;
    }

    private static final class Plane extends Image.Plane implements PlaneProxy {
        private final byte[] data;
        private final int rowStride;
        private final int pixelStride;

        Plane(byte[] data, int rowStride, int pixelStride) {
            this.data = data;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }
    }

    private final class FrameImage extends Image {
        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0L;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{planes[0], planes[1], planes[2]};
        }

        @Override
        public void close() {
            YuvFrame.this.close();
        }
    }
}
