package com.sellerex.id;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The window the ID panel is shown in: a transparent full-screen dialog over the activity, holding
 * the engine's view. Touches that start inside one of the hit-test rects belong to the panel; all
 * others are handed to the activity below, so the game stays playable around the panel. The panel
 * reports its own resume and pause to the FlutterSupport that made it, and carries the panel's platform plugin while
 * it exists.
 */
public class FlutterPanel extends Dialog {
    private final Activity activity;
    private final PanelHost support;
    private final FlutterPanelPlatformPlugin platformPlugin;
    private final FrameLayout panelView;
    /** Groups of four values (left, top, right, bottom) in window pixels. */
    private float[] hitTestRects = new float[0];
    /** True while the current gesture started outside the rects and goes to the activity. */
    private boolean forwardingGesture;

    public FlutterPanel(Activity activity, FlutterEngine engine, PanelHost support) {
        super(activity);
        this.activity = activity;
        this.support = support;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        panelView = new FrameLayout(activity);
        setContentView(panelView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCancelable(false);

        platformPlugin = new FlutterPanelPlatformPlugin(activity, engine.getPlatformChannel());
        show();
    }

    /** The view that stands for the engine's surface. */
    public FrameLayout getPanelView() {
        return panelView;
    }

    public void setHitTestRects(float[] rects) {
        hitTestRects = rects != null ? rects.clone() : new float[0];
    }

    /** One rect only (the older form of setHitTestRects). */
    public void setHitTestRect(float left, float top, float right, float bottom) {
        setHitTestRects(new float[]{left, top, right, bottom});
    }

    public float[] getHitTestRects() {
        return hitTestRects.clone();
    }

    /** True when the window point lies inside one of the hit-test rects. */
    public boolean hitTest(float x, float y) {
        for (int i = 0; i + 3 < hitTestRects.length; i += 4) {
            if (x >= hitTestRects[i] && x < hitTestRects[i + 2] && y >= hitTestRects[i + 1] && y < hitTestRects[i + 3]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            forwardingGesture = !hitTest(event.getX(), event.getY());
        }
        if (forwardingGesture) {
            return activity.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        support.onPanelResumed(activity);
    }

    @Override
    protected void onStop() {
        support.onPanelPaused(activity);
        super.onStop();
    }

    public void destroy() {
        platformPlugin.destroy();
        dismiss();
    }
}
