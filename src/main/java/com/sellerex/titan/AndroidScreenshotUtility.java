/*
 * Captures the game's surface view into a bitmap that is scaled so its longer side fits a size
 * limit, and returns it as compressed JPEG or PNG bytes. The calling thread sizes the bitmap and
 * posts a ScreenshotTask to the main looper. It then waits up to five seconds on a latch. The task
 * reports back through one-element arrays that hold the bytes and a success flag.
 */
package com.sellerex.titan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AndroidScreenshotUtility {
    public static byte[] takeScreenshotJPG(int maxSize, int quality) {
        return captureScreenshot(Bitmap.CompressFormat.JPEG, quality, maxSize);
    }

    public static byte[] takeScreenshotPNG(int maxSize, int quality) {
        return captureScreenshot(Bitmap.CompressFormat.PNG, quality, maxSize);
    }

    public static byte[] captureScreenshot(Bitmap.CompressFormat format, int quality, int maxSize) {
        GL2JNISurfaceView view = GameApp.getInstance().getView();
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }

        int maxDimension = Math.max(width, height);
        // For example, 1920x1080 with maxSize 960 gives a scale of 0.5 and a 960x540 bitmap. A
        // maxSize of 0 or less keeps the full view size.
        if (maxSize > 0 && maxDimension > maxSize) {
            double scale = (double) maxSize / (double) maxDimension;
            width = Math.max(1, (int) Math.round(width * scale));
            height = Math.max(1, (int) Math.round(height * scale));
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        CountDownLatch latch = new CountDownLatch(1);
        byte[][] result = new byte[1][];
        boolean[] success = new boolean[1];

        new Handler(Looper.getMainLooper()).post(new ScreenshotTask(view, bitmap, format, quality, result, success, latch));

        try {
            latch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }

        // A timeout or interrupt is not reported. The result is returned only if the task has set
        // the success flag by now; otherwise the method returns null.
        return success[0] ? result[0] : null;
    }
}
