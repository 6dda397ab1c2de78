package app.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.s0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.sellerex.titan.DismissListener;
import com.sellerex.titan.InfoBoxShower;

import app.iterators.ViewCompatHelper;

import java.util.WeakHashMap;

import app.util4.Utils;

/**
 * Drag callback for a swipe-to-dismiss view. It moves the child only horizontally and fades it
 * with distance. On release it settles the child either back at its start or one full width away.
 */
public final class SwipeDismissDragCallback extends Utils {

    public int activePointerId;
    public int initialLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 equals MotionEvent.INVALID_POINTER_ID, so tryCaptureView accepts any pointer until a
        // drag is locked.
        this.activePointerId = -1;
    }

    @Override
    public void onEdgeDragLocked(int pointerId, View view) {
        activePointerId = pointerId;
        // initialLeft is the origin for every offset, clamp bound and settle target below.
        initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Once the gesture is captured, ancestors cannot intercept the rest of it.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        DismissListener listener = behavior.b;
    }

    @Override
    public void onViewPositionChanged(
        final View child, final int left, final int top) {
        // The child is opaque up to behavior.f widths past the origin and transparent from
        // behavior.g widths. Example: width 200, f 0.1, g 0.6 and origin 0 give opaque up to 20
        // and transparent from 120. At 70, alpha is 1 - 50/100 = 0.5.
        final float startAlphaSwipeDistance =
            initialLeft + child.getWidth() * behavior.f;
        float endAlphaSwipeDistance = initialLeft + child.getWidth() * behavior.g;
        // Only movement to the right of the origin fades the child; any leftward offset keeps
        // alpha 1.
        if (left <= startAlphaSwipeDistance) {
            child.setAlpha(1f);
        } else if (left >= endAlphaSwipeDistance) {

            child.setAlpha(0f);
        } else {
            final float distance = left - startAlphaSwipeDistance;
            final float fraction =
                distance / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            // The clamp keeps float rounding from leaving the range 0 to 1.
            child.setAlpha(
                Math.min(Math.max(0.f, 1.f - fraction), 1.f));

        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        final int childWidth = child.getWidth();
        int targetLeft;
        boolean dismiss = false;
        // A fling decides by direction alone, however short the drag. A release at rest decides by
        // distance.
        if (xvel != 0f) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            final boolean isRtl =
                child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Modes 0 and 1 swap their sign test under right-to-left layout. Any value other than
            // 0, 1 or 2 never dismisses on a fling.
            switch (behavior.d_3) {
                case 0:
                    // Start to end
                    dismiss =
                        isRtl
                            ? xvel < 0f
                            : xvel > 0f;
                    break;
                case 1:
                    // End to start
                    dismiss =
                        isRtl
                            ? xvel > 0f
                            : xvel < 0f;
                    break;
                case 2:
                    // Any direction
                    dismiss = true;
                    break;
                default:
                    dismiss = false;
                    break;
            }
        } else {
            final int currentLeftOffset = child.getLeft() - initialLeft;
            final int currentLeftOffsetAbs = Math.abs(currentLeftOffset);
            // Example: width 200 and behavior.e 0.5 give a threshold of 100, so releasing 100 px
            // or more to either side dismisses.
            final int releaseOffsetThreshold =
                Math.round(child.getWidth() * behavior.e);
            if (currentLeftOffsetAbs >= releaseOffsetThreshold) {
                dismiss = true;
            }
        }
        if (dismiss) {
            // The child leaves toward the side it is already on. Exactly at the origin it goes to
            // the right.
            targetLeft =
                child.getLeft() < initialLeft
                    ? initialLeft - childWidth
                    : initialLeft + childWidth;
        } else {
            targetLeft = initialLeft;
        }
        // When settling has started, a posted s0_2 runnable receives the child and the dismiss
        // flag.
        if (behavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            s0_2 settleRunnable = new s0_2(behavior, child, dismiss);
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            child.postOnAnimation(settleRunnable);
        } else if (dismiss) {

            // Let's call onDismiss if not happened already with settling
            DismissListener listener = behavior.b;
            // No settle was started, so dismissal happens here at once. With a null listener
            // nothing is dismissed.
            if (listener != null) {
                ((InfoBoxShower) listener.owner).dialog.dismiss();
            }
        }
    }

    @Override
    public boolean tryCaptureView(int pointerId, View child) {
        // Only one pointer drives a drag at a time, and behavior.s must also accept the child.
        return (activePointerId == MotionEvent.INVALID_POINTER_ID
            || activePointerId == pointerId)
            && behavior.s(child);
    }

    @Override
    public int clampViewPositionHorizontal(int left, View child) {
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        final int min;
        final int max;
        final boolean isRtl =
            child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // Mode 0 allows travel of one width toward the end side and mode 1 toward the start side;
        // each is mirrored under right-to-left. Any other mode allows one width either way.
        switch (behavior.d_3) {
            case 0:
                if (isRtl) {
                    min = initialLeft - child.getWidth();
                    max = initialLeft;
                } else {
                    min = initialLeft;
                    max = initialLeft + child.getWidth();
                }
                break;
            case 1:
                if (isRtl) {
                    min = initialLeft;
                    max = initialLeft + child.getWidth();
                } else {
                    min = initialLeft - child.getWidth();
                    max = initialLeft;
                }
                break;
            default:
                // Allow swiping in either direction
                min = initialLeft - child.getWidth();
                max = initialLeft + child.getWidth();
                break;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(int top, View child) {
        // The vertical position never changes during a drag.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }
}
