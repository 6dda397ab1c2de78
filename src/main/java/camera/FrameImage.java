package camera;

import app.compat.ServiceDetails;

/** One image an image reader hands out (see app.concurrent2.GdprSettings); it must be closed. */
public interface FrameImage extends AutoCloseable {
    int getWidth();

    int getHeight();

    /** What is known of the image: its tags and timestamp. */
    ServiceDetails getImageInfo();

    @Override
    void close();
}
