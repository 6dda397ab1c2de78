package androidx.drawerlayout.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * The carried copy's drawer-peek callback state (the served DrawerLayout keeps the same in its own
 * drag callback): {@code a} the edge gravity, {@code b} the drag helper, {@code d} the layout. It
 * sits in the layout's package so that the peek step ({@code app.strings.DispatchTask} kind 18) can
 * use the layout's package-level steps.
 */
public final class b_2 {
    public final int a;
    public final ViewDragHelper b;
    public final DrawerLayout d;

    public b_2(int gravity, ViewDragHelper helper, DrawerLayout drawer) {
        this.a = gravity;
        this.b = helper;
        this.d = drawer;
    }

    /** The drawer child with that absolute gravity (3 left, 5 right), or null. */
    public View findDrawer(int gravity) {
        return this.d.findDrawerWithGravity(gravity);
    }

    /** Marks the child as peeking, so that the layout closes it again when the touch ends. */
    public void markPeeking(View child) {
        ((DrawerLayout.LayoutParams) child.getLayoutParams()).isPeeking = true;
    }

    /** Sends the children one ACTION_CANCEL (once, until the layout clears its own guard). */
    public void cancelChildTouch() {
        this.d.cancelChildViewTouch();
    }
}
