/*
 * Stands in for an existing Window.Callback and sends every callback it implements to a native
 * method, passing the callback's arguments plus the wrapped delegate. Java does no work of its
 * own: whether the original callback runs, and what is returned, is decided natively. The native
 * overloads share the names a to d and are matched only by parameter types. Keeping each callback
 * paired with the right native method depends on those exact signatures.
 */
package app.shield;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackGuard implements Window.Callback {
    /**
     * The callback this guard replaces. It is passed as the last argument to every native call and
     * never used otherwise.
     */
    private final Window.Callback delegate;

    public WindowCallbackGuard(Window.Callback callback) {
        this.delegate = callback;
    }

    public native ActionMode a(ActionMode.Callback callback, int i, Window.Callback callback2);

    public native ActionMode a(ActionMode.Callback callback, Window.Callback callback2);

    public native View a(int i, Window.Callback callback);

    public native void a(int i, Menu menu, Window.Callback callback);

    public native void a(ActionMode actionMode, Window.Callback callback);

    public native void a(Window.Callback callback);

    public native void a(WindowManager.LayoutParams layoutParams, Window.Callback callback);

    public native void a(boolean z, Window.Callback callback);

    public native boolean a(int i, MenuItem menuItem, Window.Callback callback);

    public native boolean a(int i, View view, Menu menu, Window.Callback callback);

    public native boolean a(KeyEvent keyEvent, Window.Callback callback);

    public native boolean a(MotionEvent motionEvent, Window.Callback callback);

    public native boolean a(SearchEvent searchEvent, Window.Callback callback);

    public native boolean a(AccessibilityEvent accessibilityEvent, Window.Callback callback);

    public native void b(ActionMode actionMode, Window.Callback callback);

    public native void b(Window.Callback callback);

    public native boolean b(int i, Menu menu, Window.Callback callback);

    public native boolean b(KeyEvent keyEvent, Window.Callback callback);

    public native boolean b(MotionEvent motionEvent, Window.Callback callback);

    public native boolean c(int i, Menu menu, Window.Callback callback);

    public native boolean c(MotionEvent motionEvent, Window.Callback callback);

    public native boolean c(Window.Callback callback);

    public native void d(Window.Callback callback);

    @Override // android.view.Window.Callback
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        // Motion events are split across three natives: generic motion goes to b, touch goes to a,
        // and trackball goes to c. Swapping the MotionEvent overloads would send events to the
        // wrong handler.
        return b(motionEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Plain key dispatch uses a(KeyEvent), while shortcut dispatch below uses b(KeyEvent).
        return a(keyEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return b(keyEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Under the Window.Callback contract, a true result means the event was consumed. The
        // value comes back from native code unchanged.
        return a(accessibilityEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return a(motionEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return c(motionEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onActionModeFinished(ActionMode actionMode) {
        // The end of an action mode maps to b and its start maps to a, both taking the ActionMode
        // and the delegate.
        b(actionMode, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onActionModeStarted(ActionMode actionMode) {
        a(actionMode, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onAttachedToWindow() {
        // Window attach maps to b(Callback), detach to a(Callback) and content change to d. The
        // no-argument search request maps to c, the only one of these four that returns a boolean.
        b(this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onContentChanged() {
        d(this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onCreatePanelMenu(int i, Menu menu) {
        // The panel hooks taking (int, Menu) split by name: create goes to c and returns whether
        // to show the menu, open goes to b, and close goes to the void a.
        return c(i, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public View onCreatePanelView(int i) {
        // Under the platform contract, a null View from native code lets the window build its
        // default panel.
        return a(i, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onDetachedFromWindow() {
        a(this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return a(i, menuItem, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onMenuOpened(int i, Menu menu) {
        return b(i, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onPanelClosed(int i, Menu menu) {
        a(i, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onPreparePanel(int i, View view, Menu menu) {
        // Uses the four-argument boolean a, keeping the panel id, view and menu in callback order.
        return a(i, view, menu, this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onSearchRequested() {
        return c(this.delegate);
    }

    @Override // android.view.Window.Callback
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return a(searchEvent, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        a(layoutParams, this.delegate);
    }

    @Override // android.view.Window.Callback
    public void onWindowFocusChanged(boolean z) {
        a(z, this.delegate);
    }

    @Override // android.view.Window.Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The two action-mode starters differ only by the type int. Under the platform contract, a
        // null result lets the system create the action mode itself.
        return a(callback, this.delegate);
    }

    @Override // android.view.Window.Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return a(callback, i, this.delegate);
    }
}
