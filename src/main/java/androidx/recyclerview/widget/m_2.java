package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

/**
 * The fade of a list's fast-scroll thumb (carried recyclerview internals under a shrunk name): z
 * animates the thumb's alpha, A is the fade state (1 fading in, 2 shown, 3 fading out), which the
 * hide task (DispatchRunnable kind 9) moves to 3.
 */
public class m_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
}
