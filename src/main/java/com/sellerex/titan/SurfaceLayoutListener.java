/*
 * Layout listener that reports a new surface size to the native side after a layout change. It
 * does so only while the view is in multi-window or picture-in-picture mode, or still has a
 * pending exit from one of them. The size is the new view bounds multiplied by the view's scale
 * factors. The pending-exit flags are cleared once the size is reported.
 */
package com.sellerex.titan;

import android.view.View;

public final class SurfaceLayoutListener implements View.OnLayoutChangeListener {
    public final GL2JNISurfaceView surfaceView;

    public SurfaceLayoutListener(GL2JNISurfaceView gL2JNISurfaceView) {
        this.surfaceView = gL2JNISurfaceView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        GL2JNISurfaceView gL2JNISurfaceView = this.surfaceView;
        // The native call needs the library to be loaded and a live surface from the holder.
        boolean surfaceReady = GameApp.isNativeLibraryLoaded() && gL2JNISurfaceView.holder != null && gL2JNISurfaceView.holder.getSurface() != null;
        boolean multiWindowChanged = gL2JNISurfaceView.inMultiWindowMode || gL2JNISurfaceView.pendingMultiWindowExit;
        boolean pictureInPictureChanged = gL2JNISurfaceView.inPictureInPictureMode || gL2JNISurfaceView.pendingPictureInPictureExit;
        if (surfaceReady && (multiWindowChanged || pictureInPictureChanged)) {
            // For example, a width of 1080 with scaleFactorX 0.5 gives 540; the int cast truncates
            // fractions.
            GameApp.nOnSurfaceChanged(gL2JNISurfaceView.holder.getSurface(), (int) (((float) (right - left)) * gL2JNISurfaceView.scaleFactorX), (int) (((float) (bottom - top)) * gL2JNISurfaceView.scaleFactorY));
            // Clearing the flags reports each exit once; later layouts outside both modes are
            // ignored.
            gL2JNISurfaceView.pendingMultiWindowExit = false;
            gL2JNISurfaceView.pendingPictureInPictureExit = false;
        }
    }
}
