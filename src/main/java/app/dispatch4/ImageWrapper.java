package app.dispatch4;

import android.graphics.Rect;
import android.util.Size;

import app.compat.ServiceDetails;
import camera.FrameImage;

/**
 * An analysis frame handed on with its own info; its size is the given one, or the source
 * image's when none is given, and closing it closes the source image.
 */
public final class ImageWrapper implements FrameImage {
    public final FrameImage image;
    public final ImageTransformInfo info;
    public final int width;
    public final int height;
    /** Guards the wrapper's crop rectangle. */
    public final Object lock = new Object();
    public Rect cropRect;

    public ImageWrapper(FrameImage image, Size size, ImageTransformInfo info) {
        this.image = image;
        this.info = info;
        this.width = size != null ? size.getWidth() : image.getWidth();
        this.height = size != null ? size.getHeight() : image.getHeight();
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
    public ServiceDetails getImageInfo() {
        return new ServiceDetails(this, info.tags, info.timestamp);
    }

    @Override
    public void close() {
        image.close();
    }
}
