package imaging;

import app.concurrent2.GdprSettings;

/** Told when an image reader has an image ready. */
public interface Listener {
    void onImageAvailable(GdprSettings reader);
}
