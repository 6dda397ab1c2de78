package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * A drop-down list (carried appcompat internals under a shrunk name). V holds the pending
 * hover-resolve task, which DispatchRunnable kind 4 clears before refreshing the drawable state.
 */
public class j1_2 extends ListView {
    public Runnable V;

    public j1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
