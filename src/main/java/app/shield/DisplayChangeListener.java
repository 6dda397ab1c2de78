/*
 * Forwards display-manager events to static native methods, passing only the display id. Removal
 * goes to a, addition to b and change to c. No Java state is kept. Per the DisplayManager API, the
 * calls arrive on the handler given when the listener was registered.
 */
package app.shield;

import android.hardware.display.DisplayManager;

public class DisplayChangeListener implements DisplayManager.DisplayListener {
    public static native void a(int i);

    public static native void b(int i);

    public static native void c(int i);

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayAdded(int i) {
        b(i);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayChanged(int i) {
        c(i);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayRemoved(int i) {
        a(i);
    }
}
