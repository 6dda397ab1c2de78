/*
 * Shows an ScInfoBox as a card at the bottom of the activity. It finds or creates a transparent,
 * full-screen CoordinatorLayout under a shared view id. It inflates the box layout once and reuses
 * it, then fills in the text and the optional button. Swipe-to-dismiss behavior is attached, and
 * the card fades in, then fades out after a delay taken from the box's kind field. A separate
 * listener handles the end of the fade-out.
 */
package com.sellerex.titan;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class ShowInfoBoxTask implements Runnable {
    public final Activity activity;
    public final ScInfoBox infoBox;

    public ShowInfoBoxTask(ScInfoBox infoBox, GameApp activity) {
        this.infoBox = infoBox;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScInfoBox infoBox = this.infoBox;
        // The box's message becomes the button label and its title becomes the body text, so an
        // empty message hides the button and an empty title hides the text.
        String buttonText = infoBox.message;
        String text = infoBox.title;
        int viewId = ScInfoBox.sharedViewId;
        Activity activity = this.activity;
        View support = activity.findViewById(viewId);

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) support;
        // The overlay is created only on the first show with a match_parent (-1) size. Later runs
        // find it by ScInfoBox.sharedViewId, so every box shares one overlay.
        if (coordinatorLayout == null) {
            CoordinatorLayout coordinatorLayout2 = new CoordinatorLayout(activity.getBaseContext(), null);
            coordinatorLayout2.setId(ScInfoBox.sharedViewId);
            coordinatorLayout2.setBackgroundColor(Color.TRANSPARENT);
            coordinatorLayout = coordinatorLayout2;
            activity.addContentView(coordinatorLayout2, new CoordinatorLayout.LayoutParams(-1, -1));
        }

        if (infoBox.layout == null) {
            infoBox.layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.sc_info_box, coordinatorLayout, false);
        }
        // A new view id is generated on each run, even when the cached layout is reused.
        infoBox.layout.setId(View.generateViewId());

        TextView infoBoxText = (TextView) infoBox.layout.findViewById(R.id.infoBoxText);
        if (text.isEmpty()) {
            infoBoxText.setVisibility(View.GONE);
        } else {
            infoBoxText.setVisibility(View.VISIBLE);
            infoBoxText.setText(text);
        }

        Button infoBoxButton = (Button) infoBox.layout.findViewById(R.id.infoBoxButton);
        if (buttonText.isEmpty()) {
            infoBoxButton.setVisibility(View.GONE);
        } else {
            infoBoxButton.setVisibility(View.VISIBLE);
            infoBoxButton.setText(buttonText);
            infoBoxButton.setOnClickListener(new ClearButtonClickListener(this, 1));
        }

        // 8 dp is converted to pixels for the current screen density; at a density of 2.0 the
        // margin is 16 px on each side.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, activity.getResources().getDisplayMetrics());

        // Bottom-center, swipe-dismissable placement.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(-2, -2);
        // Gravity 81 is Gravity.BOTTOM (80) combined with CENTER_HORIZONTAL (1), and the -2 sizes
        // make the card wrap its content.
        layoutParams.gravity = 81;
        layoutParams.setMargins(margin, margin, margin, margin);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Direction 2 is SwipeDismissBehavior.SWIPE_DIRECTION_ANY. The clamps below keep 0.6
        // within 0 to 1, so both distances are 0.6 of the view width.
        behavior.setSwipeDirection(2);
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setDragDismissDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setListener(new SwipeDismissListener(this));
        layoutParams.setBehavior(behavior);

        ObjectAnimator appearAnimation = ObjectAnimator.ofFloat(infoBox.layout, View.ALPHA, new float[]{0.0f, 1.0f});
        appearAnimation.setDuration(300L);

        // If the layout still has a parent from an earlier show, nothing is added or animated, so
        // a box already on screen is not shown a second time.
        if (((CoordinatorLayout) infoBox.layout.getParent()) == null) {
            infoBox.layout.setAlpha(0.0f);
            coordinatorLayout.addView(infoBox.layout, layoutParams);
            appearAnimation.start();

            ObjectAnimator disappearAnimation = ObjectAnimator.ofFloat(infoBox.layout, View.ALPHA, new float[]{1.0f, 0.0f});
            disappearAnimation.setDuration(300L);
            // The delay counts from start(), not from the end of the fade-in. With a kind of 3000,
            // the card fades in over 300 ms and begins fading out 3000 ms after it is shown.
            disappearAnimation.setStartDelay(infoBox.kind);
            disappearAnimation.start();
            disappearAnimation.addListener(new androidx.appcompat.widget.c_2(this, 4));
        }
    }
}
