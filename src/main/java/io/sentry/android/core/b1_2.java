package io.sentry.android.core;

import android.media.ImageReader;

/** An image reader handed on as one object (made by app.util2.AppUtils.createImageReader). */
public final class b1_2 {
    public final ImageReader a;

    public b1_2(ImageReader imageReader) {
        this.a = imageReader;
    }
}
