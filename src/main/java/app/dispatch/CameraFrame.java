package app.dispatch;

import android.util.Size;

import app.compat.ServiceDetails;
import camera.FrameImage;
import metadata.FrameInfo;

/** A camera image handed on with its own size and info; closing it closes the source image. */
public final class CameraFrame implements FrameImage {
    public final FrameImage image;
    public final Size size;
    public final FrameInfo info;

    public CameraFrame(FrameImage image, Size size, FrameInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ServiceDetails getImageInfo() {
        return info.imageInfo;
    }

    @Override
    public void close() {
        image.close();
    }
}
