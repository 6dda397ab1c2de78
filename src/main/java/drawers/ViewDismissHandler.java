package drawers;

import android.view.View;

/** The accessibility "dismiss" action of a drawer: true when a close was requested. */
public interface ViewDismissHandler {
    boolean closeDrawerView(View view);
}
