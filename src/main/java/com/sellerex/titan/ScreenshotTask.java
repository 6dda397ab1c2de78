package com.sellerex.titan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;

// Submits a PixelCopy request whose result is delivered on the main thread.
public final class ScreenshotTask implements Runnable {
    public final GL2JNISurfaceView surfaceView;
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final byte[][] buffers;
    public final boolean[] flags;
    public final CountDownLatch latch;

    public ScreenshotTask(GL2JNISurfaceView surfaceView, Bitmap bitmap, Bitmap.CompressFormat format,
                   int quality, byte[][] buffers, boolean[] flags, CountDownLatch latch) {
        this.surfaceView = surfaceView;
        this.bitmap = bitmap;
        this.format = format;
        this.quality = quality;
        this.buffers = buffers;
        this.flags = flags;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // The result is delivered on the main looper. A caller waiting on the latch while blocking
        // the main thread would never receive it.
        PixelCopy.request(
            this.surfaceView,
            this.bitmap,
            new Companion(this.bitmap, this.format, this.quality, this.buffers, this.flags, this.latch),
            new Handler(Looper.getMainLooper()));
    }
}
