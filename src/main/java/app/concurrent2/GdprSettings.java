package app.concurrent2;

import android.view.Surface;

import java.util.concurrent.Executor;

import camera.FrameImage;
import imaging.Listener;

/**
 * An image reader: the surface the camera draws into and the images it hands out
 * (app.util.TaggedWrapper wraps one and hands its images on with their own size and info).
 */
public interface GdprSettings {
    FrameImage acquireLatestImage();

    FrameImage acquireNextImage();

    void close();

    int getImageFormat();

    int getHeight();

    int getWidth();

    int getMaxImages();

    Surface getSurface();

    /** The listener is called on the executor each time an image is ready. */
    void setOnImageAvailableListener(Listener listener, Executor executor);

    void clearOnImageAvailableListener();
}
