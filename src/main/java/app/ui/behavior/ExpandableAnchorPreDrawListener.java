/*
 * A one-shot pre-draw callback. Just before the anchor view is drawn, it checks whether behavior.a
 * still equals the state captured at construction, and only then calls behavior.s with the widget,
 * the anchor and the value read from the button's R_2.a. The widget must be both a View and a
 * FloatingActionButton, or the casts throw.
 */
package app.ui.behavior;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.expandable.ExpandableWidget;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableAnchorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int state;
    public final ExpandableWidget fab;

    public ExpandableAnchorPreDrawListener(ExpandableBehavior behavior, View view, int state, ExpandableWidget expandableWidget) {
        this.behavior = behavior;
        this.anchor = view;
        this.state = state;
        this.fab = expandableWidget;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first means the callback runs at most once.
        this.anchor.getViewTreeObserver().removeOnPreDrawListener(this);

        if (behavior.a == state) {
            ExpandableWidget expandableWidget2 = fab;
            behavior.s((View) expandableWidget2, anchor, ((FloatingActionButton) expandableWidget2).R_2.a, false);
        }
        // Returning false cancels this draw pass.
        return false;
    }
}
