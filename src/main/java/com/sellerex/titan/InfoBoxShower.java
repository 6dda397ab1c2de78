/*
 * Shows a ScInfoBox as a swipe-dismissable card at the bottom centre of the activity. It finds or
 * creates one shared, full-screen, transparent CoordinatorLayout under ScInfoBox.sharedViewId, and
 * inflates the box's layout once, keeping it on the box for reuse. It then fills the title and
 * button texts, hiding either one when empty, and attaches a SwipeDismissBehavior whose listener
 * is bound to the box. The card fades in over 300 ms; if its layout already has a parent, a run
 * updates the contents but adds nothing.
 */
package com.sellerex.titan;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class InfoBoxShower implements Runnable {

    public final ScInfoBox infoBox;
    public final GameApp app;

    public InfoBoxShower(ScInfoBox box, GameApp activity) {
        this.infoBox = box;
        this.app = activity;
    }

    @Override
    public void run() {
        // Container
        CoordinatorLayout coordinatorLayout = app.findViewById(ScInfoBox.sharedViewId);
        // Created on first use and found by ID afterwards, so later boxes share one overlay
        // instead of stacking containers.
        if (coordinatorLayout == null) {
            coordinatorLayout = new CoordinatorLayout(app.getBaseContext(), null);
            coordinatorLayout.setId(ScInfoBox.sharedViewId);
            coordinatorLayout.setBackgroundColor(Color.TRANSPARENT);
            app.addContentView(coordinatorLayout, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Layout
        if (infoBox.layout == null) {
            // The container supplies the layout params for inflation, but attachToRoot false
            // leaves the view detached until addView below.
            infoBox.layout = (LinearLayout) LayoutInflater.from(app)
                    .inflate(R.layout.sc_info_box, coordinatorLayout, false);
        }
        // A new view ID is assigned on every run, including when an existing layout is reused.
        infoBox.layout.setId(View.generateViewId());

        // TextView
        TextView titleTextView = infoBox.layout.findViewById(R.id.infoBoxText);
        if (infoBox.title.isEmpty()) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(infoBox.title);
        }

        // Button
        Button button = infoBox.layout.findViewById(R.id.infoBoxButton);
        if (infoBox.message.isEmpty()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(infoBox.message);
            // The click handler is a ClearButtonClickListener of kind 1 bound to this box, and it
            // replaces any listener set on an earlier run.
            button.setOnClickListener(new ClearButtonClickListener(infoBox, 1));
        }

        // Params
        int margin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, app.getResources().getDisplayMetrics());
        // The margin above is 8 dp in pixels for the current density, for example 16 px at density
        // 2.0, applied on all four sides.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.setMargins(margin, margin, margin, margin);
        SwipeDismissBehavior<LinearLayout> behavior = new SwipeDismissBehavior<>();
        // Direction 2 is SwipeDismissBehavior.SWIPE_DIRECTION_ANY.
        behavior.setSwipeDirection(2);
        // The clamps keep both fractions within 0 to 1; with the value 0.6 they change nothing.
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0, 0.6f), 1));
        behavior.setDragDismissDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setListener(new SwipeDismissListener(infoBox));
        params.setBehavior(behavior);

        // Animation
        ObjectAnimator anim = ObjectAnimator.ofFloat(infoBox.layout, View.ALPHA, 0.0f, 1.0f);
        anim.setDuration(300L);

        CoordinatorLayout parent = (CoordinatorLayout) infoBox.layout.getParent();
        // An already attached layout stays where it is: its texts and ID are updated, but the new
        // params, behavior and fade are not applied.
        if (parent != null) return;
        // Alpha starts at 0 so the view stays invisible until the animator raises it to 1.
        infoBox.layout.setAlpha(0.0f);
        coordinatorLayout.addView(infoBox.layout, params);
        anim.start();
    }
}
