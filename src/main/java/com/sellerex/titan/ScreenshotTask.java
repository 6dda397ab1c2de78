/*
 * Captures a surface view into a caller-supplied bitmap and returns compressed bytes through
 * shared out-parameters. The caller passes one-element arrays and a latch. run issues the copy,
 * and Companion fills buffers[0] and flags[0] and then counts the latch down, so the caller must
 * await the latch before reading them. Because the callback needs the main looper to run, waiting
 * on the latch from the main thread would keep it from ever firing.
 */
package com.sellerex.titan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;

// Submits a PixelCopy request whose result is delivered on the main thread.
public final class ScreenshotTask implements Runnable {
    public final GL2JNISurfaceView surfaceView;
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;
    public final int quality;
    /**
     * Out-parameter: only index 0 is written, and only when both the copy and the compression
     * succeed.
     */
    public final byte[][] buffers;
    /**
     * flags[0] becomes true exactly when buffers[0] was filled; nothing here resets it to false.
     */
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
        // The same bitmap is the copy target and the Companion's compress source, so its size sets
        // the capture size; PixelCopy scales the surface to fit it.
        PixelCopy.request(
            this.surfaceView,
            this.bitmap,
            new Companion(this.bitmap, this.format, this.quality, this.buffers, this.flags, this.latch),
            new Handler(Looper.getMainLooper()));
    }

    /**
     * Receives the copied pixels: on success the bitmap is compressed into buffers[0] and
     * flags[0] is set. The latch is released either way, so the waiting caller never hangs.
     */
    public static final class Companion implements PixelCopy.OnPixelCopyFinishedListener {
        public final Bitmap bitmap;
        public final Bitmap.CompressFormat format;
        public final int quality;
        public final byte[][] buffers;
        public final boolean[] flags;
        public final CountDownLatch latch;

        public Companion(Bitmap bitmap, Bitmap.CompressFormat format, int quality, byte[][] buffers,
                         boolean[] flags, CountDownLatch latch) {
            this.bitmap = bitmap;
            this.format = format;
            this.quality = quality;
            this.buffers = buffers;
            this.flags = flags;
            this.latch = latch;
        }

        @Override
        public void onPixelCopyFinished(int copyResult) {
            try {
                if (copyResult == PixelCopy.SUCCESS) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // When compress returns false, buffers[0] and flags[0] stay unchanged.
                    if (bitmap.compress(format, quality, out)) {
                        buffers[0] = out.toByteArray();
                        flags[0] = true;
                    }
                }
            } finally {
                latch.countDown();
            }
        }
    }
}
