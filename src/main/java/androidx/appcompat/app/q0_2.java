package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * An action bar drawn by a Toolbar (carried appcompat internals under a shrunk name), as far as
 * its menu rebuild (DispatchRunnable kind 3) uses it: a is the toolbar, b the window callback that
 * fills and prepares the panel menu.
 */
public class q0_2 {
    public Toolbar a;
    public Window.Callback b;

    /** The toolbar's menu, which the rebuild clears and refills. */
    public Menu v() {
        return a.getMenu();
    }
}
